/*
 * Stand-in for the billing result: whether the billing stand-in's purchase went through.
 */
package com.velbelia.fuckingboss.util;

public class IabResult {
	private final boolean success;
	private final String message;

	public IabResult(boolean success, String message) {
		this.success = success;
		this.message = message;
	}

	public boolean isFailure() {
		return !success;
	}

	@Override
	public String toString() {
		return "IabResult: " + message;
	}
}
