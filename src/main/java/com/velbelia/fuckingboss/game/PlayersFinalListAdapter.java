package com.velbelia.fuckingboss.game;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbelia.fuckingboss.R;

import java.util.ArrayList;

/**
 * The players after the winner, drawn as the ranking's rows with no row in bold and with their
 * ranks going on from 2.
 */
public class PlayersFinalListAdapter extends PlayersListAdapter {
	private ArrayList<Player> players;

	public PlayersFinalListAdapter(ArrayList<Player> players, Context context) {
		super(players, -1, context);
		this.players = players;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		((TextView) view.findViewById(R.id.ItemsPlayerListName))
				.setText((position + 2) + ". " + players.get(position).getName());
		return view;
	}
}
