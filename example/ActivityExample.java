/*
 * Builds four activity JSON strings with the static builders of LeaveAS, LatesoonAS and
 * DailynoteAS and prints each one on its own line, so the output shape can be checked by eye.
 */
import com.cyrarex.hr.tool.activity.as.DailynoteAS;
import com.cyrarex.hr.tool.activity.as.LatesoonAS;
import com.cyrarex.hr.tool.activity.as.LeaveAS;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Prints the JSON of a few events for made-up people and dates. Run it as the README says.
 */
public class ActivityExample {

	public static void main(String[] args) {
		// Both dates are local midnight in the JVM's default time zone, one day apart, so the
		// leave and late events print a date range.
		Date from = new GregorianCalendar(2026, Calendar.MARCH, 2).getTime();
		Date to = new GregorianCalendar(2026, Calendar.MARCH, 3).getTime();

		System.out.println(LeaveAS.apply(7, "an.nv", "Nguyễn Văn An", 31, 2f, from, to));
		System.out.println(LeaveAS.supervisorApprove(2, "binh.tt", "Trần Thị Bình", 7, "an.nv", "Nguyễn Văn An",
				31, 2f, from, to));
		System.out.println(LatesoonAS.assign(1, "admin", "Quản Trị", 7, "an.nv", "Nguyễn Văn An", 45, 1,
				"Buổi sáng", 1, "Đi trễ", 30, from, from, false));
		// The number 20260302 is passed as the dailynote id; the tests show it comes back as
		// object.id in text.
		System.out.println(DailynoteAS.waitingAprove(7, "an.nv", "Nguyễn Văn An", 20260302, from));
	}
}
