package com.velbelia.fuckingboss.game;

import android.content.Context;
import android.os.AsyncTask;

import com.velbelia.fuckingboss.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase asincrona que es encarga de leer en background el fitxero JSON que
 * contiene todos los elementos del juego, y crear los objetos
 * correspondientes para ser leidos.
 */
public class JSONGame extends AsyncTask<Context, Void, GameInfo> {

	// Nombres de los campos a obtener de cada elemento
	private static final String TAG_LEVEL_ONE = "levelone";
	private static final String TAG_LEVEL_TWO = "leveltwo";
	private static final String TAG_ID = "id";
	private static final String TAG_TEXT = "text";

	/**
	 * Metodo que recibe el context de la aplicacion, se encarga de obtener los
	 * datos del fitxero JSON y crear un objeto GameInfo para ser devuelto a la
	 * vista que ha llamado a la clase.
	 */
	protected GameInfo doInBackground(Context... mContext) {
		// Errors are only printed. The returned GameInfo may have neither level set, or only level
		// one if the second array fails.
		GameInfo info = new GameInfo();
		try {
			// At least one Context must be passed to execute().
			String file = readFileAsString(mContext[0]);
			JSONObject dades = new JSONObject(file);
			// Levels
			info.setLevelOne(getGuideElements(dades.getJSONArray(TAG_LEVEL_ONE)));
			info.setLevelTwo(getGuideElements(dades.getJSONArray(TAG_LEVEL_TWO)));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}

	/**
	 * Metodo que crea un array list de elementos de juego para un nivel.
	 * Cada elemento es creado segun su id y su texto.
	 * 
	 * @param dades
	 *            Array donde estan guardados los datos del nivel
	 * @return Array con todos los elementos definidos para el nivel
	 * @throws JSONException
	 */
	private ArrayList<GameElement> getGuideElements(JSONArray dades)
			throws JSONException {
		ArrayList<GameElement> elements = new ArrayList<GameElement>();
		for (int i = 0; i < dades.length(); i++) {
			JSONObject object = dades.getJSONObject(i);
			GameElement element = new GameElement();
			// The id and plain text are read as strings and are required. A missing key ends the
			// whole level.
			element.setId(object.getString(TAG_ID));
			element.setText(object.getString(TAG_TEXT));
			// Builds display HTML: " (" closes bold and opens italic on a new line, and ") "
			// reverses it. "Jump (twice) now" becomes "<b>Jump</b><br><i>twice</i><br><b>now</b>".
			// A ")" with no following space stays literal inside the italic.
			String text = ("<b>" + object.getString(TAG_TEXT) + "</b>")
					.replace(" (", "</b><br><i>")
					.replace(") ", "</i><br><b>");
			element.setTextHtml(text);
			elements.add(element);
		}
		return elements;
	}

	/**
	 * Lee el fitxero JSON y lo convierte en un String. En caso de que el idioma
	 * sea catalan o español se leera el fitxero normal, en caso contrario se
	 * leera el fitxero para otros idiomas.
	 * 
	 * @param context
	 *            Para obtener el context de la aplicacion
	 * @return Devuelve el fitxero leido en String
	 * @throws IOException
	 */
	private static String readFileAsString(Context context) throws IOException {
		int id;
		// This is the language name in the current locale. Only Catalan and Spanish get the base
		// file, and every other language gets the English one.
		String current = Locale.getDefault().getDisplayLanguage();
		if (current.equals("catal\u00e0") || current.equals("espa\u00f1ol")) {
			id = R.raw.game_content;
		} else {
			id = R.raw.game_content_en;
		}
		InputStream inputStream = context.getResources().openRawResource(id);

		// The file is decoded with the platform default charset.
		BufferedReader in = new BufferedReader(new InputStreamReader(
				inputStream));
		StringBuffer fileContent = new StringBuffer("");

		String line = "";
		while ((line = in.readLine()) != null) {
			// Line breaks are dropped. JSON does not need them, but tokens split across lines are
			// joined with no space.
			fileContent.append(line);
		}
		in.close();
		return fileContent.toString();
	}
}
