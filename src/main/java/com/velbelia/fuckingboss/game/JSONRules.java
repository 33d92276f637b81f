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

import org.json.JSONObject;

/**
 * Clase asincrona que es encarga de leer en background el fitxero JSON que
 * contiene las reglas de cada nivel y devolverlas como una lista de textos.
 */
public class JSONRules extends AsyncTask<Context, Void, ArrayList<String>> {

	// Nombres de los campos a obtener de cada elemento
	private static final String TAG_1 = "1";
	private static final String TAG_2 = "2";
	private static final String TAG_3 = "3";

	/**
	 * Metodo que recibe el context de la aplicacion, se encarga de obtener los
	 * datos del fitxero JSON y crear una lista con las reglas de cada nivel para
	 * ser devuelta a la vista que ha llamado a la clase.
	 */
	protected ArrayList<String> doInBackground(Context... mContext) {
		// Rules are stored in level order under keys "1" to "3", so index = level - 1. On error
		// the list is partial or empty.
		ArrayList<String> info = new ArrayList<String>();
		try {
			String file = readFileAsString(mContext[0]);
			JSONObject dades = new JSONObject(file);
			info.add(dades.getString(TAG_1));
			info.add(dades.getString(TAG_2));
			info.add(dades.getString(TAG_3));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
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
		String current = Locale.getDefault().getDisplayLanguage();
		// The same language rule as the game content: Catalan and Spanish use the base file, and
		// every other language uses the English one.
		if (current.equals("catal\u00e0") || current.equals("espa\u00f1ol")) {
			id = R.raw.rules;
		} else {
			id = R.raw.rules_en;
		}
		InputStream inputStream = context.getResources().openRawResource(id);

		BufferedReader in = new BufferedReader(new InputStreamReader(
				inputStream));
		StringBuffer fileContent = new StringBuffer("");

		String line = "";
		while ((line = in.readLine()) != null) {
			// Lines are joined without separators, so line breaks in the file are lost.
			fileContent.append(line);
		}
		in.close();
		return fileContent.toString();
	}
}
