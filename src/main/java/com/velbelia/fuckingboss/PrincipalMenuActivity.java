/*
 * Main menu screen. onCreate sets the layout, then passes each of four menu entries to open. open
 * attaches a click listener that starts the given screen with an explicit intent from this
 * activity.
 */
package com.velbelia.fuckingboss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velbelia.fuckingboss.game.GameLevelActivity;
import com.velbelia.fuckingboss.guide.LocationGuideActivity;
import com.velbelia.fuckingboss.jodex.OptionsJodexActivity;
import com.velbelia.fuckingboss.list.ListItemsActivity;

/** The main menu: game, guide, saved list and phases.
 */
public class PrincipalMenuActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_principal_menu);
		// setContentView has to run before these calls, because open finds each entry view by its
		// id.
		open(R.id.PrincipalMenuGame, GameLevelActivity.class);
		open(R.id.PrincipalMenuGuide, LocationGuideActivity.class);
		open(R.id.PrincipalMenuList, ListItemsActivity.class);
		open(R.id.PrincipalMenuFuck, OptionsJodexActivity.class);
	}

	private void open(int id, final Class<?> screen) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(PrincipalMenuActivity.this, screen));
			}
		});
	}
}
