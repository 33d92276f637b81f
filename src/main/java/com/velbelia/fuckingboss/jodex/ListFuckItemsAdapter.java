/*
 * Binds a list of JodxElement steps to numbered rows that show the localized title and subtitle,
 * with a trailing icon for the step's state. The list is shared with the caller, and removeItem
 * changes it in place.
 */
package com.velbelia.fuckingboss.jodex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbelia.fuckingboss.R;

import java.util.ArrayList;

public class ListFuckItemsAdapter extends BaseAdapter {

	private ArrayList<JodxElement> elements;
	private Context mContext;

	public ListFuckItemsAdapter(ArrayList<JodxElement> elements, Context c) {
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

	/**
	 * Removes the first element equal to selected; JodxElement has no equals override, so this
	 * matches the same object.
	 */
	public void removeItem(JodxElement selected) {
		elements.remove(selected);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.item_circle_sentence_list_fuck, null);
		}

		TextView title = (TextView) v
				.findViewById(R.id.ItemCSFTitletextView);
		TextView subtitle = (TextView) v
				.findViewById(R.id.ItemCSFSubTitletextView);
		TextView num = (TextView) v.findViewById(R.id.ItemCSFNumbertextView);

		ImageView next = (ImageView) v.findViewById(R.id.ItemCSFNextimageView);

		JodxElement aux_Element = elements.get(position);

		// Success "YES" shows the accept icon whatever the availability. Otherwise, available
		// "YES" shows the next icon. Otherwise the icon is hidden but keeps its space (INVISIBLE,
		// not GONE).
		if(aux_Element.getSuccess().equals("YES")) {
			next.setVisibility(ImageView.VISIBLE);
			next.setImageResource(R.drawable.ic_action_accept);
		} else {
			if(aux_Element.getAvaiable().equals("YES")) {
				next.setVisibility(ImageView.VISIBLE);
				next.setImageResource(R.drawable.ic_action_next_item);
			} else {
				next.setVisibility(ImageView.INVISIBLE);
			}
		}


		title.setText(aux_Element.getTitle(mContext));
		subtitle.setText(aux_Element.getSubtitle(mContext));
		// Numbers start at 1, so position 0 shows "1".
		num.setText(String.valueOf(position+1));

		return v;
	}

}
