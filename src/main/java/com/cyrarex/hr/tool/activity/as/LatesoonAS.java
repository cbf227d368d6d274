/*
 * Builds activity-stream entries, returned as strings from Activity.toJson, for each step in the
 * life of a latesoon record: apply, assign, owner cancel, admin cancel, approve and withdraw, and
 * supervisor approve and reject. Every method follows the same path: it turns the from/to dates
 * into a date label, formats a Vietnamese title sentence, then chains an Activity with a verb, an
 * actor person, a latesoon object, an optional target person, the title and a published timestamp.
 * The methods share no state and can be called in any order.
 */
package com.cyrarex.hr.tool.activity.as;

import com.cyrarex.game.framework.util.ConvertUtil;
import com.cyrarex.hr.tool.activity.Activity;
import com.cyrarex.hr.tool.activity.EActivityType;
import com.cyrarex.hr.tool.activity.FuncHelper;

import java.util.Date;

/**
 * Stateless holder of static builders; nothing is cached, so each call creates new Activity
 * objects and reads the clock again.
 */
public class LatesoonAS {

	/**
	 * Builds the entry for an employee who submits a latesoon request themselves. The employee is
	 * both the actor and the subject, so there is no target block. Example: with fullname "Full
	 * Name", username "fname", type name "Late", time 15, period name "Morning" and from equal to
	 * to, the title is "Full Name (fname) xin late 15 phút morning (<date>)".
	 */
	public static String apply(int employeeId, String employeeUsername,
			String employeeFullname, int latesoonId, int period,
			String periodName, int latesoonType, String latesoonTypeName,
			int time, Date from, Date to) {
		// The label is one date when from equals to, otherwise "from - to". Every other method
		// builds it the same way, so a format change has to be made in all of them.
		String dateLatesoon;
		// Date.equals compares exact millisecond values, so two Dates on the same day with
		// different times take the range branch. If displayDate drops the time, that can show as
		// "d - d". A null from throws NullPointerException here.
		if (from.equals(to)) {
			dateLatesoon = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLatesoon = String.format("%s - %s",
					FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}

		// toLowerCase with no argument uses the JVM default locale, so the lowered type and period
		// names can differ between servers. A null latesoonTypeName or periodName throws here,
		// before any Activity is built. time is shown as given and always followed by "phút".
		String title = String.format("%s (%s) xin %s %s phút %s (%s)",
				employeeFullname, employeeUsername,
				latesoonTypeName.toLowerCase(), time,
				periodName.toLowerCase(), dateLatesoon);
		// The actor block describes the person who did the action. Here that is the employee, with
		// the numeric id turned into a string by ConvertUtil so that every field value is text.
		Activity activity = new Activity()
				.verb(EActivityType.LATESOON_APPLY.getName())
				.actor(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname)
						.add("username", employeeUsername))
				.object(new Activity()
						.add("objectType", EObjectType.LATESOON.getName())
						.add("id", ConvertUtil.toString(latesoonId))
						.add("period", ConvertUtil.toString(period))
						.add("periodName", periodName)
						.add("latesoonType", ConvertUtil.toString(latesoonType))
						.add("latesoonTypeName", latesoonTypeName)
						.add("time", ConvertUtil.toString(time))
						.add("from", FuncHelper.displayDate(from))
						.add("to", FuncHelper.displayDate(to))).title(title)
				.published(ConvertUtil.toString(System.currentTimeMillis()));
		// The published field holds the epoch milliseconds at the moment of building, not the
		// from/to dates of the request.
		return activity.toJson();
	}

