/*
 * Shows each saved game element as a numbered row with its HTML text rendered. A row view passed
 * in by the list is reused; otherwise a new one is inflated.
 */
package com.velbelia.fuckingboss.list;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.game.GameElement;

import java.util.ArrayList;

/**
 * Feeds the saved list. The list is held by reference, not copied.
 */
public class ListItemsAdapter extends BaseAdapter {

	private ArrayList<GameElement> elements;
	private Context mContext;

	public ListItemsAdapter(ArrayList<GameElement> elements, Context c) {
		this.elements = elements;
		mContext = c;
	}

	public int getCount() {
		return elements.size();
	}

	public Object getItem(int position) {
		return elements.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public void removeItem(GameElement selected) {
		// Removes the first element equal to the one given, and GameElement equality is by id, so
		// any element with the same id matches. The list belongs to the caller, so the caller's
		// list shrinks too.
		elements.remove(selected);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Both text views are filled on every call, because a reused row still shows its previous
		// element. Numbers start at 1, so position 0 shows 1.
		View v = convertView;
		if (v == null) {
			v = LayoutInflater.from(mContext).inflate(R.layout.item_circle_sentence_list, null);
		}
		((TextView) v.findViewById(R.id.ItemCSTitletextView))
				.setText(Html.fromHtml(elements.get(position).getTextHtml()));
		((TextView) v.findViewById(R.id.ItemCSNumbertextView)).setText(String.valueOf(position + 1));
		return v;
	}
}
