/*
 * Keeps an in/out pair of ints in process-wide static fields; set stores both values and clear
 * resets them to 0.
 */
package com.callavio.card.util;

public class AnimCommon {
	public static int in = 0;
	public static int out = 0;

	public static void set(int _in, int _out){
		in = _in;
		out = _out;
	}

	public static void clear() {
		in = 0;
		out = 0;
	}
}
