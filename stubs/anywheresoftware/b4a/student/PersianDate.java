// Stand-in for a third-party B4A library (not the real library): Shamsi dates, from the host's ICU.
package anywheresoftware.b4a.student;

import android.icu.util.Calendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

public class PersianDate {
	/**
	 * The Shamsi date of the Gregorian day year/month/day, or of today when all three are 0, as
	 * year, month and day joined by separator, unpadded ("1405/9/24").
	 */
	public String getDate(int year, int month, int day, String separator) {
		Calendar shamsi = Calendar.getInstance(TimeZone.getDefault(), new ULocale("fa_IR@calendar=persian"));
		// Set from the JVM's clock: the host's own calendars may keep time of their own.
		shamsi.setTimeInMillis(System.currentTimeMillis());
		if (year != 0 || month != 0 || day != 0)
			shamsi.setTime(new GregorianCalendar(year, month - 1, day).getTime());
		return shamsi.get(Calendar.YEAR) + separator + (shamsi.get(Calendar.MONTH) + 1) + separator
				+ shamsi.get(Calendar.DAY_OF_MONTH);
	}
}
