/*
 * Shows one guide entry. The Option and Selected extras pick a category list and an index within
 * the application's GuideInfo, and the entry's localized title and text fill the body. The Back
 * label is renamed after the category, a books link passes both extras on to BooksActivity and is
 * hidden when the entry has no books, and a scheme link to SchemeActivity is made visible for
 * index 7. Any exception during setup restarts the app at the splash screen with a cleared task.
 */
package com.velbelia.fuckingboss.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.SpashScreenActivity;
import com.velbelia.fuckingboss.banner.CustomBanner;
import com.velbelia.fuckingboss.util.AdsController;

@SuppressLint("InlinedApi")
public class ViewerGuideActivity extends Activity {

	private AdsController adsController;
	private TextView back, books;
	private Context mContext;
	/**
	 * Category code (1 bar, 2 club, 3 street, 4 university) and index into that category's list;
	 * both stay 0 when the intent carries no extras.
	 */
	private int selected, option;
	private GuideInfo info;
	private GuideElement element;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_viewer_guide);
			mContext = this;
			adsController = new AdsController(mContext);
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				option = extras.getInt("Option");
				selected = extras.getInt("Selected");
			}

			// back must be found before getInfo() runs, because getInfo() sets its text.
			back = (TextView) this.findViewById(R.id.Back);
			back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
			});

			books = (TextView) this.findViewById(R.id.ViewerGuideBooks);
			books.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, BooksActivity.class);
					intent.putExtra("Selected", selected);
					intent.putExtra("Option", option);
					startActivity(intent);
				}
			});

			TextView scheme = (TextView) this
					.findViewById(R.id.ViewerGuideSchemeTextView);
			scheme.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, SchemeActivity.class);
					startActivity(intent);
				}
			});

			// When option is not 1 to 4, element stays null and the body line below throws, which
			// the catch turns into a restart at the splash screen.
			getInfo();

			TextView body = (TextView) this
					.findViewById(R.id.ViewerGuideBodyTextView);

			// The body is the title, a colon, a blank line, then the text; for example title "T"
			// and text "X" give "T:", an empty line, and "X".
			body.setText(element.getTitle(mContext) + ":\n\n"
					+ element.getText(mContext));

			if (element.getBooks().isEmpty())
				books.setVisibility(View.GONE);
			// Only index 7 of whichever category is open makes the scheme link visible; for any
			// other index it keeps the visibility the layout gives it.
			if (selected == 7)
				scheme.setVisibility(View.VISIBLE);

			CustomBanner.setupBanner(mContext);
		} catch (Exception e) {
			Intent i = new Intent(mContext, SpashScreenActivity.class);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}

			startActivity(i);
			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		adsController.onResumeAds();
	}

	@Override
	public void onPause() {
		adsController.onPauseAds();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		adsController.onDestroyAds();
		super.onDestroy();
	}

	private void getInfo() {
		// Reads the shared GuideInfo from the application object, so the Application must be
		// GlobalVariables.
		this.info = ((GlobalVariables) ((Activity) mContext).getApplication())
				.getGuideInfo();
		switch (option) {
		case 1:
			// get(selected) throws IndexOutOfBoundsException when selected is past the end of the
			// list, and the try in onCreate catches that too.
			element = info.getBar().get(selected);
			back.setText(getResources().getString(R.string.location_guide_bar));
			break;
		case 2:
			element = info.getClub().get(selected);
			back.setText(getResources()
					.getString(R.string.location_guide_club));
			break;
		case 3:
			element = info.getStreet().get(selected);
			back.setText(getResources().getString(
					R.string.location_guide_street));
			break;
		case 4:
			element = info.getUniversity().get(selected);
			back.setText(getResources().getString(
					R.string.location_guide_university));
			break;
		default:
		}
	}
}
