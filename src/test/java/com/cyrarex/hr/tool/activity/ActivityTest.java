/*
 * Tests the chained Activity builder. Each setter returns the same Activity, nested Activities
 * serialise as JSON objects, and toJson writes keys in the order they were first added.
 */
package com.cyrarex.hr.tool.activity;

import static com.cyrarex.hr.tool.activity.as.TestData.parse;
import static com.cyrarex.hr.tool.activity.as.TestData.text;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import org.junit.jupiter.api.Test;

class ActivityTest {

	@Test
	void composesAnActivityByHand() {
		// Every builder call returns the Activity, so one chain sets the verb, the three nested
		// people or objects and the free key "extra".
		String json = new Activity().verb("share")
				.actor(new Activity().add("id", "1"))
				.object(new Activity().add("id", "2"))
				.target(new Activity().add("id", "3"))
				.title("Tiêu đề")
				.published("1700000000000")
				.add("extra", "x")
				.toJson();
		// Reading the JSON back with Gson lets the checks use dotted paths instead of depending on
		// key order.
		JsonObject a = parse(json);
		assertEquals("share", text(a, "verb"));
		assertEquals("1", text(a, "actor.id"));
		assertEquals("2", text(a, "object.id"));
		assertEquals("3", text(a, "target.id"));
		assertEquals("Tiêu đề", text(a, "title"));
		assertEquals("1700000000000", text(a, "published"));
		assertEquals("x", text(a, "extra"));
	}

	@Test
	void nestedActivityIsSharedAndAReusedKeyReplaces() {
		// The actor is changed after it is attached, so the output shows that the nested object is
		// held by reference, not copied.
		Activity actor = new Activity().add("id", "1");
		Activity activity = new Activity().actor(actor).title("first").title("second");
		actor.add("username", "an.nv");
		// Setting title twice keeps the key in its first place with the last value, "second".
		assertEquals("{\"actor\":{\"id\":\"1\",\"username\":\"an.nv\"},\"title\":\"second\"}", activity.toJson());
	}
}
