/*
 * Fills a list view with one row per player, showing a 1-based position, the player's name and
 * score, and bolding the row whose position equals the stored highlight index. Rows are reused
 * through convertView, so each call fully restyles and refills the row it returns.
 */
package com.velbelia.fuckingboss.game;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbelia.fuckingboss.R;

import java.util.ArrayList;

public class PlayersListAdapter extends BaseAdapter {
	private ArrayList<Player> players;
	private Context context;
	/**
	 * Position in players of the row to draw in bold; it is compared with the list position, not
	 * with any player id.
	 */
	private int player;

	public PlayersListAdapter(ArrayList<Player> players, int player,
			Context context) {
		this.players = players;
		this.player = player;
		this.context = context;
	}

	@Override
	public int getCount() {
		return players.size();
	}

	@Override
	public Object getItem(int position) {
		return players.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			view = vi.inflate(R.layout.item_players_list, null);
		}

		TextView name = (TextView) view
				.findViewById(R.id.ItemsPlayerListName);
		TextView num = (TextView) view.findViewById(R.id.ItemsPlayerListNum);

		// Recycled rows may still be bold from an earlier position, so non-matching rows are
		// explicitly set back to the default typeface.
		if (position == player) {
			name.setTypeface(name.getTypeface(), Typeface.BOLD);
			num.setTypeface(num.getTypeface(), Typeface.BOLD);
		} else {
			name.setTypeface(Typeface.DEFAULT);
			num.setTypeface(Typeface.DEFAULT);
		}

		// From here on, player is this local Player, not the int highlight field.
		Player player = players.get(position);

		// Position 0 is shown as "1. " followed by the name.
		name.setText((position + 1) + ". " + player.getName());
		num.setText(player.getScore() + "");

		return view;
	}

}
