/*
 * Tests LatesoonAS, one static builder per late or early event. Each builder returns JSON with a
 * verb, the latesoon object carrying period, type, minutes and from/to dates, and a generated
 * title. Events the employee starts have no target, while admin and supervisor events target the
 * employee. The trailing boolean on admin builders changes only the title's wording.
 */
package com.cyrarex.hr.tool.activity.as;

import static com.cyrarex.hr.tool.activity.as.TestData.check;
import static com.cyrarex.hr.tool.activity.as.TestData.march;
import static com.cyrarex.hr.tool.activity.as.TestData.parse;
import static com.cyrarex.hr.tool.activity.as.TestData.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.JsonObject;
import org.junit.jupiter.api.Test;

class LatesoonASTest {

	@Test
	void applyBuildsTheLatesoonActivityWithNamesLowercasedInTheTitleOnly() {
		// The argument order is actor id, username and name, then object id, period, period name,
		// type, type name, minutes, from and to.
		JsonObject a = parse(LatesoonAS.apply(7, "an.nv", "An", 31, 1, "Buổi Sáng", 2, "Đi Trễ", 15, march(2),
				march(3)));
		assertEquals("latesoon_apply", text(a, "verb"));
		assertEquals("7", text(a, "actor.id"));
		assertEquals("an.nv", text(a, "actor.username"));
		assertEquals("latesoon", text(a, "object.objectType"));
		assertEquals("31", text(a, "object.id"));
		// Numeric fields are written as JSON strings, so they are read back as text.
		assertEquals("1", text(a, "object.period"));
		assertEquals("Buổi Sáng", text(a, "object.periodName"));
		assertEquals("2", text(a, "object.latesoonType"));
		assertEquals("Đi Trễ", text(a, "object.latesoonTypeName"));
		assertEquals("15", text(a, "object.time"));
		assertEquals("02/03/2026", text(a, "object.from"));
		assertEquals("03/03/2026", text(a, "object.to"));
		assertFalse(a.has("target"));
		// The object keeps "Buổi Sáng" and "Đi Trễ" as given, but the title lowercases them to
		// "buổi sáng" and "đi trễ". Because from differs from to, the dates appear as "02/03/2026
		// - 03/03/2026".
		assertEquals("An (an.nv) xin đi trễ 15 phút buổi sáng (02/03/2026 - 03/03/2026)", text(a, "title"));
		Long.parseLong(text(a, "published"));
	}

	@Test
	void eachEventHasItsVerbTargetAndWording() {
		// When from equals to, only one date appears in parentheses. A null targetId tells check
		// that this event must have no target.
		check(LatesoonAS.apply(7, "an.nv", "An", 31, 1, "Sáng", 2, "Trễ", 15, march(2), march(2)),
				"latesoon_apply", "latesoon", null, "An (an.nv) xin trễ 15 phút sáng (02/03/2026)");
		// With the flag true, the title addresses the employee directly ("cho bạn"). With it
		// false, as in adminCancel below, the title names the employee as "An (an.nv)".
		check(LatesoonAS.assign(1, "admin", "Admin", 7, "an.nv", "An", 31, 1, "Sáng", 2, "Trễ", 15, march(2),
				march(2), true), "latesoon_assign", "latesoon", "7",
				"Admin (admin) gán trễ 15 phút sáng (02/03/2026) cho bạn");
		check(LatesoonAS.ownerCancel(7, "an.nv", "An", 31, 1, "Sáng", 2, "Trễ", 15, march(2), march(2)),
				"latesoon_owner_cancel", "latesoon", null, "An (an.nv) hủy trễ 15 phút sáng (02/03/2026)");
		check(LatesoonAS.adminCancel(1, "admin", "Admin", 7, "an.nv", "An", 31, 1, "Sáng", 2, "Trễ", 15, march(2),
				march(2), false), "latesoon_admin_cancel", "latesoon", "7",
				"Admin (admin) hủy trễ 15 phút sáng (02/03/2026) của An (an.nv)");
		check(LatesoonAS.adminApprove(1, "admin", "Admin", 7, "an.nv", "An", 31, 1, "Sáng", 2, "Trễ", 15, march(2),
				march(2), true), "latesoon_admin_approve", "latesoon", "7",
				"Admin (admin) duyệt trễ 15 phút sáng (02/03/2026) cho bạn");
		check(LatesoonAS.adminWithdraw(1, "admin", "Admin", 7, "an.nv", "An", 31, 1, "Sáng", 2, "Trễ", 15, march(2),
				march(2), false), "latesoon_admin_withdraw", "latesoon", "7",
				"Admin (admin) thu hồi trễ 15 phút sáng (02/03/2026) của An (an.nv)");
		// The supervisor builders take no flag, and these titles address the employee directly.
		check(LatesoonAS.supervisorApprove(2, "sup", "Sup", 7, "an.nv", "An", 31, 1, "Sáng", 2, "Trễ", 15, march(2),
				march(2)), "latesoon_supervisor_approve", "latesoon", "7",
				"Sup (sup) duyệt trễ 15 phút sáng (02/03/2026) cho bạn");
		check(LatesoonAS.supervisorReject(2, "sup", "Sup", 7, "an.nv", "An", 31, 1, "Sáng", 2, "Trễ", 15, march(2),
				march(2)), "latesoon_supervisor_reject", "latesoon", "7",
				"Sup (sup) từ chối trễ 15 phút sáng (02/03/2026) của bạn");
	}

	@Test
	void ownerFlagChangesOnlyTheTitle() {
		// The same call is made twice with only the last boolean changed.
		JsonObject mine = parse(LatesoonAS.adminApprove(1, "admin", "Admin", 7, "an.nv", "An", 31, 1, "Sáng", 2,
				"Trễ", 15, march(2), march(2), true));
		JsonObject theirs = parse(LatesoonAS.adminApprove(1, "admin", "Admin", 7, "an.nv", "An", 31, 1, "Sáng", 2,
				"Trễ", 15, march(2), march(2), false));
		assertEquals("Admin (admin) duyệt trễ 15 phút sáng (02/03/2026) cho An (an.nv)", text(theirs, "title"));
		// The target JSON is equal in both, so the flag affects only the title text.
		assertEquals(theirs.get("target"), mine.get("target"));
		assertEquals("an.nv", text(mine, "target.username"));
	}
}
