/*
 * Parses the raw guide resource into a GuideInfo on a background thread. The file is read into one
 * string, and the top-level object supplies four category arrays. Each array becomes a list of
 * GuideElements, and each element's two book arrays become GuideBook lists. Parsing is strict: a
 * missing key or wrong type throws a JSONException, which doInBackground catches and prints.
 */
package com.velbelia.fuckingboss.guide;

import android.content.Context;
import android.os.AsyncTask;

import com.velbelia.fuckingboss.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONGuide extends AsyncTask<Context, Void, GuideInfo> {
	
	private static final String TAG_BAR = "bar";
	private static final String TAG_CLUB = "club";
	private static final String TAG_STREET = "street";
	private static final String TAG_UNIVERSITY = "university";
	private static final String TAG_TEXT_ES = "text_es";
	private static final String TAG_TEXT_EN = "text_en";
	private static final String TAG_TITLE_ES = "title_es";
	private static final String TAG_TITLE_EN = "title_en";
	private static final String TAG_BOOKS = "books";
	private static final String TAG_BOOKS_EN = "books_en";
	private static final String TAG_PHOTO = "photo";
	private static final String TAG_PRICE = "price";
	private static final String TAG_LINK = "link";

	@Override
	protected GuideInfo doInBackground(Context... mContext) {
		GuideInfo info = new GuideInfo();
		try {	
			String jsonStr = readFileAsString(mContext[0], R.raw.guide);
			
			JSONObject dades = new JSONObject(jsonStr);
			info.setBar(getGuideElements(dades.getJSONArray(TAG_BAR)));
			info.setClub(getGuideElements(dades.getJSONArray(TAG_CLUB)));
			info.setStreet(getGuideElements(dades.getJSONArray(TAG_STREET)));
			info.setUniversity(getGuideElements(dades.getJSONArray(TAG_UNIVERSITY)));
		}catch (Exception e) { e.printStackTrace(); }
		return info;
	}

	/**
	 * Every entry must have title_en, title_es, text_en, text_es, books and books_en. Every book
	 * needs title_en, title_es, price, link and photo, all read as strings. One bad entry aborts
	 * the whole category.
	 */
	private ArrayList<GuideElement> getGuideElements(JSONArray dades) throws JSONException {
		ArrayList<GuideElement> elements = new ArrayList<GuideElement>();
		for (int i = 0; i < dades.length(); i++) {
			JSONObject object = dades.getJSONObject(i);

			GuideElement element = new GuideElement();
			
			element.setTitle_en(object.getString(TAG_TITLE_EN));
			element.setTitle_es(object.getString(TAG_TITLE_ES));
			
			element.setText_en(object.getString(TAG_TEXT_EN));
			element.setText_es(object.getString(TAG_TEXT_ES));
			
			// books becomes the Spanish-language list and books_en the English one;
			// GuideElement.getBooks picks between them by locale.
			JSONArray books = object.getJSONArray(TAG_BOOKS);
			
			ArrayList<GuideBook> elementBooks = new ArrayList<GuideBook>();
			for(int j = 0; j < books.length(); j++){
				JSONObject objectBook = books.getJSONObject(j);
				GuideBook book = new GuideBook(); 
				book.setTitle_en(objectBook.getString(TAG_TITLE_EN));
				book.setTitle_es(objectBook.getString(TAG_TITLE_ES));
				book.setPrice(objectBook.getString(TAG_PRICE));
				book.setLink(objectBook.getString(TAG_LINK));
				book.setPhoto(objectBook.getString(TAG_PHOTO));
				
				elementBooks.add(book);				
			}
			element.setBooks(elementBooks);
			
			// Reuses the same variables for the second array; a fresh list is created so the first
			// one, already handed to the element, is not mixed into it.
			books = object.getJSONArray(TAG_BOOKS_EN);
			
			elementBooks = new ArrayList<GuideBook>();
			for(int j = 0; j < books.length(); j++){
				JSONObject objectBook = books.getJSONObject(j);
				GuideBook book = new GuideBook(); 
				book.setTitle_en(objectBook.getString(TAG_TITLE_EN));
				book.setTitle_es(objectBook.getString(TAG_TITLE_ES));
				book.setPrice(objectBook.getString(TAG_PRICE));
				book.setLink(objectBook.getString(TAG_LINK));
				book.setPhoto(objectBook.getString(TAG_PHOTO));
				
				elementBooks.add(book);				
			}
			element.setBooks_en(elementBooks);
			
			elements.add(element);
		}
		return elements;
	}
	
	private static String readFileAsString(Context context, int id) throws IOException {
	    InputStream inputStream = context.getResources().openRawResource(id);
	    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
	    String line;
	    StringBuffer buffer = new StringBuffer();
	    while ((line = in.readLine()) != null) buffer.append(line);
	    in.close();
	    return buffer.toString();
	}

}
