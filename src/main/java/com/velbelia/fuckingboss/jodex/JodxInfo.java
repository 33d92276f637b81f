/*
 * Pairs the two step lists parsed by JSONJodx: recuperate from the "option1" array and fuckit from
 * the "option2" array. Either one stays null if parsing fails before it.
 */
package com.velbelia.fuckingboss.jodex;

import java.util.ArrayList;

public class JodxInfo {

	private ArrayList<JodxElement> fuckit;
	private ArrayList<JodxElement> recuperate;

	public ArrayList<JodxElement> getRecuperate() {
		return recuperate;
	}

	public void setRecuperate(ArrayList<JodxElement> recuperate) {
		this.recuperate = recuperate;
	}

	public ArrayList<JodxElement> getFuckit() {
		return fuckit;
	}

	public void setFuckit(ArrayList<JodxElement> fuckit) {
		this.fuckit = fuckit;
	}

}
