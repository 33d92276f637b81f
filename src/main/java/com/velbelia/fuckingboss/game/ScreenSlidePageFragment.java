/*
 * Shows one page of a two-page game round for a single player and scores that player's answers.
 * The game list, game info, level and user are all read from the GlobalVariables application
 * object, and changes are written back there. Page 0 shows the player's name, a randomly chosen
 * game element's HTML text and an option to save that element, plus a rotated arrow at level 3.
 * Any other page shows three yes/no circles whose answers are turned into a score change when Next
 * is pressed; it then opens the ranking screen. Views are looked up on the hosting activity, not
 * on this fragment's root, so they are only reachable from onActivityCreated onward.
 */
package com.velbelia.fuckingboss.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.User;

import java.util.ArrayList;
import java.util.Random;

public class ScreenSlidePageFragment extends Fragment {
	/**
	 * Argument keys written by create and read back in onCreate.
	 */
	public static final String ARG_PAGE = "page";
	public static final String ARG_PLAYER = "player";

	private int mPageNumber;
	private int mPlayer;

	private Context mContext;

	private ArrayList<GameElement> elements;

	private ArrayList<Player> game;

	private GameInfo info;
	private int level;

	/**
	 * Arrow rotation in degrees, from 0 to 359, drawn once in onCreate.
	 */
	private int angle;

	/**
	 * first, second and third record whether each question has been answered; the matching *_ans
	 * flags hold the yes (true) or no (false) answer.
	 */
	private boolean first;
	private boolean second;
	private boolean third;
	private boolean first_ans;
	private boolean second_ans;
	private boolean third_ans;

	/**
	 * Index into elements chosen on page 0; the save listener in checkSaved reads it later.
	 */
	private int rand;

