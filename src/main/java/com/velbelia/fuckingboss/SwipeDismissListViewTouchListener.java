package com.velbelia.fuckingboss;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Lets a row of a ListView be swiped sideways off the list. A row dragged past half the list's
 * width slides out and is reported to {@link DismissCallbacks#onDismiss}; a shorter drag slides
 * it back. Swipes are ignored while the list scrolls.
 */
public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

	/** Decides which rows may be dismissed and hears of those that were. */
	public interface DismissCallbacks {
		boolean canDismiss(int position);

		void onDismiss(ListView listView, int[] reverseSortedPositions);
	}

	private static final long ANIMATION_TIME = 200;

	private final ListView listView;
	private final DismissCallbacks callbacks;
	private final int slop;
	private boolean paused;
	private float downX;
	private boolean swiping;
	private View downView;
	private int downPosition;

	public SwipeDismissListViewTouchListener(ListView listView, DismissCallbacks callbacks) {
		this.listView = listView;
		this.callbacks = callbacks;
		slop = ViewConfiguration.get(listView.getContext()).getScaledTouchSlop();
	}

	/** A scroll listener for the same list: no row can be swiped while the list scrolls. */
	public AbsListView.OnScrollListener makeScrollListener() {
		return new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				paused = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
			}
		};
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downView = paused ? null : rowAt((int) event.getX(), (int) event.getY());
			if (downView != null) {
				downX = event.getRawX();
				downPosition = listView.getPositionForView(downView);
				if (!callbacks.canDismiss(downPosition)) {
					downView = null;
				}
			}
			return false;
		case MotionEvent.ACTION_MOVE:
			if (downView == null) {
				break;
			}
			float deltaX = event.getRawX() - downX;
			if (!swiping && Math.abs(deltaX) > slop) {
				swiping = true;
				listView.requestDisallowInterceptTouchEvent(true);
				// The list stops treating this touch as a tap or a scroll.
				MotionEvent cancel = MotionEvent.obtain(event);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				listView.onTouchEvent(cancel);
				cancel.recycle();
			}
			if (swiping) {
				downView.setTranslationX(deltaX);
				downView.setAlpha(Math.max(0f, 1f - Math.abs(deltaX) / listView.getWidth()));
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			boolean swiped = swiping;
			if (downView != null && swiping) {
				deltaX = event.getRawX() - downX;
				boolean dismiss = event.getActionMasked() == MotionEvent.ACTION_UP
						&& Math.abs(deltaX) > listView.getWidth() / 2;
				slide(downView, downPosition, dismiss ? Math.signum(deltaX) * listView.getWidth() : 0);
			}
			downView = null;
			swiping = false;
			return swiped;
		}
		return false;
	}

	/** Slides the row to x; a row slid off the list is reported and put back for reuse. */
	private void slide(final View row, final int position, final float x) {
		row.animate().translationX(x).alpha(x == 0 ? 1 : 0).setDuration(ANIMATION_TIME)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						row.animate().setListener(null);
						if (x != 0) {
							row.setTranslationX(0);
							row.setAlpha(1);
							callbacks.onDismiss(listView, new int[] { position });
						}
					}
				});
	}

	private View rowAt(int x, int y) {
		Rect rect = new Rect();
		for (int i = 0; i < listView.getChildCount(); i++) {
			View child = listView.getChildAt(i);
			child.getHitRect(rect);
			if (rect.contains(x, y)) {
				return child;
			}
		}
		return null;
	}
}
