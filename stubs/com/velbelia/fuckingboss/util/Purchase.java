/*
 * Stand-in for a billing purchase: the product that the billing stand-in answered as bought.
 */
package com.velbelia.fuckingboss.util;

public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
