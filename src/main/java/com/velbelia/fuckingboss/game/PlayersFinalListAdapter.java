package com.velbelia.fuckingboss.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbelia.fuckingboss.R;

import java.util.ArrayList;

/**
 * The players after the winner, with their ranks going on from 2.
 */
public class PlayersFinalListAdapter extends BaseAdapter {
	private ArrayList<Player> players;
	private Context context;

	public PlayersFinalListAdapter(ArrayList<Player> players, Context context) {
		this.players = players;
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
			view = LayoutInflater.from(context).inflate(R.layout.item_players_list, null);
		}
		Player player = players.get(position);
		((TextView) view.findViewById(R.id.ItemsPlayerListName))
				.setText((position + 2) + ". " + player.getName());
		((TextView) view.findViewById(R.id.ItemsPlayerListNum)).setText(player.getScore() + "");
		return view;
	}
}