	/**
	 * Keeps the page number and player index in the fragment arguments, so onCreate can read them
	 * back rather than relying on constructor parameters.
	 */
	public static ScreenSlidePageFragment create(int pageNumber, int player) {
		ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, pageNumber);
		args.putInt(ARG_PLAYER, player);
		fragment.setArguments(args);
		return fragment;
	}

	public ScreenSlidePageFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = getActivity();

		game = ((GlobalVariables) ((Activity) mContext).getApplication())
				.getGame();
		info = ((GlobalVariables) ((Activity) mContext).getApplication())
				.getGameInfo();
		level = ((GlobalVariables) ((Activity) mContext).getApplication())
				.getLevel();

		// Level 1 uses the level-one list; level 2 and every other level, including 3, use the
		// level-two list.
		if (level == 1) {
			elements = info.getLevelOne();
		} else if (level == 2) {
			elements = info.getLevelTwo();
		} else {
			elements = info.getLevelTwo();
		}

		mPageNumber = getArguments().getInt(ARG_PAGE);
		mPlayer = getArguments().getInt(ARG_PLAYER);

		Random rand = new Random();

		angle = rand.nextInt(360);

		first = false;
		second = false;
		third = false;
		first_ans = false;
		second_ans = false;
		third_ans = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The name layout is inflated first and is replaced for every page number other than 0.
		ViewGroup r = (ViewGroup) inflater.inflate(
				R.layout.fragment_game_instructions_name, container, false);

		if (mPageNumber != 0) {
			r = (ViewGroup) inflater.inflate(
					R.layout.fragment_game_instructions, container, false);
		}

		return r;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Every non-zero page number takes the game branch, not just page 1.
		if (mPageNumber == 0) {
			// NAME
			onPage0();
		} else {
			// GAME
			onPage1();
		}
	}

	private void onPage0() {
		// Only level 3 shows the arrow, rotated by the angle picked in onCreate; createBitmap
		// applies the matrix with filtering on.
		if (level == 3) {
			ImageView arrow = (ImageView) ((Activity) mContext)
					.findViewById(R.id.FragmentDirectionArrow);

			arrow.setVisibility(View.VISIBLE);

			Bitmap myImg = BitmapFactory.decodeResource(getResources(),
					R.drawable.direction_arrow);

			Matrix matrix = new Matrix();
			matrix.postRotate(angle);

			Bitmap rotated = Bitmap.createBitmap(myImg, 0, 0,
					myImg.getWidth(), myImg.getHeight(), matrix, true);

			arrow.setImageBitmap(rotated);
		}

		TextView nameText = (TextView) ((Activity) mContext)
				.findViewById(R.id.GameInstructionsFrameInstName);
		nameText.setText(game.get(mPlayer).getName());

		TextView infoText = (TextView) ((Activity) mContext)
				.findViewById(R.id.GameInstructionsFrameBodyText);

		// getRandom also records the index in the player's randNums, and rand must be set before
		// checkSaved reads it.
		rand = getRandom();
		infoText.setText(Html.fromHtml(elements.get(rand).getTextHtml()));

		checkSaved();
	}

	private void checkSaved() {
		User user = ((GlobalVariables) ((Activity) mContext).getApplication())
				.getUser_2();

		ArrayList<GameElement> savedElements = user.getSavedElements();

		final TextView addToList = (TextView) ((Activity) mContext)
				.findViewById(R.id.GameInstructionsAddToListTextView);

		// contains relies on GameElement's equals. If the element is already saved, the add link
		// is hidden and no listener is attached.
		if (savedElements.contains(elements.get(rand))) {
			addToList.setVisibility(View.INVISIBLE);
		} else {
			addToList.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					User user = ((GlobalVariables) ((Activity) mContext)
							.getApplication()).getUser_2();

					ArrayList<GameElement> savedElements = user
							.getSavedElements();
					// The element is added to the user's saved list, and the updated user is then
					// stored back in the application.
					savedElements.add(elements.get(rand));

					user.setSavedElements(savedElements);

					addToList.setVisibility(View.INVISIBLE);
					// Removing the listener along with hiding the view stops a second tap from
					// adding the same element twice.
					addToList.setOnClickListener(null);

					((GlobalVariables) ((Activity) mContext).getApplication())
							.setUser(user);
				}
			});
		}
	}

	private void onPage1() {
		TextView nameText = (TextView) ((Activity) mContext)
				.findViewById(R.id.GameInstructionsFrameName);
		nameText.setText(game.get(mPlayer).getName());

		View.OnClickListener listener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.GameInstructionsCircleNo1:
					// Each question accepts only its first answer; later taps on either circle are
					// ignored.
					if (!first) {
						first = true;
						// A "no" to the first question also dims every circle of questions two and
						// three, since those only count after a "yes".
						first_ans = false;

						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleNo1))
								.setImageResource(R.drawable.list_circle_selected);
						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleYes1))
								.setImageResource(R.drawable.list_circle_light);
						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleYes2))
								.setImageResource(R.drawable.list_circle_light);
						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleYes3))
								.setImageResource(R.drawable.list_circle_light);
						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleNo2))
								.setImageResource(R.drawable.list_circle_light);
						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleNo3))
								.setImageResource(R.drawable.list_circle_light);

						// Writing back the current score leaves it unchanged; the actual score
						// change happens in calculateScore when Next is pressed.
						game.get(mPlayer).setScore(
								game.get(mPlayer).getScore());
					}
					break;

				case R.id.GameInstructionsCircleYes1:
					if (!first) {
						first = true;
						first_ans = true;

						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleYes1))
								.setImageResource(R.drawable.list_circle_selected);
						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleNo1))
								.setImageResource(R.drawable.list_circle_light);

						game.get(mPlayer).setScore(
								game.get(mPlayer).getScore());
					}
					break;

				case R.id.GameInstructionsCircleNo2:
					// Later questions only count after a "yes" to the first one
					if (!second && first && first_ans) {
						second = true;
						second_ans = false;

						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleNo2))
								.setImageResource(R.drawable.list_circle_selected);
						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleYes2))
								.setImageResource(R.drawable.list_circle_light);

						game.get(mPlayer).setScore(
								game.get(mPlayer).getScore());
					}
					break;

				case R.id.GameInstructionsCircleYes2:
					if (!second && first && first_ans) {
						second = true;
						second_ans = true;

						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleYes2))
								.setImageResource(R.drawable.list_circle_selected);
						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleNo2))
								.setImageResource(R.drawable.list_circle_light);

						game.get(mPlayer).setScore(
								game.get(mPlayer).getScore());
					}
					break;

				case R.id.GameInstructionsCircleNo3:
					// The third question depends only on the first answer, not on whether the
					// second was answered.
					if (!third && first && first_ans) {
						third = true;
						third_ans = false;

						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleNo3))
								.setImageResource(R.drawable.list_circle_selected);
						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleYes3))
								.setImageResource(R.drawable.list_circle_light);

						game.get(mPlayer).setScore(
								game.get(mPlayer).getScore());
					}
					break;

				case R.id.GameInstructionsCircleYes3:
					if (!third && first && first_ans) {
						third = true;
						third_ans = true;

						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleYes3))
								.setImageResource(R.drawable.list_circle_selected);
						((ImageView) ((Activity) mContext)
								.findViewById(R.id.GameInstructionsCircleNo3))
								.setImageResource(R.drawable.list_circle_light);

						game.get(mPlayer).setScore(
								game.get(mPlayer).getScore());
					}
					break;

				// Moving on requires the first question to be answered. The updated game is then
				// stored, the ranking screen is opened with this player's index, and the hosting
				// activity is closed.
				case R.id.GameInstructionsFrameNext:
					if (calculateScore()) {
						((GlobalVariables) ((Activity) mContext)
								.getApplication()).setGame(game);

						Intent i = new Intent(mContext,
								GameRankingActivity.class);
						i.putExtra("Player", mPlayer);
						startActivity(i);

						((Activity) mContext).finish();
					}

					break;
				}

				((TextView) ((Activity) mContext)
						.findViewById(R.id.GameInstructionsFrameNext))
						.setVisibility(View.VISIBLE);
			}
		};

		TextView nextText = (TextView) ((Activity) mContext)
				.findViewById(R.id.GameInstructionsFrameNext);

		nextText.setOnClickListener(listener);

		((ImageView) ((Activity) mContext)
				.findViewById(R.id.GameInstructionsCircleNo1))
				.setOnClickListener(listener);
		((ImageView) ((Activity) mContext)
				.findViewById(R.id.GameInstructionsCircleNo2))
				.setOnClickListener(listener);
		((ImageView) ((Activity) mContext)
				.findViewById(R.id.GameInstructionsCircleNo3))
				.setOnClickListener(listener);

		((ImageView) ((Activity) mContext)
				.findViewById(R.id.GameInstructionsCircleYes1))
				.setOnClickListener(listener);
		((ImageView) ((Activity) mContext)
				.findViewById(R.id.GameInstructionsCircleYes2))
				.setOnClickListener(listener);
		((ImageView) ((Activity) mContext)
				.findViewById(R.id.GameInstructionsCircleYes3))
				.setOnClickListener(listener);
	}

	/**
	 * Returns false and leaves the score alone if the first question is unanswered. Otherwise it
	 * applies one change, checking third_ans before second_ans. Starting from 10: yes to the first
	 * and yes to the third gives 18, whatever the second answer. Yes, yes, no gives 14. Yes with
	 * no other yes gives 11. A no to the first gives 9.
	 */
	private boolean calculateScore() {
		boolean ready = false;
		int score = game.get(mPlayer).getScore();

		if (first) {
			if (first_ans) {
				if (third_ans) {
					score = score + 8;
				} else if (second_ans) {
					score = score + 4;
				} else {
					score = score + 1;
				}
			} else {
				score = score - 1;
			}

			game.get(mPlayer).setScore(score);
			
			ready = true;
		}

		return ready;
	}

	/**
	 * Draws an index into elements and needs a non-empty list, because nextInt(0) throws. While
	 * the player's randNums holds fewer entries than elements, it redraws until the index is
	 * unused and then records it. With 5 elements and [0, 2, 4] used, only 1 or 3 can come out.
	 * Once every index has been recorded, the list is cleared and the draw is returned without
	 * being recorded.
	 */
	private int getRandom() {
		Random rand = new Random();
		int r = rand.nextInt(elements.size());

		if (game.get(mPlayer).getRandNums().size() != elements.size()) {
			while (game.get(mPlayer).getRandNums().contains(r)) {
				r = rand.nextInt(elements.size());
			}

			ArrayList<Integer> aux = game.get(mPlayer).getRandNums();
			aux.add(r);
			game.get(mPlayer).setRandNums(aux);

			((GlobalVariables) ((Activity) mContext).getApplication())
					.setGame(game);
		} else {
			game.get(mPlayer).setRandNums(new ArrayList<Integer>());
			((GlobalVariables) ((Activity) mContext).getApplication())
					.setGame(game);
		}

		return r;
	}

	/**
	 * The page index passed to create.
	 */
	public int getPageNumber() {
		return mPageNumber;
	}
}
