/*
 * Holds one user's saved game elements, a JodxInfo value and five Boolean flags behind plain
 * getters and setters. The constructor sets up the list and the flags; nothing here reads or
 * combines the fields.
 */
package com.velbelia.fuckingboss;

import com.velbelia.fuckingboss.game.GameElement;
import com.velbelia.fuckingboss.jodex.JodxInfo;

import java.util.ArrayList;

public class User {
	private ArrayList <GameElement> savedElements;
	private JodxInfo jodxInfo;
	/**
	 * The flags are boxed Booleans, so a setter can store null and a later unboxing of the
	 * getter's result would then throw.
	 */
	private Boolean bed;
	private Boolean whatsapp;
	private Boolean common_error;
	private Boolean full_throttle;
	private Boolean levelBoss;
	
	/**
	 * The list starts empty and every flag false, but jodxInfo stays null until setJodxInfo is
	 * called.
	 */
	public User(){
		savedElements=new ArrayList<GameElement>();
		bed=false;
		whatsapp=false;
		common_error=false;
		full_throttle=false;
		levelBoss=false;
	}
	
	public ArrayList <GameElement> getSavedElements() {
		return savedElements;
	}
	public void setSavedElements(ArrayList <GameElement> savedElements) {
		// Keeps the caller's list reference itself, so later changes the caller makes to that list
		// show up here.
		this.savedElements = savedElements;
	}
	public JodxInfo getJodxInfo() {
		return jodxInfo;
	}
	public void setJodxInfo(JodxInfo jodxInfo) {
		this.jodxInfo = jodxInfo;
	}
	public Boolean getBed() {
		return bed;
	}
	public void setBed(Boolean bed) {
		this.bed = bed;
	}
	public Boolean getWhatsapp() {
		return whatsapp;
	}
	public void setWhatsapp(Boolean whatsapp) {
		this.whatsapp = whatsapp;
	}
	public Boolean getCommon_error() {
		return common_error;
	}
	public void setCommon_error(Boolean common_error) {
		this.common_error = common_error;
	}
	public Boolean getFull_throttle() {
		return full_throttle;
	}
	public void setFull_throttle(Boolean full_throttle) {
		this.full_throttle = full_throttle;
	}
	public Boolean getLevelBoss() {
		return levelBoss;
	}
	public void setLevelBoss(Boolean levelBoss) {
		this.levelBoss = levelBoss;
	}
	
}
