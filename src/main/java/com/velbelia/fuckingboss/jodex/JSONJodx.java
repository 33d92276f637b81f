/*
 * Loads the raw jodx JSON resource off the main thread and turns it into a JodxInfo.
 * doInBackground reads the whole resource into a string and parses it as one object.
 * getJodxElements then turns its "option1" array into the recuperate list and its "option2" array
 * into the fuckit list. Any read or parse failure is printed, and the JodxInfo is returned as far
 * as it was filled, so one or both lists may be null.
 */
package com.velbelia.fuckingboss.jodex;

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

public class JSONJodx extends AsyncTask<Context, Void, JodxInfo>{
	
	// Responde amb exit
	private static final String TAG_SUCCESS = "success";
	
	// Titles dels etaps
	private static final String TAG_TITLE_ES= "title";
	private static final String TAG_TITLE_EN= "title_en";
	
	// Subtitles dels etaps
	private static final String TAG_SUBTITLE_ES = "subtitle";
	private static final String TAG_SUBTITLE_EN = "subtitle_en";
	
	// Text dels etaps
	private static final String TAG_TEXT_ES = "text";
	private static final String TAG_TEXT_EN = "text_en";
	
	// Id dels etaps
	private static final String TAG_ID = "id";
	private static final String TAG_AVAIL= "available";
	
	// Etaps accions
	private static final String TAG_RECUPERATE = "option1";
	private static final String TAG_GOAWAY = "option2";
	
	@Override
	protected JodxInfo doInBackground(Context... c) {
		JodxInfo jodxInfo = new JodxInfo();
		
		try {
			// Only the first Context passed to execute() is used; it supplies the resources to
			// read from.
			String raw_info =  readFileAsString(c[0], R.raw.jodx);
			JSONObject dades = new JSONObject(raw_info);
			
			// Getting Array of Elements
            jodxInfo.setRecuperate(getJodxElements(dades.getJSONArray(TAG_RECUPERATE)));
            jodxInfo.setFuckit(getJodxElements(dades.getJSONArray(TAG_GOAWAY)));
            
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return jodxInfo;
	}
	
	private ArrayList<JodxElement> getJodxElements(JSONArray dades) throws JSONException {
		ArrayList<JodxElement> elements = new ArrayList<JodxElement>();

		// Every element must hold all nine keys; a missing key makes getString throw
		// JSONException, which drops the whole array because the partial list is never returned.
		for (int i = 0; i < dades.length(); i++) {
			JSONObject newElement = dades.getJSONObject(i);
			JodxElement elem = new JodxElement();

			elem.setId(newElement.getString(TAG_ID));
			elem.setTitle_en(newElement.getString(TAG_TITLE_EN));
			elem.setSubtitle_en(newElement.getString(TAG_SUBTITLE_EN));
			elem.setSubtitle_es(newElement.getString(TAG_SUBTITLE_ES));
			elem.setTitle_es(newElement.getString(TAG_TITLE_ES));
			elem.setText_en(newElement.getString(TAG_TEXT_EN));
			elem.setText_es(newElement.getString(TAG_TEXT_ES));
			elem.setSuccess(newElement.getString(TAG_SUCCESS));
			elem.setAvaiable(newElement.getString(TAG_AVAIL));
			
			elements.add(elem);
		}
		
		return elements;
	}
	
	private static String readFileAsString(Context c, int file) throws IOException {
		InputStream inputStream = c.getResources().openRawResource(file);

		BufferedReader in = new BufferedReader(new InputStreamReader(
				inputStream));
		// Lines are joined without their line breaks; JSON parsing ignores those breaks between
		// values, so the parsed object does not change.
		StringBuffer result = new StringBuffer();
		while (true) {
			String line = in.readLine();
			if (line == null)
				break;
			result.append(line);
		}
		in.close();
	    return result.toString();
	}
}
