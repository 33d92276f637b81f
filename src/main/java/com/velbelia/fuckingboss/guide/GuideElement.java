/*
 * Holds one guide entry's title, text and book list, each in an English and a Spanish variant.
 * Each getter picks the variant from the device's default locale at the moment of the call.
 */
package com.velbelia.fuckingboss.guide;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

public class GuideElement {
	private String title_en;
	private String title_es;
	private String text_en;
	private String text_es;
	private ArrayList<GuideBook> books;
	private ArrayList<GuideBook> books_en;
	
	/**
	 * getDisplayLanguage names the language in the default locale's own language, so Catalan and
	 * Spanish devices get the _es value and every other language gets _en. The Context argument is
	 * not read.
	 */
	public String getTitle(Context mContext){
		String lang = Locale.getDefault().getDisplayLanguage();
		if(lang.equals("català") || lang.equals("español"))
			return title_es;
		else
			return title_en;
	}
	
	public void setTitle_en(String title_en){
		this.title_en = title_en;
	}
	
	public void setTitle_es(String title_es){
		this.title_es = title_es;
	}
	
	public String getText(Context mContext) {
		String lang = Locale.getDefault().getDisplayLanguage();
		if(lang.equals("català") || lang.equals("español"))
			return text_es;
		else
			return text_en;
	}
	
	public void setText_en(String text_en){
		this.text_en = text_en;
	}
	
	public void setText_es(String text_es){
		this.text_es = text_es;
	}
	
	/**
	 * Uses the same locale rule: books holds the Spanish-language list and books_en the English
	 * one.
	 */
	public ArrayList<GuideBook> getBooks(){
		String lang = Locale.getDefault().getDisplayLanguage();
		if(lang.equals("català") || lang.equals("español"))
			return books;
		else
			return books_en;
	}
	
	public void setBooks(ArrayList<GuideBook> books){
		this.books = books;
	}
	
	public void setBooks_en(ArrayList<GuideBook> books_en){
		this.books_en = books_en;
	}
}
