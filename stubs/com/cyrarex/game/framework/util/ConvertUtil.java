// Stand-in: a small working replacement for ConvertUtil of the maker's separate framework, which
// no registry serves. It holds only the members that this library calls.
package com.cyrarex.game.framework.util;

public class ConvertUtil {

	public static String toString(int value) {
		return String.valueOf(value);
	}

	public static String toString(long value) {
		return String.valueOf(value);
	}

	public static String toString(float value) {
		return String.valueOf(value);
	}
}