	/**
	 * Builds the entry for an admin who assigns a latesoon record to an employee. The admin is the
	 * actor and the employee is the target. The object block holds the same fields as in apply, so
	 * consumers can read the record the same way for every verb.
	 */
	public static String assign(int employeeIdAdmin,
			String employeeUsernameAdmin, String employeeFullnameAdmin,
			int employeeId, String employeeUsername, String employeeFullname,
			int latesoonId, int period, String periodName, int latesoonType,
			String latesoonTypeName, int time, Date from, Date to, boolean owner) {
		String dateLatesoon;
		if (from.equals(to)) {
			dateLatesoon = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLatesoon = String.format("%s - %s",
					FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}

		// owner only changes the title wording. The target block below is written in both cases.
		String title;
		// When owner is true the title speaks to the reader as "bạn" and leaves out the employee's
		// name and username. The false branch adds "cho <fullname> (<username>)", with two more
		// format arguments.
		if (owner) {
			title = String.format("%s (%s) gán %s %s phút %s (%s) cho bạn",
					employeeFullnameAdmin, employeeUsernameAdmin,
					latesoonTypeName.toLowerCase(), time,
					periodName.toLowerCase(), dateLatesoon);
		} else {
			title = String
					.format("%s (%s) gán %s %s phút %s (%s) cho %s (%s)",
							employeeFullnameAdmin, employeeUsernameAdmin,
							latesoonTypeName.toLowerCase(), time,
							periodName.toLowerCase(), dateLatesoon,
							employeeFullname, employeeUsername);
		}
		// The verb comes from EActivityType.LATESOON_ASSIGN. Apart from the verb and the title,
		// this chain is the same as in adminCancel, adminApprove and adminWithdraw.
		Activity activity = new Activity()
				.verb(EActivityType.LATESOON_ASSIGN.getName())
				.actor(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeIdAdmin))
						.add("displayName", employeeFullnameAdmin)
						.add("username", employeeUsernameAdmin))
				.object(new Activity()
						.add("objectType", EObjectType.LATESOON.getName())
						.add("id", ConvertUtil.toString(latesoonId))
						.add("period", ConvertUtil.toString(period))
						.add("periodName", periodName)
						.add("latesoonType", ConvertUtil.toString(latesoonType))
						.add("latesoonTypeName", latesoonTypeName)
						.add("time", ConvertUtil.toString(time))
						.add("from", FuncHelper.displayDate(from))
						.add("to", FuncHelper.displayDate(to)))
				.target(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname)
						.add("username", employeeUsername)).title(title)
				.published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

	/**
	 * Builds the entry for an employee who cancels their own latesoon record. Like apply, it has
	 * the employee as the actor and no target; only the verb and the "hủy" title wording differ.
	 */
	public static String ownerCancel(int employeeId, String employeeUsername,
			String employeeFullname, int latesoonId, int period,
			String periodName, int latesoonType, String latesoonTypeName,
			int time, Date from, Date to) {
		String dateLatesoon;
		if (from.equals(to)) {
			dateLatesoon = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLatesoon = String.format("%s - %s",
					FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}

		// This title has no owner switch because the actor is always the record's own employee.
		String title = String.format("%s (%s) hủy %s %s phút %s (%s)",
				employeeFullname, employeeUsername,
				latesoonTypeName.toLowerCase(), time,
				periodName.toLowerCase(), dateLatesoon);
		Activity activity = new Activity()
				.verb(EActivityType.LATESOON_OWNER_CANCEL.getName())
				.actor(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname)
						.add("username", employeeUsername))
				.object(new Activity()
						.add("objectType", EObjectType.LATESOON.getName())
						.add("id", ConvertUtil.toString(latesoonId))
						.add("period", ConvertUtil.toString(period))
						.add("periodName", periodName)
						.add("latesoonType", ConvertUtil.toString(latesoonType))
						.add("latesoonTypeName", latesoonTypeName)
						.add("time", ConvertUtil.toString(time))
						.add("from", FuncHelper.displayDate(from))
						.add("to", FuncHelper.displayDate(to))).title(title)
				.published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

	/**
	 * Builds the entry for an admin who cancels an employee's record. It takes the same parameters
	 * as assign, and the owner flag picks "của bạn" or "của <fullname> (<username>)" at the end of
	 * the title.
	 */
	public static String adminCancel(int employeeIdAdmin,
			String employeeUsernameAdmin, String employeeFullnameAdmin,
			int employeeId, String employeeUsername, String employeeFullname,
			int latesoonId, int period, String periodName, int latesoonType,
			String latesoonTypeName, int time, Date from, Date to, boolean owner) {
		String dateLatesoon;
		if (from.equals(to)) {
			dateLatesoon = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLatesoon = String.format("%s - %s",
					FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}

		String title;
		if (owner) {
			title = String.format("%s (%s) hủy %s %s phút %s (%s) của bạn",
					employeeFullnameAdmin, employeeUsernameAdmin,
					latesoonTypeName.toLowerCase(), time,
					periodName.toLowerCase(), dateLatesoon);
		} else {
			// The non-owner format has eight placeholders. The last two take the employee's
			// fullname and username in that order, and swapping the arguments would swap them in
			// the text.
			title = String.format(
					"%s (%s) hủy %s %s phút %s (%s) của %s (%s)",
					employeeFullnameAdmin, employeeUsernameAdmin,
					latesoonTypeName.toLowerCase(), time,
					periodName.toLowerCase(), dateLatesoon, employeeFullname,
					employeeUsername);
		}
		// The admin fills the actor block and the employee fills the target block, so a reader can
		// tell who acted from whose record was changed.
		Activity activity = new Activity()
				.verb(EActivityType.LATESOON_ADMIN_CANCEL.getName())
				.actor(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeIdAdmin))
						.add("displayName", employeeFullnameAdmin)
						.add("username", employeeUsernameAdmin))
				.object(new Activity()
						.add("objectType", EObjectType.LATESOON.getName())
						.add("id", ConvertUtil.toString(latesoonId))
						.add("period", ConvertUtil.toString(period))
						.add("periodName", periodName)
						.add("latesoonType", ConvertUtil.toString(latesoonType))
						.add("latesoonTypeName", latesoonTypeName)
						.add("time", ConvertUtil.toString(time))
						.add("from", FuncHelper.displayDate(from))
						.add("to", FuncHelper.displayDate(to)))
				.target(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname)
						.add("username", employeeUsername)).title(title)
				.published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

	/**
	 * Builds the entry for an admin who approves an employee's record. It uses "duyệt" with "cho
	 * bạn" or "cho <name>" in the same owner pattern as assign.
	 */
	public static String adminApprove(int employeeIdAdmin,
			String employeeUsernameAdmin, String employeeFullnameAdmin,
			int employeeId, String employeeUsername, String employeeFullname,
			int latesoonId, int period, String periodName, int latesoonType,
			String latesoonTypeName, int time, Date from, Date to, boolean owner) {
		String dateLatesoon;
		if (from.equals(to)) {
			dateLatesoon = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLatesoon = String.format("%s - %s",
					FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}

		String title;
		if (owner) {
			title = String.format("%s (%s) duyệt %s %s phút %s (%s) cho bạn",
					employeeFullnameAdmin, employeeUsernameAdmin,
					latesoonTypeName.toLowerCase(), time,
					periodName.toLowerCase(), dateLatesoon);
		} else {
			title = String.format(
					"%s (%s) duyệt %s %s phút %s (%s) cho %s (%s)",
					employeeFullnameAdmin, employeeUsernameAdmin,
					latesoonTypeName.toLowerCase(), time,
					periodName.toLowerCase(), dateLatesoon, employeeFullname,
					employeeUsername);
		}
		// The verb is LATESOON_ADMIN_APPROVE. It stays separate from the supervisor approval verb,
		// so consumers can tell the two approval paths apart.
		Activity activity = new Activity()
				.verb(EActivityType.LATESOON_ADMIN_APPROVE.getName())
				.actor(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeIdAdmin))
						.add("displayName", employeeFullnameAdmin)
						.add("username", employeeUsernameAdmin))
				.object(new Activity()
						.add("objectType", EObjectType.LATESOON.getName())
						.add("id", ConvertUtil.toString(latesoonId))
						.add("period", ConvertUtil.toString(period))
						.add("periodName", periodName)
						.add("latesoonType", ConvertUtil.toString(latesoonType))
						.add("latesoonTypeName", latesoonTypeName)
						.add("time", ConvertUtil.toString(time))
						.add("from", FuncHelper.displayDate(from))
						.add("to", FuncHelper.displayDate(to)))
				.target(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname)
						.add("username", employeeUsername)).title(title)
				.published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

	/**
	 * Builds the entry for an admin who withdraws an employee's record. The wording is "thu hồi"
	 * and the title ends with "của" as in adminCancel.
	 */
	public static String adminWithdraw(int employeeIdAdmin,
			String employeeUsernameAdmin, String employeeFullnameAdmin,
			int employeeId, String employeeUsername, String employeeFullname,
			int latesoonId, int period, String periodName, int latesoonType,
			String latesoonTypeName, int time, Date from, Date to, boolean owner) {
		String dateLatesoon;
		if (from.equals(to)) {
			dateLatesoon = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLatesoon = String.format("%s - %s",
					FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}

		String title;
		if (owner) {
			title = String.format(
					"%s (%s) thu hồi %s %s phút %s (%s) của bạn",
					employeeFullnameAdmin, employeeUsernameAdmin,
					latesoonTypeName.toLowerCase(), time,
					periodName.toLowerCase(), dateLatesoon);
		} else {
			title = String.format(
					"%s (%s) thu hồi %s %s phút %s (%s) của %s (%s)",
					employeeFullnameAdmin, employeeUsernameAdmin,
					latesoonTypeName.toLowerCase(), time,
					periodName.toLowerCase(), dateLatesoon, employeeFullname,
					employeeUsername);
		}
		Activity activity = new Activity()
				.verb(EActivityType.LATESOON_ADMIN_WITHDRAW.getName())
				.actor(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeIdAdmin))
						.add("displayName", employeeFullnameAdmin)
						.add("username", employeeUsernameAdmin))
				.object(new Activity()
						.add("objectType", EObjectType.LATESOON.getName())
						.add("id", ConvertUtil.toString(latesoonId))
						.add("period", ConvertUtil.toString(period))
						.add("periodName", periodName)
						.add("latesoonType", ConvertUtil.toString(latesoonType))
						.add("latesoonTypeName", latesoonTypeName)
						.add("time", ConvertUtil.toString(time))
						.add("from", FuncHelper.displayDate(from))
						.add("to", FuncHelper.displayDate(to)))
				.target(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname)
						.add("username", employeeUsername)).title(title)
				.published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

	/**
	 * Builds the entry for a supervisor who approves a record. Unlike the admin methods there is
	 * no owner flag, so the title always addresses the reader as "bạn" and never names the target
	 * employee.
	 */
	public static String supervisorApprove(int employeeIdSupervisor,
			String employeeUsernameSupervisor,
			String employeeFullnameSupervisor, int employeeId,
			String employeeUsername, String employeeFullname, int latesoonId,
			int period, String periodName, int latesoonType,
			String latesoonTypeName, int time, Date from, Date to) {
		String dateLatesoon;
		if (from.equals(to)) {
			dateLatesoon = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLatesoon = String.format("%s - %s",
					FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}

		// Because there is no owner switch, the employee's name appears only in the target block
		// of the activity, never in this title.
		String title = String.format("%s (%s) duyệt %s %s phút %s (%s) cho bạn",
				employeeFullnameSupervisor, employeeUsernameSupervisor,
				latesoonTypeName.toLowerCase(), time,
				periodName.toLowerCase(), dateLatesoon);
		// The supervisor fills the actor block and the employee fills the target block. The object
		// block holds the same fields as in every other method.
		Activity activity = new Activity()
				.verb(EActivityType.LATESOON_SUPERVISOR_APPROVE.getName())
				.actor(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeIdSupervisor))
						.add("displayName", employeeFullnameSupervisor)
						.add("username", employeeUsernameSupervisor))
				.object(new Activity()
						.add("objectType", EObjectType.LATESOON.getName())
						.add("id", ConvertUtil.toString(latesoonId))
						.add("period", ConvertUtil.toString(period))
						.add("periodName", periodName)
						.add("latesoonType", ConvertUtil.toString(latesoonType))
						.add("latesoonTypeName", latesoonTypeName)
						.add("time", ConvertUtil.toString(time))
						.add("from", FuncHelper.displayDate(from))
						.add("to", FuncHelper.displayDate(to)))
				.target(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname)
						.add("username", employeeUsername)).title(title)
				.published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

	/**
	 * Builds the entry for a supervisor who rejects a record. The layout is the same as
	 * supervisorApprove, with the "từ chối" wording and the LATESOON_SUPERVISOR_REJECT verb.
	 */
	public static String supervisorReject(int employeeIdSupervisor,
			String employeeUsernameSupervisor,
			String employeeFullnameSupervisor, int employeeId,
			String employeeUsername, String employeeFullname, int latesoonId,
			int period, String periodName, int latesoonType,
			String latesoonTypeName, int time, Date from, Date to) {
		String dateLatesoon;
		if (from.equals(to)) {
			dateLatesoon = String.format("%s", FuncHelper.displayDate(from));
		} else {
			dateLatesoon = String.format("%s - %s",
					FuncHelper.displayDate(from), FuncHelper.displayDate(to));
		}

		// The title always ends with "của bạn" and has six placeholders. They take the
		// supervisor's fullname and username, the lowered type name, the time, the lowered period
		// name and the date label, in that order.
		String title = String.format("%s (%s) từ chối %s %s phút %s (%s) của bạn",
				employeeFullnameSupervisor, employeeUsernameSupervisor,
				latesoonTypeName.toLowerCase(), time,
				periodName.toLowerCase(), dateLatesoon);
		Activity activity = new Activity()
				.verb(EActivityType.LATESOON_SUPERVISOR_REJECT.getName())
				.actor(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeIdSupervisor))
						.add("displayName", employeeFullnameSupervisor)
						.add("username", employeeUsernameSupervisor))
				.object(new Activity()
						.add("objectType", EObjectType.LATESOON.getName())
						.add("id", ConvertUtil.toString(latesoonId))
						.add("period", ConvertUtil.toString(period))
						.add("periodName", periodName)
						.add("latesoonType", ConvertUtil.toString(latesoonType))
						.add("latesoonTypeName", latesoonTypeName)
						.add("time", ConvertUtil.toString(time))
						.add("from", FuncHelper.displayDate(from))
						.add("to", FuncHelper.displayDate(to)))
				.target(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname)
						.add("username", employeeUsername)).title(title)
				.published(ConvertUtil.toString(System.currentTimeMillis()));
		// The string is produced by Activity.toJson; this class adds no escaping or checks of its
		// own around it.
		return activity.toJson();
	}

}
