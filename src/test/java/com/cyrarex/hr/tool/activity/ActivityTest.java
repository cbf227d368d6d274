package com.cyrarex.hr.tool.activity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;

class ActivityTest {

	@Test
	void composesAnActivityByHand() {
		String json = new Activity().verb("share")
				.actor(new Activity().add("id", "1"))
				.object(new Activity().add("id", "2"))
				.target(new Activity().add("id", "3"))
				.title("Tiêu đề")
				.published("1700000000000")
				.add("extra", "x")
				.toJson();
		JsonObject a = JsonParser.parseString(json).getAsJsonObject();
		assertEquals("share", a.get("verb").getAsString());
		assertEquals("1", a.getAsJsonObject("actor").get("id").getAsString());
		assertEquals("2", a.getAsJsonObject("object").get("id").getAsString());
		assertEquals("3", a.getAsJsonObject("target").get("id").getAsString());
		assertEquals("Tiêu đề", a.get("title").getAsString());
		assertEquals("1700000000000", a.get("published").getAsString());
		assertEquals("x", a.get("extra").getAsString());
	}

	@Test
	void nestedActivityIsSharedAndAReusedKeyReplaces() {
		Activity actor = new Activity().add("id", "1");
		Activity activity = new Activity().actor(actor).title("first").title("second");
		actor.add("username", "an.nv");
		assertEquals("{\"actor\":{\"id\":\"1\",\"username\":\"an.nv\"},\"title\":\"second\"}", activity.toJson());
	}
}
