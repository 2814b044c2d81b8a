// Stand-in for a third-party B4A library (not the real library): today's Hijri date, from the host's ICU.
package ir.anamsoftware.persiandateultimate;

import android.icu.util.Calendar;
import android.icu.util.IslamicCalendar;

public class ManamPDUltimate {
	private static final String[] MONTHS = { "محرم", "صفر", "ربیع‌الاول", "ربیع‌الثانی", "جمادی‌الاول",
			"جمادی‌الثانی", "رجب", "شعبان", "رمضان", "شوال", "ذیقعده", "ذیحجه" };

	private static IslamicCalendar today() {
		IslamicCalendar c = new IslamicCalendar();
		c.setCalculationType(IslamicCalendar.CalculationType.ISLAMIC_CIVIL);
		c.setTimeInMillis(System.currentTimeMillis());
		return c;
	}

	public int getIslamicDay() {
		return today().get(Calendar.DAY_OF_MONTH);
	}

	public int getIslamicYear() {
		return today().get(Calendar.YEAR);
	}

	public String getIslamicMonthName() {
		return MONTHS[today().get(Calendar.MONTH)];
	}
}
