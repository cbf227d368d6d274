/*
 * Builds activity-feed records for leave events as JSON strings, with one static method per event:
 * apply, assign, owner cancel, admin cancel, admin approve, admin withdraw, supervisor approve and
 * supervisor reject. Each method first makes a date label from the from/to dates and builds a
 * Vietnamese title sentence. It then chains an Activity with a verb from EActivityType, an actor
 * person, a leave object and, for events where one person acts on another employee's leave, a
 * target person, and serializes it with toJson. No state is shared between calls; apart from the
 * arguments, the only input is the publish timestamp read from the clock.
 */
package com.cyrarex.hr.tool.activity.as;

import com.cyrarex.game.framework.util.ConvertUtil;
import com.cyrarex.hr.tool.activity.Activity;
import com.cyrarex.hr.tool.activity.EActivityType;
import com.cyrarex.hr.tool.activity.FuncHelper;

import java.util.Date;

/**
 * Holds only static methods, so it is used without an instance. The person block fields (id,
 * displayName, username) and the leave object fields (id, no_of_days, from, to) are repeated in
 * every method and must be changed together to keep records consistent.
 */
public class LeaveAS {

	/**
	 * Records an employee requesting leave. The employee is the actor and there is no target
	 * block, because the requester and the subject of the leave are the same person.
	 */
	public static String apply(int employeeId, String employeeUsername, String employeeFullname, int leaveId,
			float noOfDays, Date from, Date to) {
		String dateLeave;
		// Date.equals compares millisecond instants, so two dates on the same calendar day but at
		// different times take the range branch, which joins both displayed dates with " - ". A
		// null from throws NullPointerException here, before anything is built.
		if (from.equals(to)) {
			dateLeave = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLeave = String.format("%s - %s", FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}
		// The %s conversion of the float uses Float.toString, so 1.5 days shows as "1.5" and a
		// whole 2 days as "2.0". The title has the form "Full Name (username) requests leave of N
		// days (dates)".
		String title = String.format("%s (%s) xin nghỉ phép %s ngày (%s)", employeeFullname, employeeUsername,
				noOfDays, dateLeave);
		// The nested Activity objects hold key/value pairs for the actor and the object. The leave
		// object's from and to always carry both displayed dates, even when the title collapses
		// them to one.
		Activity activity = new Activity()
				.verb(EActivityType.LEAVE_APPLY.getName())
				.actor(new Activity().add("objectType", "person").add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname).add("username", employeeUsername))
				.object(new Activity().add("objectType", EObjectType.LEAVE.getName())
						.add("id", ConvertUtil.toString(leaveId)).add("no_of_days", ConvertUtil.toString(noOfDays))
						.add("from", FuncHelper.displayDate(from)).add("to", FuncHelper.displayDate(to)))
				.title(title).published(ConvertUtil.toString(System.currentTimeMillis()));
		// The published value is the current time in milliseconds, as a string, taken at the
		// moment of the call, so identical arguments give different JSON on each call.
		return activity.toJson();
	}

