/*
 * Tests LeaveAS. Each builder returns leave activity JSON with the number of days and the from/to
 * dates in object, a title built from them, and a published clock time. Events the employee starts
 * have no target, while admin and supervisor events target the employee. On admin builders, the
 * trailing boolean switches the title between addressing the employee and naming them.
 */
package com.cyrarex.hr.tool.activity.as;

import static com.cyrarex.hr.tool.activity.as.TestData.check;
import static com.cyrarex.hr.tool.activity.as.TestData.march;
import static com.cyrarex.hr.tool.activity.as.TestData.parse;
import static com.cyrarex.hr.tool.activity.as.TestData.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import org.junit.jupiter.api.Test;

class LeaveASTest {

	@Test
	void applyBuildsTheLeaveActivity() {
		// Taking the clock time before and after the call brackets published, which shows it is
		// read from the clock while the JSON is built.
		long before = System.currentTimeMillis();
		// 1.5f is written to no_of_days as "1.5", and the from/to dates are formatted dd/MM/yyyy.
		JsonObject a = parse(LeaveAS.apply(7, "an.nv", "Nguyen Van An", 31, 1.5f, march(2), march(4)));
		assertEquals("leave_apply", text(a, "verb"));
		assertEquals("person", text(a, "actor.objectType"));
		assertEquals("7", text(a, "actor.id"));
		assertEquals("Nguyen Van An", text(a, "actor.displayName"));
		assertEquals("an.nv", text(a, "actor.username"));
		assertEquals("leave", text(a, "object.objectType"));
		assertEquals("31", text(a, "object.id"));
		assertEquals("1.5", text(a, "object.no_of_days"));
		assertEquals("02/03/2026", text(a, "object.from"));
		assertEquals("04/03/2026", text(a, "object.to"));
		// apply is the employee's own request, so there is no target person.
		assertFalse(a.has("target"));
		// Escapes, so that sources read in the wrong encoding fail here.
		assertEquals("Nguyen Van An (an.nv) xin ngh\u1ec9 ph\u00e9p 1.5 ng\u00e0y (02/03/2026 - 04/03/2026)",
				text(a, "title"));
		long published = Long.parseLong(text(a, "published"));
		// published must fall between the two readings, inclusive at both ends.
		assertTrue(published >= before && published <= System.currentTimeMillis());
	}

	@Test
	void eachEventHasItsVerbTargetAndWording() {
		// 1f is rendered as "1.0" in the title, and a single-day leave shows one date instead of a
		// range.
		check(LeaveAS.apply(7, "an.nv", "An", 31, 1f, march(2), march(2)), "leave_apply", "leave", null,
				"An (an.nv) xin nghỉ phép 1.0 ngày (02/03/2026)");
		// With the flag false, the title ends by naming "An (an.nv)". The adminCancel and
		// adminWithdraw calls below pass true and end with "của bạn".
		check(LeaveAS.assign(1, "admin", "Admin", 7, "an.nv", "An", 31, 1f, march(2), march(2), false),
				"leave_assign", "leave", "7", "Admin (admin) gán nghỉ phép 1.0 ngày (02/03/2026) cho An (an.nv)");
		check(LeaveAS.ownerCancel(7, "an.nv", "An", 31, 1f, march(2), march(2)), "leave_owner_cancel", "leave", null,
				"An (an.nv) hủy nghỉ phép 1.0 ngày (02/03/2026)");
		check(LeaveAS.adminCancel(1, "admin", "Admin", 7, "an.nv", "An", 31, 1f, march(2), march(2), true),
				"leave_admin_cancel", "leave", "7", "Admin (admin) hủy nghỉ phép 1.0 ngày (02/03/2026) của bạn");
		check(LeaveAS.adminApprove(1, "admin", "Admin", 7, "an.nv", "An", 31, 1f, march(2), march(2), false),
				"leave_admin_approve", "leave", "7", "Admin (admin) duyệt nghỉ phép 1.0 ngày (02/03/2026) cho An (an.nv)");
		check(LeaveAS.adminWithdraw(1, "admin", "Admin", 7, "an.nv", "An", 31, 1f, march(2), march(2), true),
				"leave_admin_withdraw", "leave", "7", "Admin (admin) thu hồi nghỉ phép 1.0 ngày (02/03/2026) của bạn");
		// Supervisor builders take no flag, and their titles always use the direct wording in
		// these cases.
		check(LeaveAS.supervisorApprove(2, "sup", "Sup", 7, "an.nv", "An", 31, 1f, march(2), march(2)),
				"leave_supervisor_approve", "leave", "7", "Sup (sup) duyệt nghỉ phép 1.0 ngày (02/03/2026) của bạn");
		check(LeaveAS.supervisorReject(2, "sup", "Sup", 7, "an.nv", "An", 31, 1f, march(2), march(2)),
				"leave_supervisor_reject", "leave", "7", "Sup (sup) từ chối nghỉ phép 1.0 ngày (02/03/2026) của bạn");
	}

	@Test
	void ownerFlagChangesOnlyTheTitle() {
		// The two calls differ only in the last boolean and use a two-day range to exercise the
		// "from - to" form.
		JsonObject mine = parse(LeaveAS.assign(1, "admin", "Admin", 7, "an.nv", "An", 31, 1f, march(2), march(3), true));
		JsonObject theirs = parse(LeaveAS.assign(1, "admin", "Admin", 7, "an.nv", "An", 31, 1f, march(2), march(3), false));
		assertEquals("Admin (admin) gán nghỉ phép 1.0 ngày (02/03/2026 - 03/03/2026) cho bạn", text(mine, "title"));
		assertEquals("Admin (admin) gán nghỉ phép 1.0 ngày (02/03/2026 - 03/03/2026) cho An (an.nv)",
				text(theirs, "title"));
		assertEquals(theirs.get("target"), mine.get("target"));
		assertEquals("an.nv", text(mine, "target.username"));
		// Both target and object are equal, so the flag changes nothing but the title.
		assertEquals(theirs.get("object"), mine.get("object"));
	}
}
