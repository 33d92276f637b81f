/*
 * Groups the parsed guide into four category lists, which the activities select by option number:
 * 1 bar, 2 club, 3 street, 4 university.
 */
package com.velbelia.fuckingboss.guide;

import java.util.ArrayList;

public class GuideInfo {
	/**
	 * Each list stays null until its setter runs, and JSONGuide calls a setter only after that
	 * category's array has parsed without error.
	 */
	private ArrayList<GuideElement> bar;	
	private ArrayList<GuideElement> club;
	private ArrayList<GuideElement> street;
	private ArrayList<GuideElement> university;
	
	public ArrayList<GuideElement> getBar() {
		return bar;
	}
	public void setBar(ArrayList<GuideElement> bar) {
		this.bar = bar;
	}
	public ArrayList<GuideElement> getClub() {
		return club;
	}
	public void setClub(ArrayList<GuideElement> club) {
		this.club = club;
	}
	public ArrayList<GuideElement> getStreet() {
		return street;
	}
	public void setStreet(ArrayList<GuideElement> street) {
		this.street = street;
	}
	public ArrayList<GuideElement> getUniversity() {
		return university;
	}
	public void setUniversity(ArrayList<GuideElement> university) {
		this.university = university;
	}	
}