	/**
	 * Records an admin assigning leave to an employee, with the admin as actor and the employee as
	 * target.
	 */
	public static String assign(int employeeIdAdmin, String employeeUsernameAdmin, String employeeFullnameAdmin,
			int employeeId, String employeeUsername, String employeeFullname, int leaveId, float noOfDays, Date from,
			Date to, boolean owner) {
		String dateLeave;
		if (from.equals(to)) {
			dateLeave = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLeave = String.format("%s - %s", FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}
		String title;
		// The owner flag changes only the title wording. When true, the sentence ends "for you"
		// and leaves out the employee's names; when false, it names the employee. The target block
		// is filled the same way in both cases.
		if (owner) {
			title = String.format("%s (%s) gán nghỉ phép %s ngày (%s) cho bạn", employeeFullnameAdmin,
					employeeUsernameAdmin, noOfDays, dateLeave);
		} else {
			title = String.format("%s (%s) gán nghỉ phép %s ngày (%s) cho %s (%s)", employeeFullnameAdmin,
					employeeUsernameAdmin, noOfDays, dateLeave, employeeFullname, employeeUsername);
		}
		Activity activity = new Activity()
				.verb(EActivityType.LEAVE_ASSIGN.getName())
				.actor(new Activity().add("objectType", "person").add("id", ConvertUtil.toString(employeeIdAdmin))
						.add("displayName", employeeFullnameAdmin).add("username", employeeUsernameAdmin))
				.object(new Activity().add("objectType", EObjectType.LEAVE.getName())
						.add("id", ConvertUtil.toString(leaveId)).add("no_of_days", ConvertUtil.toString(noOfDays))
						.add("from", FuncHelper.displayDate(from)).add("to", FuncHelper.displayDate(to)))
				.target(new Activity().add("objectType", "person").add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname).add("username", employeeUsername))
				.title(title).published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

	/**
	 * Has the same shape as apply, but uses the LEAVE_OWNER_CANCEL verb and a title saying the
	 * employee cancelled their own leave. There is again no target.
	 */
	public static String ownerCancel(int employeeId, String employeeUsername, String employeeFullname, int leaveId,
			float noOfDays, Date from, Date to) {
		String dateLeave;
		if (from.equals(to)) {
			dateLeave = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLeave = String.format("%s - %s", FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}
		String title = String.format("%s (%s) hủy nghỉ phép %s ngày (%s)", employeeFullname, employeeUsername,
				noOfDays, dateLeave);
		Activity activity = new Activity()
				.verb(EActivityType.LEAVE_OWNER_CANCEL.getName())
				.actor(new Activity().add("objectType", "person").add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname).add("username", employeeUsername))
				.object(new Activity().add("objectType", EObjectType.LEAVE.getName())
						.add("id", ConvertUtil.toString(leaveId)).add("no_of_days", ConvertUtil.toString(noOfDays))
						.add("from", FuncHelper.displayDate(from)).add("to", FuncHelper.displayDate(to)))
				.title(title).published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

	/**
	 * Records an admin cancelling an employee's leave, with the admin as actor and the employee as
	 * target. The same owner switch chooses between "your leave" and naming the employee.
	 */
	public static String adminCancel(int employeeIdAdmin, String employeeUsernameAdmin, String employeeFullnameAdmin,
			int employeeId, String employeeUsername, String employeeFullname, int leaveId, float noOfDays, Date from,
			Date to, boolean owner) {
		String dateLeave;
		if (from.equals(to)) {
			dateLeave = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLeave = String.format("%s - %s", FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}
		String title;
		// With owner true, the title says the admin cancelled "your" leave. Otherwise it appends
		// the employee's full name and username in the same "Name (username)" form used for the
		// admin.
		if (owner) {
			title = String.format("%s (%s) hủy nghỉ phép %s ngày (%s) của bạn", employeeFullnameAdmin,
					employeeUsernameAdmin, noOfDays, dateLeave);
		} else {
			title = String.format("%s (%s) hủy nghỉ phép %s ngày (%s) của %s (%s)", employeeFullnameAdmin,
					employeeUsernameAdmin, noOfDays, dateLeave, employeeFullname, employeeUsername);
		}
		Activity activity = new Activity()
				.verb(EActivityType.LEAVE_ADMIN_CANCEL.getName())
				.actor(new Activity().add("objectType", "person").add("id", ConvertUtil.toString(employeeIdAdmin))
						.add("displayName", employeeFullnameAdmin).add("username", employeeUsernameAdmin))
				.object(new Activity().add("objectType", EObjectType.LEAVE.getName())
						.add("id", ConvertUtil.toString(leaveId)).add("no_of_days", ConvertUtil.toString(noOfDays))
						.add("from", FuncHelper.displayDate(from)).add("to", FuncHelper.displayDate(to)))
				.target(new Activity().add("objectType", "person").add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname).add("username", employeeUsername))
				.title(title).published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

	/**
	 * Records admin approval. The title verb means approve and, like assign, ends with "for"
	 * rather than "of" the employee.
	 */
	public static String adminApprove(int employeeIdAdmin, String employeeUsernameAdmin,
			String employeeFullnameAdmin, int employeeId, String employeeUsername, String employeeFullname, int leaveId,
			float noOfDays, Date from, Date to, boolean owner) {
		String dateLeave;
		if (from.equals(to)) {
			dateLeave = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLeave = String.format("%s - %s", FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}
		String title;
		// Follows the same owner rule as the other admin methods; only the wording and the
		// LEAVE_ADMIN_APPROVE verb differ.
		if (owner) {
			title = String.format("%s (%s) duyệt nghỉ phép %s ngày (%s) cho bạn", employeeFullnameAdmin,
					employeeUsernameAdmin, noOfDays, dateLeave);
		} else {
			title = String.format("%s (%s) duyệt nghỉ phép %s ngày (%s) cho %s (%s)", employeeFullnameAdmin,
					employeeUsernameAdmin, noOfDays, dateLeave, employeeFullname, employeeUsername);
		}
		Activity activity = new Activity()
				.verb(EActivityType.LEAVE_ADMIN_APPROVE.getName())
				.actor(new Activity().add("objectType", "person").add("id", ConvertUtil.toString(employeeIdAdmin))
						.add("displayName", employeeFullnameAdmin).add("username", employeeUsernameAdmin))
				.object(new Activity().add("objectType", EObjectType.LEAVE.getName())
						.add("id", ConvertUtil.toString(leaveId)).add("no_of_days", ConvertUtil.toString(noOfDays))
						.add("from", FuncHelper.displayDate(from)).add("to", FuncHelper.displayDate(to)))
				.target(new Activity().add("objectType", "person").add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname).add("username", employeeUsername))
				.title(title).published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

	/**
	 * Records an admin withdrawing an employee's leave. It is built exactly like adminCancel
	 * except for the LEAVE_ADMIN_WITHDRAW verb and the title word meaning withdraw.
	 */
	public static String adminWithdraw(int employeeIdAdmin, String employeeUsernameAdmin,
			String employeeFullnameAdmin, int employeeId, String employeeUsername, String employeeFullname,
			int leaveId, float noOfDays, Date from, Date to, boolean owner) {
		String dateLeave;
		if (from.equals(to)) {
			dateLeave = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLeave = String.format("%s - %s", FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}
		String title;
		if (owner) {
			title = String.format("%s (%s) thu hồi nghỉ phép %s ngày (%s) của bạn", employeeFullnameAdmin,
					employeeUsernameAdmin, noOfDays, dateLeave);
		} else {
			title = String.format("%s (%s) thu hồi nghỉ phép %s ngày (%s) của %s (%s)", employeeFullnameAdmin,
					employeeUsernameAdmin, noOfDays, dateLeave, employeeFullname, employeeUsername);
		}
		Activity activity = new Activity()
				.verb(EActivityType.LEAVE_ADMIN_WITHDRAW.getName())
				.actor(new Activity().add("objectType", "person").add("id", ConvertUtil.toString(employeeIdAdmin))
						.add("displayName", employeeFullnameAdmin).add("username", employeeUsernameAdmin))
				.object(new Activity().add("objectType", EObjectType.LEAVE.getName())
						.add("id", ConvertUtil.toString(leaveId)).add("no_of_days", ConvertUtil.toString(noOfDays))
						.add("from", FuncHelper.displayDate(from)).add("to", FuncHelper.displayDate(to)))
				.target(new Activity().add("objectType", "person").add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname).add("username", employeeUsername))
				.title(title).published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

	/**
	 * Supervisor approval has no owner flag, so the title is always addressed to the employee
	 * ("your leave"). The employee still appears as the target in the JSON.
	 */
	public static String supervisorApprove(int employeeIdSupervisor, String employeeUsernameSupervisor,
			String employeeFullnameSupervisor, int employeeId, String employeeUsername, String employeeFullname,
			int leaveId, float noOfDays, Date from, Date to) {
		String dateLeave;
		if (from.equals(to)) {
			dateLeave = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLeave = String.format("%s - %s", FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}
		// Only the supervisor's name and username appear in the title; the employee's names are
		// carried only in the target block.
		String title = String.format("%s (%s) duyệt nghỉ phép %s ngày (%s) của bạn", employeeFullnameSupervisor,
				employeeUsernameSupervisor, noOfDays, dateLeave);
		Activity activity = new Activity()
				.verb(EActivityType.LEAVE_SUPERVISOR_APPROVE.getName())
				.actor(new Activity().add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeIdSupervisor))
						.add("displayName", employeeFullnameSupervisor).add("username", employeeUsernameSupervisor))
				.object(new Activity().add("objectType", EObjectType.LEAVE.getName())
						.add("id", ConvertUtil.toString(leaveId)).add("no_of_days", ConvertUtil.toString(noOfDays))
						.add("from", FuncHelper.displayDate(from)).add("to", FuncHelper.displayDate(to)))
				.target(new Activity().add("objectType", "person").add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname).add("username", employeeUsername))
				.title(title).published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

	/**
	 * Supervisor rejection mirrors supervisorApprove, differing only in the
	 * LEAVE_SUPERVISOR_REJECT verb and the title word meaning reject.
	 */
	public static String supervisorReject(int employeeIdSupervisor, String employeeUsernameSupervisor,
			String employeeFullnameSupervisor, int employeeId, String employeeUsername, String employeeFullname,
			int leaveId, float noOfDays, Date from, Date to) {
		String dateLeave;
		if (from.equals(to)) {
			dateLeave = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLeave = String.format("%s - %s", FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}
		// As in supervisorApprove, the title is always in the second person and has no variant
		// that names the employee.
		String title = String.format("%s (%s) từ chối nghỉ phép %s ngày (%s) của bạn", employeeFullnameSupervisor,
				employeeUsernameSupervisor, noOfDays, dateLeave);
		Activity activity = new Activity()
				.verb(EActivityType.LEAVE_SUPERVISOR_REJECT.getName())
				.actor(new Activity().add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeIdSupervisor))
						.add("displayName", employeeFullnameSupervisor).add("username", employeeUsernameSupervisor))
				.object(new Activity().add("objectType", EObjectType.LEAVE.getName())
						.add("id", ConvertUtil.toString(leaveId)).add("no_of_days", ConvertUtil.toString(noOfDays))
						.add("from", FuncHelper.displayDate(from)).add("to", FuncHelper.displayDate(to)))
				.target(new Activity().add("objectType", "person").add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname).add("username", employeeUsername))
				.title(title).published(ConvertUtil.toString(System.currentTimeMillis()));
		// Returns the JSON text rather than the Activity, so callers cannot change the record
		// afterwards; any new field must be added to the chain above.
		return activity.toJson();
	}
}
