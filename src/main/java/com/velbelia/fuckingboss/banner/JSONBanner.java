package com.velbelia.fuckingboss.banner;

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

/** This class parse the JSON file into an ArrayList of {@link BannerElement}.
 */
public class JSONBanner extends AsyncTask<Context, Void, ArrayList<BannerElement> >{
	// JSON Node names
	private static final String TAG_BANNERS = "banners";
	private static final String TAG_TITLE = "title";
	private static final String TAG_PRICE = "price";
	private static final String TAG_LINK = "link";
	private static final String TAG_IMG_BIG="image_large";
	private static final String TAG_IMG_SMLL="image_small";
	
	@Override
	protected ArrayList<BannerElement> doInBackground(Context... mContext) {
		ArrayList<BannerElement> info = new ArrayList<BannerElement>();

		try {
			// Only the first context is read, so execute must be given at least one.
			String file= readFileAsString(mContext[0],R.raw.banner_config);
			JSONObject jsonObj = new JSONObject(file);
			// The file must be an object with a "banners" array.
			JSONArray mBanner = jsonObj.getJSONArray(TAG_BANNERS);
			info=getBannerInfo(mBanner);
		}catch (Exception e){
			e.printStackTrace();
		}

		// On any read or parse failure the list stays empty, so callers get an empty list, never
		// null.
		return info;
	}

	/** This method get the information from the JSONArray.
	 * 
	 * @param dades JSONArray from the configuration file.
	 * @return An ArrayList of {@link BannerElement} with the parsed information.
	 * @throws JSONException On error accessing JSON data.
	 */
	private ArrayList<BannerElement> getBannerInfo(JSONArray dades) throws JSONException{
		ArrayList<BannerElement> elements= new ArrayList<BannerElement>();
		// Every field is required. One missing key throws and drops all banners, not just that
		// entry.
		for (int i=0;i<dades.length();i++){
			JSONObject object=dades.getJSONObject(i);
			BannerElement element=new BannerElement();
			element.setTitle(object.getString(TAG_TITLE));
			element.setPrice(object.getString(TAG_PRICE));
			element.setLink(object.getString(TAG_LINK));
			element.setImg_large(object.getString(TAG_IMG_BIG));
			element.setImg_small(object.getString(TAG_IMG_SMLL));
			elements.add(element);
		}
		return elements;
	}

	/** This method read the confing file and return it as a string.
	 * 
	 * @param context A context for reading the configuration file.
	 * @param resId The Resource ID of the configuration file.
	 * @return The configuration file as string.
	 * @throws IOException On error access the file.
	 */
	private static String readFileAsString(Context context, int resId)
			throws java.io.IOException{
		InputStream is = context.getResources().openRawResource(resId);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuffer result = new StringBuffer();
		String line = null;
		// readLine strips line breaks and the lines are joined without them, which JSON parsing
		// tolerates.
		while ((line = reader.readLine()) != null) {
			result.append(line);
		}
		reader.close();
		return result.toString();
	}

}
