package com.velbelia.fuckingboss.game;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.velbelia.fuckingboss.R;

import java.util.ArrayList;

/**
 * Editable rows of player names. It starts with one empty row and keeps the text typed in each
 * row, so getItemText gives the names as they stand.
 */
public class NameListAdapter extends BaseAdapter {
	private ArrayList<String> names;
	private Context context;

	public NameListAdapter(Context context) {
		this.context = context;
		names = new ArrayList<String>();
		names.add("");
	}

	public void addItem() {
		names.add("");
		notifyDataSetChanged();
	}

	public void remove(int position) {
		names.remove(position);
	}

	public String getItemText(int position) {
		return names.get(position);
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_players_name, null);
			final View row = view;
			((EditText) view.findViewById(R.id.ItemPlayerName))
					.addTextChangedListener(new TextWatcher() {
						public void beforeTextChanged(CharSequence s, int a, int b, int c) {}

						public void onTextChanged(CharSequence s, int a, int b, int c) {}

						// The row's current position is kept in its tag, as rows are recycled.
						public void afterTextChanged(Editable s) {
							int at = (Integer) row.getTag();
							if (at < names.size()) {
								names.set(at, s.toString());
							}
						}
					});
		}
		view.setTag(position);
		((TextView) view.findViewById(R.id.ItemNumberPlayer)).setText((position + 1) + ".");
		((EditText) view.findViewById(R.id.ItemPlayerName)).setText(names.get(position));
		return view;
	}
}
