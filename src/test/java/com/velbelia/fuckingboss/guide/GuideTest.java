/*
 * Drives the guide screens under Robolectric, from the location picker to an entry's list, then
 * the entry viewer and its books and scheme screens. Each step checks the "Option" and "Selected"
 * extras handed to the next screen. Paid rows are checked against the app's billing helper, which
 * answers a product as unpaid until markBoughtForTest names it. They are also checked against the
 * flags on the app's user. One test changes the default Locale, which is why the locale seen at
 * construction is put back after every test.
 */
package com.velbelia.fuckingboss.guide;

import static com.velbelia.fuckingboss.TestSupport.holdFrames;
import static com.velbelia.fuckingboss.TestSupport.loadedApp;
import static com.velbelia.fuckingboss.TestSupport.started;
import static com.velbelia.fuckingboss.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velbelia.fuckingboss.GlobalVariables;
import com.velbelia.fuckingboss.R;
import com.velbelia.fuckingboss.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** Locations, entries, paid entries, books, scheme. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class GuideTest {
	private GlobalVariables app;
	/**
	 * JUnit builds a new instance for each test, so this holds the default locale as it was before
	 * that test ran.
	 */
	private final Locale locale = Locale.getDefault();

	@Before
	public void load() throws Exception {
		// Every test starts from the app that loadedApp returns, and reaches the user and the
		// billing helper through it.
		app = loadedApp();
	}

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	/**
	 * Starts a screen from an ACTION_MAIN intent carrying both extras. Idling the main looper then
	 * runs posted work, so rows and views are ready before any assertion.
	 */
	private static <T extends Activity> T open(Class<T> screen, int option, int selected) {
		Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("Option", option).putExtra("Selected", selected);
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Returns the resource id the row's next image was created from. The assertions treat
	 * ic_action_next_item as an open row and ic_action_secure as a locked one. getChildAt reaches
	 * only laid-out rows, which is why the child-count checks come first.
	 */
	private static int mark(ListView list, int row) {
		ImageView next = list.getChildAt(row).findViewById(R.id.ItemCSNextimageView);
		return shadowOf(next.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void eachLocationOpensItsListWithLockedPaidRows() {
		LocationGuideActivity locations = Robolectric.buildActivity(LocationGuideActivity.class).setup().get();
		int[] places = { R.id.location_guide_bar_ImageView, R.id.location_guide_club_ImageView,
				R.id.location_guide_street_ImageView, R.id.location_guide_university_ImageView };
		// The four places send Option as index plus one: bar 1, club 2, street 3, university 4.
		for (int i = 0; i < places.length; i++) {
			locations.findViewById(places[i]).performClick();
			Intent intent = started(locations);
			assertEquals(OptionsGuideActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(i + 1, intent.getIntExtra("Option", 0));
		}

		OptionsGuideActivity street = open(OptionsGuideActivity.class, 3, 0);
		assertEquals("Street", ((TextView) street.findViewById(R.id.TitleTextView)).getText().toString());
		ListView list = street.findViewById(R.id.OptionsGuideListView);
		assertEquals(8, list.getChildCount());
		assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.ItemCSNumbertextView)).getText().toString());
		assertEquals("First look", ((TextView) list.getChildAt(0).findViewById(R.id.ItemCSTitletextView)).getText().toString());
		// Without purchases, rows 0 to 3 are open and rows 4 to 7 are locked.
		for (int row = 0; row < 8; row++) {
			assertEquals(row < 4 ? R.drawable.ic_action_next_item : R.drawable.ic_action_secure, mark(list, row));
		}
		// Clicking row 2 of the street list hands Selected 2 and Option 3 on to the viewer.
		list.performItemClick(list.getChildAt(2), 2, 2);
		Intent entry = started(street);
		assertEquals(ViewerGuideActivity.class.getName(), entry.getComponent().getClassName());
		assertEquals(2, entry.getIntExtra("Selected", -1));
		assertEquals(3, entry.getIntExtra("Option", -1));
	}

	@Test
	public void entryShowsItsTextBooksAndSchemeWhereThereAreSome() {
		holdFrames();
		ViewerGuideActivity first = open(ViewerGuideActivity.class, 1, 0);
		assertEquals("First look:\n\nAt the bar. Look, smile and hold it for a second.",
				((TextView) first.findViewById(R.id.ViewerGuideBodyTextView)).getText().toString());
		// The back label names the location of option 1.
		assertEquals("Bar", ((TextView) first.findViewById(R.id.Back)).getText().toString());
		// Bar entry 0 has books and no scheme, so only the books button shows.
		assertEquals(View.VISIBLE, first.findViewById(R.id.ViewerGuideBooks).getVisibility());
		assertEquals(View.GONE, first.findViewById(R.id.ViewerGuideSchemeTextView).getVisibility());
		first.findViewById(R.id.ViewerGuideBooks).performClick();
		Intent books = started(first);
		assertEquals(BooksActivity.class.getName(), books.getComponent().getClassName());
		assertEquals(1, books.getIntExtra("Option", 0));

		// University entry 1 has no books, so its button is gone.
		ViewerGuideActivity noBooks = open(ViewerGuideActivity.class, 4, 1);
		assertEquals(View.GONE, noBooks.findViewById(R.id.ViewerGuideBooks).getVisibility());

		// Club entry 7 is an entry with a scheme, which opens SchemeActivity when clicked.
		ViewerGuideActivity last = open(ViewerGuideActivity.class, 2, 7);
		View scheme = last.findViewById(R.id.ViewerGuideSchemeTextView);
		assertEquals(View.VISIBLE, scheme.getVisibility());
		scheme.performClick();
		assertEquals(SchemeActivity.class.getName(), startedClass(last));
	}

	@Test
	public void lockedRowsStayLockedUnpaidAndOpenOnceBought() {
		OptionsGuideActivity club = open(OptionsGuideActivity.class, 2, 0);
		ListView list = club.findViewById(R.id.OptionsGuideListView);
		String[] skus = { GlobalVariables.SKU_GUIDE_COMMON_ERROR, GlobalVariables.SKU_GUIDE_WHATSAPP,
				GlobalVariables.SKU_GUIDE_FULL_THROTTLE, GlobalVariables.SKU_GUIDE_BED };
		// Rows 4 to 7 map to the four paid products in order, through skus[row - 4]. The first
		// click runs a purchase the helper fails, so no screen opens and the row stays locked.
		// Once the product is marked bought, the same click succeeds and opens the viewer. After
		// idling, that row shows the open mark while the next row stays locked, so each purchase
		// unlocks only its own row.
		for (int row = 4; row < 8; row++) {
			list.performItemClick(list.getChildAt(row), row, row);
			assertNull(started(club));
			assertEquals(R.drawable.ic_action_secure, mark(list, row));

			app.getmHelper().markBoughtForTest(skus[row - 4]);
			list.performItemClick(list.getChildAt(row), row, row);
			Intent entry = started(club);
			assertEquals(ViewerGuideActivity.class.getName(), entry.getComponent().getClassName());
			assertEquals(row, entry.getIntExtra("Selected", -1));
			assertEquals(2, entry.getIntExtra("Option", -1));
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(R.drawable.ic_action_next_item, mark(list, row));
			if (row < 7) {
				assertEquals(R.drawable.ic_action_secure, mark(list, row + 1));
			}
		}
		// After the four purchases, every matching flag on the stored user is true.
		User user = app.getUser_2();
		assertTrue(user.getCommon_error() && user.getWhatsapp() && user.getFull_throttle() && user.getBed());
	}

	@Test
	public void boughtEntryOpensWithoutAPurchase() {
		// The user's bed flag is set and stored directly, with no purchase made. Row 7 then shows
		// as open and opens at once, while row 6 stays locked.
		User user = app.getUser_2();
		user.setBed(true);
		app.setUser(user);
		OptionsGuideActivity bar = open(OptionsGuideActivity.class, 1, 0);
		ListView list = bar.findViewById(R.id.OptionsGuideListView);
		assertEquals(R.drawable.ic_action_next_item, mark(list, 7));
		assertEquals(R.drawable.ic_action_secure, mark(list, 6));
		list.performItemClick(list.getChildAt(7), 7, 7);
		assertEquals(ViewerGuideActivity.class.getName(), startedClass(bar));
	}

	@Test
	public void booksShowTheFirstBookAndBuyOpensItsLink() {
		// Books for option 1 start on the first book, with its title and cover.
		BooksActivity books = open(BooksActivity.class, 1, 0);
		assertEquals("Confidence", ((TextView) books.findViewById(R.id.BooksTitleTextView)).getText().toString());
		ImageView cover = books.findViewById(R.id.BooksImageTextView);
		assertEquals(R.drawable.confianza, shadowOf(cover.getDrawable()).getCreatedFromResId());
		// Buy sends ACTION_VIEW with the book's link as its data.
		books.findViewById(R.id.BooksBuyTextView).performClick();
		Intent buy = started(books);
		assertEquals(Intent.ACTION_VIEW, buy.getAction());
		assertEquals("https://example.com/books/confianza", buy.getData().toString());
		books.findViewById(R.id.BooksCloseTextView).performClick();
		assertTrue(books.isFinishing());
	}

	@Test
	public void schemeShowsAndBackCloses() {
		SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class).setup().get();
		assertFalse(scheme.isFinishing());
		scheme.findViewById(R.id.Back).performClick();
		assertTrue(scheme.isFinishing());
	}

	@Test
	public void catalanAndSpanishGetTheSpanishTextsOthersEnglish() {
		// Texts are picked when the getter is called, from the default Locale at that moment.
		// Catalan and Spanish get the Spanish text, while French falls back to English. Book
		// titles follow the locale even though getTitle takes no context.
		GuideElement entry = app.getGuideInfo().getBar().get(0);
		Locale.setDefault(new Locale("ca", "ES"));
		assertEquals("Primera mirada", entry.getTitle(app));
		assertEquals("Confianza", entry.getBooks().get(0).getTitle());
		Locale.setDefault(new Locale("es", "ES"));
		assertTrue(entry.getText(app).startsWith("En el bar."));
		Locale.setDefault(Locale.FRANCE);
		assertEquals("First look", entry.getTitle(app));
		assertEquals("Confidence", entry.getBooks().get(0).getTitle());
	}
}
