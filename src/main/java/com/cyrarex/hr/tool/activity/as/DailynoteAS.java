/*
 * Builds the JSON activity strings for two daily note events: an employee finishing a day's notes,
 * and a supervisor approving them for that employee. Each method fills an actor person, a
 * dailynote object keyed by the date id, a Vietnamese title and a publish time in epoch
 * milliseconds, then serializes the result.
 */
package com.cyrarex.hr.tool.activity.as;

import com.cyrarex.game.framework.util.ConvertUtil;
import com.cyrarex.hr.tool.activity.Activity;
import com.cyrarex.hr.tool.activity.EActivityType;
import com.cyrarex.hr.tool.activity.FuncHelper;

import java.util.Date;

public class DailynoteAS {

	public static String waitingAprove(int employeeId, String employeeUsername, String employeeFullname, int dateId,
			Date date) {
		// The date prints as dd/MM/yyyy, or as an empty string when date is null, so the title
		// still builds.
		String title = String.format("%s (%s) đã hoàn tất daily notes ngày %s", employeeFullname, employeeUsername,
				FuncHelper.displayDate(date));
		// The verb is the enum's string name, which findByName can map back to the constant; this
		// event sets no target.
		Activity activity = new Activity().verb(EActivityType.DAILYNOTE_WATING_APPROVE.getName())
				.actor(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname)
						.add("username", employeeUsername))
				.object(new Activity().add("objectType", EObjectType.DAILYNOTE.getName())
						.add("id", ConvertUtil.toString(dateId))
						.add("date", FuncHelper.displayDate(date)))
				.title(title)
				.published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

	public static String aproveClose(int employeeIdSupervisor, String employeeUsernameSupervisor,
			String employeeFullnameSupervisor, int employeeId, String employeeUsername, String employeeFullname,
			int dateId, Date date) {
		// The supervisor is the actor and the employee is the target, so a reader of the activity
		// sees who approved and whose notes were approved.
		String title = String.format("%s (%s) đã duyệt daily notes ngày %s cho bạn", employeeFullnameSupervisor,
				employeeUsernameSupervisor, FuncHelper.displayDate(date));
		Activity activity = new Activity().verb(EActivityType.DAILYNOTE_APPROVE_CLOSE.getName())
				.actor(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeIdSupervisor))
						.add("displayName", employeeFullnameSupervisor)
						.add("username", employeeUsernameSupervisor))
				.object(new Activity().add("objectType", EObjectType.DAILYNOTE.getName())
						.add("id", ConvertUtil.toString(dateId))
						.add("date", FuncHelper.displayDate(date)))
				.target(new Activity()
						.add("objectType", "person")
						.add("id", ConvertUtil.toString(employeeId))
						.add("displayName", employeeFullname)
						.add("username", employeeUsername))
				.title(title)
				.published(ConvertUtil.toString(System.currentTimeMillis()));
		return activity.toJson();
	}

}
