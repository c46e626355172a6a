/*
 * Provides a static start hook that accepts two strings and does nothing.
 */
package com.telteren.main;

public class IMta {
	public static void onStart(String cuestr, String price) {
	}
}
