/*
 * Lists the activity kinds for leave, late/soon and daily note events, each pairing a numeric id
 * with the string written as an activity's verb. Ids fall in three blocks: 1–8, 101–108 and
 * 201–202. Only the two daily note entries are resolved by the lookups below.
 */
package com.cyrarex.hr.tool.activity;

public enum EActivityType {
	LEAVE_APPLY(1, "leave_apply"),
	LEAVE_ASSIGN(2, "leave_assign"),
	LEAVE_OWNER_CANCEL(3, "leave_owner_cancel"),
	LEAVE_ADMIN_CANCEL(4, "leave_admin_cancel"),
	LEAVE_ADMIN_APPROVE(5, "leave_admin_approve"),
	LEAVE_ADMIN_WITHDRAW(6, "leave_admin_withdraw"),
	LEAVE_SUPERVISOR_APPROVE(7, "leave_supervisor_approve"),
	LEAVE_SUPERVISOR_REJECT(8, "leave_supervisor_reject"),
	
	LATESOON_APPLY(101, "latesoon_apply"),
	LATESOON_ASSIGN(102, "latesoon_assign"),
	LATESOON_ADMIN_CANCEL(103, "latesoon_admin_cancel"),
	LATESOON_OWNER_CANCEL(104, "latesoon_owner_cancel"),
	LATESOON_ADMIN_APPROVE(105, "latesoon_admin_approve"),
	LATESOON_SUPERVISOR_APPROVE(106, "latesoon_supervisor_approve"),
	LATESOON_SUPERVISOR_REJECT(107, "latesoon_supervisor_reject"),
	LATESOON_ADMIN_WITHDRAW(108, "latesoon_admin_withdraw"),
	
	DAILYNOTE_WATING_APPROVE(201, "dailynote_waiting_approve"),
	DAILYNOTE_APPROVE_CLOSE(202, "dailynote_approve_close");
	
	private final int id;
	private final String name;

	private EActivityType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
	/**
	 * Only 201 and 202 are mapped, so findById(5) returns null even though LEAVE_ADMIN_APPROVE has
	 * id 5; callers must handle null.
	 */
	public static EActivityType findById(int id) {
		switch (id) {
		case 201:
			return DAILYNOTE_WATING_APPROVE;
		case 202:
			return DAILYNOTE_APPROVE_CLOSE;
		}
		return null;
	}

	/**
	 * A null name throws NullPointerException because a switch on a String dereferences it, and
	 * unmapped names such as "leave_apply" return null.
	 */
	public static EActivityType findByName(String name) {
		switch (name) {
		case "dailynote_waiting_approve":
			return DAILYNOTE_WATING_APPROVE;
		case "dailynote_approve_close":
			return DAILYNOTE_APPROVE_CLOSE;
		}
		return null;
	}
}
