/*
 * Holds one parsed jodx step: a Spanish and an English title, subtitle and text, plus an id and
 * the success and available flags, all kept as strings. Each localized getter returns the Spanish
 * field when the default locale names its own language "català" or "español", and the English
 * field otherwise.
 */
package com.velbelia.fuckingboss.jodex;

import android.content.Context;

import java.util.Locale;

public class JodxElement {

	private String title_es, title_en;
	private String subtitle_en, subtitle_es;
	private String text_es, text_en;
	/**
	 * Compared with "YES" by the list adapter and the phases screen; any other value counts as no.
	 */
	private String success, avaiable;
	private String id;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * getDisplayLanguage() names the language in the default locale itself, so a Catalan locale
	 * yields "català" and gets title_es, while a French locale yields "français" and gets
	 * title_en. Only the locale decides; the Context argument is not read.
	 */
	public String getTitle(Context c) {
		String language = Locale.getDefault().getDisplayLanguage();

		if (language.equals("català") || language.equals("español"))
			return title_es;
		else
			return title_en;
	}
	public void setTitle_es(String title_es) {
		this.title_es = title_es;
	}
	public void setTitle_en(String title_en) {
		this.title_en = title_en;
	}
	public String getSubtitle(Context c) {
		String language = Locale.getDefault().getDisplayLanguage();

		if (language.equals("català") || language.equals("español"))
			return subtitle_es;
		else
			return subtitle_en;
	}
	public void setSubtitle_es(String subtitle_es) {
		this.subtitle_es = subtitle_es;
	}
	public void setSubtitle_en(String subtitle_en) {
		this.subtitle_en = subtitle_en;
	}
	public String getText(Context c) {
		String language = Locale.getDefault().getDisplayLanguage();

		if (language.equals("català") || language.equals("español"))
			return text_es;
		else
			return text_en;
	}
	public void setText_es(String text_es) {
		this.text_es = text_es;
	}
	public void setText_en(String text_en) {
		this.text_en = text_en;
	}
	public String getSuccess() {
		return success;
	}
	public void setSuccess(String success) {
		this.success = success;
	}

	public String getAvaiable() {
		return avaiable;
	}

	public void setAvaiable(String avaiable) {
		this.avaiable = avaiable;
	}

}
