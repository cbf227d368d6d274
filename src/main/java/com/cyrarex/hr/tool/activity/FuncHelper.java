/*
 * Formats dates as strings with SimpleDateFormat, defaulting to dd/MM/yyyy; the Date overloads
 * turn null into an empty string, and the others delegate down to the long-based formatter.
 */
package com.cyrarex.hr.tool.activity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FuncHelper {

	public static String displayDate(Date date, String format) {
		if (date == null) return "";
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}
	
	public static String displayDate(Date date) {
		if (date == null) return "";
		return displayDate(date.getTime());
	}
	
	public static String displayDate(long date) {
		return displayDate(date, "dd/MM/yyyy");
	}

	public static String displayDate(long date, String format) {
		// A fresh formatter per call means no formatter state is shared between calls.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}
}
