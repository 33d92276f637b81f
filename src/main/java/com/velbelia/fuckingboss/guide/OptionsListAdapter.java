/*
 * Builds the numbered rows of a guide menu from a list of GuideElement objects, showing each
 * element's localized title and a number starting at 1. Rows 0 to 3 always get the next-item icon.
 * Rows 4 to 7 each get either the next-item icon or the secure icon, depending on one flag of the
 * application's current User, which is read again each time a row is bound.
 */
package com.velbelia.fuckingboss.guide;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.User;

import java.util.ArrayList;

public class OptionsListAdapter extends BaseAdapter {

	/**
	 * Held by reference, not copied, so changes the caller makes to this list show up when the
	 * list view next asks for rows.
	 */
	private ArrayList<GuideElement> elements;
	private Context mContext;

	public OptionsListAdapter(ArrayList<GuideElement> elements, Context c) {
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		// A new row is inflated only when the list view offers no recycled row; a recycled row has
		// its text and icon set again below.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.item_circle_sentence_list, null);
		}

		TextView title = (TextView) v
				.findViewById(R.id.ItemCSTitletextView);
		TextView num = (TextView) v.findViewById(R.id.ItemCSNumbertextView);
		ImageView next = (ImageView) v.findViewById(R.id.ItemCSNextimageView);
		// The cast needs mContext to be an Activity whose Application is GlobalVariables; any
		// other Context throws ClassCastException here.
		User user = ((GlobalVariables) ((Activity)mContext)
				.getApplication()).getUser_2();

		// Example: position 5 shows the next-item icon only when getWhatsapp() is true, and the
		// secure icon otherwise.
		if (position > 3) {
			switch (position) {
			case 4:
				if (user.getCommon_error())
					next.setImageResource(R.drawable.ic_action_next_item);
				else
					next.setImageResource(R.drawable.ic_action_secure);
				break;
			case 5:
				if (user.getWhatsapp())
					next.setImageResource(R.drawable.ic_action_next_item);
				else
					next.setImageResource(R.drawable.ic_action_secure);
				break;
			case 6:
				if (user.getFull_throttle())
					next.setImageResource(R.drawable.ic_action_next_item);
				else
					next.setImageResource(R.drawable.ic_action_secure);
				break;
			case 7:
				if (user.getBed())
					next.setImageResource(R.drawable.ic_action_next_item);
				else
					next.setImageResource(R.drawable.ic_action_secure);
				break;
			}
		} else
			next.setImageResource(R.drawable.ic_action_next_item);
		title.setText(elements.get(position).getTitle(mContext));
		// The shown number is position plus one, so row 0 reads "1".
		num.setText(String.valueOf((position+1)));

		return v;
	}

}
