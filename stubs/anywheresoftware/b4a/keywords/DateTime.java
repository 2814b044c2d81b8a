// Stand-in for B4A's runtime (not the real library): dates and times in the device's time zone.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}

	private static int field(long ticks, int field) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c.get(field);
	}

	/** 1 is Sunday, 7 is Saturday. */
	public static int GetDayOfWeek(long ticks) {
		return field(ticks, Calendar.DAY_OF_WEEK);
	}

	public static int GetDayOfMonth(long ticks) {
		return field(ticks, Calendar.DAY_OF_MONTH);
	}

	public static int GetMonth(long ticks) {
		return field(ticks, Calendar.MONTH) + 1;
	}

	public static int GetYear(long ticks) {
		return field(ticks, Calendar.YEAR);
	}

	/** The date as MM/dd/yyyy. */
	public static String Date(long ticks) {
		// Always formats as MM/dd/yyyy in this stub, while B4A's DateTime.Date follows the
		// settable DateTime.DateFormat, whose default is that same pattern.
		return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date(ticks));
	}
}
