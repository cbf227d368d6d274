/*
 * Tests FuncHelper.displayDate for a Date and for epoch milliseconds. Without a pattern the result
 * is day/month/year, with a pattern that pattern is used, and a null date gives empty text.
 */
package com.cyrarex.hr.tool.activity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import org.junit.jupiter.api.Test;

class FuncHelperTest {

	/**
	 * 23:30 local time keeps the day on 2 March and shows that the default pattern drops the time.
	 */
	private final Date date = new GregorianCalendar(2026, Calendar.MARCH, 2, 23, 30).getTime();

	@Test
	void displaysDayMonthYearByDefault() {
		assertEquals("02/03/2026", FuncHelper.displayDate(date));
		assertEquals("02/03/2026", FuncHelper.displayDate(date.getTime()));
	}

	@Test
	void displaysInTheGivenFormat() {
		assertEquals("2026-03-02 23:30", FuncHelper.displayDate(date, "yyyy-MM-dd HH:mm"));
		assertEquals("2026-03-02", FuncHelper.displayDate(date.getTime(), "yyyy-MM-dd"));
	}

	@Test
	void nullDateGivesEmptyText() {
		assertEquals("", FuncHelper.displayDate((Date) null));
		// A null literal can only match the Date overload, because it cannot be a long.
		assertEquals("", FuncHelper.displayDate(null, "yyyy"));
	}
}
