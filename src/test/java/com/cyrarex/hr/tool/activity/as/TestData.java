package com.cyrarex.hr.tool.activity.as;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/** Dates in the JVM's default time zone, as the code formats them, and JSON read back with Gson. */
public class TestData {

	public static Date march(int day) {
		return new GregorianCalendar(2026, Calendar.MARCH, day).getTime();
	}

	public static JsonObject parse(String json) {
		return JsonParser.parseString(json).getAsJsonObject();
	}

	public static String text(JsonObject json, String path) {
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			json = json.getAsJsonObject(keys[i]);
		}
		return json.get(keys[keys.length - 1]).getAsString();
	}

	/** Checks one event's verb, object (whose id the tests set to 31), target person and title. */
	public static void check(String json, String verb, String objectType, String targetId, String title) {
		JsonObject a = parse(json);
		assertEquals(verb, text(a, "verb"));
		assertEquals(objectType, text(a, "object.objectType"));
		assertEquals("31", text(a, "object.id"));
		assertEquals(targetId == null, !a.has("target"));
		if (targetId != null) {
			assertEquals(targetId, text(a, "target.id"));
		}
		assertEquals(title, text(a, "title"));
	}
}
