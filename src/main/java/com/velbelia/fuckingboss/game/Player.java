package com.velbelia.fuckingboss.game;

import java.util.ArrayList;

/**
 * A player of the game: name, score, rounds played and the instruction indices already drawn.
 * Sorting puts the highest score first.
 */
public class Player implements Comparable<Player> {
	private String name;
	private int score;
	private int round;
	private ArrayList<Integer> randNums;

	public Player(String name) {
		this.name = name;
		randNums = new ArrayList<Integer>();
	}

	public String getName() {
		return name;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public int getRound() {
		return round;
	}
	public void setRound(int round) {
		this.round = round;
	}
	public ArrayList<Integer> getRandNums() {
		return randNums;
	}
	public void setRandNums(ArrayList<Integer> randNums) {
		this.randNums = randNums;
	}

	@Override
	public int compareTo(Player other) {
		return other.score - score;
	}
}
