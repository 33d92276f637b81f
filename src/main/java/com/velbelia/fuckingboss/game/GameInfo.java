package com.velbelia.fuckingboss.game;

import java.util.ArrayList;

/**This class stores the information of the difficult levels in {@link GameElement}.
 */
public class GameInfo {

	/**
	 * Both lists are null until their setters are called.
	 */
	private ArrayList <GameElement> levelOne;
	private ArrayList <GameElement> levelTwo;

	public ArrayList <GameElement> getLevelOne() {
		return levelOne;
	}
	public void setLevelOne(ArrayList <GameElement> levelOne) {
		this.levelOne = levelOne;
	}
	public ArrayList <GameElement> getLevelTwo() {
		return levelTwo;
	}
	public void setLevelTwo(ArrayList <GameElement> levelTwo) {
		this.levelTwo = levelTwo;
	}
}
