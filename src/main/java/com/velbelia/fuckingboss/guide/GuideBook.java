/*
 * Holds a recommended book's two titles, price, link and photo as plain strings, filled through
 * setters.
 */
package com.velbelia.fuckingboss.guide;

import java.util.Locale;

/**
 * A book recommended by a guide entry. The title follows the same language rule as GuideElement.
 */
public class GuideBook {
	private String title_en;
	private String title_es;
	private String price;
	private String link;
	private String photo;

	public String getTitle() {
		// getDisplayLanguage names the default locale's language in that same language. A device
		// set to Catalan or Spanish gets title_es; any other language, for example English, gets
		// title_en.
		String lang = Locale.getDefault().getDisplayLanguage();
		if(lang.equals("català") || lang.equals("español"))
			return title_es;
		else
			return title_en;
	}
	public void setTitle_en(String title_en) {
		this.title_en = title_en;
	}
	public void setTitle_es(String title_es) {
		this.title_es = title_es;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public String getPhoto() {
		return photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
}
