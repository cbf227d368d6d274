/*
 * Tests DailynoteAS. waitingAprove puts the employee in actor with no target. aproveClose puts the
 * supervisor in actor and the employee in target. In both, the int id and the formatted date go
 * into object.
 */
package com.cyrarex.hr.tool.activity.as;

import static com.cyrarex.hr.tool.activity.as.TestData.march;
import static com.cyrarex.hr.tool.activity.as.TestData.parse;
import static com.cyrarex.hr.tool.activity.as.TestData.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.JsonObject;
import org.junit.jupiter.api.Test;

class DailynoteASTest {

	@Test
	void waitingAproveHasTheEmployeeAsActor() {
		// The int 20260302 becomes the text "20260302" in object.id, and march(2) is formatted as
		// "02/03/2026".
		JsonObject a = parse(DailynoteAS.waitingAprove(7, "an.nv", "An", 20260302, march(2)));
		assertEquals("dailynote_waiting_approve", text(a, "verb"));
		assertEquals("7", text(a, "actor.id"));
		assertEquals("dailynote", text(a, "object.objectType"));
		assertEquals("20260302", text(a, "object.id"));
		assertEquals("02/03/2026", text(a, "object.date"));
		assertFalse(a.has("target"));
		assertEquals("An (an.nv) đã hoàn tất daily notes ngày 02/03/2026", text(a, "title"));
		// This throws NumberFormatException unless published is epoch milliseconds written as
		// text.
		Long.parseLong(text(a, "published"));
	}

	@Test
	void aproveCloseHasTheSupervisorAsActorAndTheEmployeeAsTarget() {
		// The first three arguments are the supervisor's id, username and name, and the next three
		// are the employee's.
		JsonObject a = parse(DailynoteAS.aproveClose(2, "sup", "Sup", 7, "an.nv", "An", 20260302, march(2)));
		assertEquals("dailynote_approve_close", text(a, "verb"));
		assertEquals("sup", text(a, "actor.username"));
		assertEquals("20260302", text(a, "object.id"));
		assertEquals("7", text(a, "target.id"));
		assertEquals("an.nv", text(a, "target.username"));
		assertEquals("Sup (sup) đã duyệt daily notes ngày 02/03/2026 cho bạn", text(a, "title"));
	}

	@Test
	void nullDateGivesAnEmptyDate() {
		// With id 0 and a null date, the date becomes "" and the title ends with a trailing space
		// where the date would be.
		JsonObject a = parse(DailynoteAS.waitingAprove(7, "an.nv", "An", 0, null));
		assertEquals("", text(a, "object.date"));
		assertEquals("An (an.nv) đã hoàn tất daily notes ngày ", text(a, "title"));
	}
}
