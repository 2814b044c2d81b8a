/*
 * Tests the dat service through Host. Starting the app must post an ongoing notification with id
 * 2: its title gives the Persian-calendar date, and its text gives the Gregorian and civil Hijri
 * dates in Arabic-Indic digits. Destroying dat schedules a restart alarm only when p.txt holds
 * true. The alarm, or any broadcast to dat_BR, starts dat with that broadcast wrapped in the
 * b4a_internal_intent extra.
 */
package ir.lormeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.icu.util.IslamicCalendar;
import android.icu.util.ULocale;

import anywheresoftware.b4a.objects.streams.File;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class DatTest {
	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday, whose value is 1, picks the first entry.
	 */
	private static final String[] WEEKDAYS = { "یکشنبه", "دوشنبه", "سه شنبه", "چهار شنبه", "پنج شنبه", "جمعه", "شنبه" };

	private static String arabic(Object n) {
		StringBuilder b = new StringBuilder();
		// Shifts each ASCII digit into the Arabic-Indic digit block that starts at U+0660, so 2
		// becomes U+0662; it is used only with digit strings.
		for (char c : String.valueOf(n).toCharArray())
			b.append((char) (c - '0' + '\u0660'));
		return b.toString();
	}

	private static String shamsi(String pattern) {
		// Formats the current date in the Persian calendar with Latin digits, which arabic then
		// converts.
		return new SimpleDateFormat(pattern, new ULocale("fa_IR@calendar=persian;numbers=latn")).format(new Date());
	}

	private static Notification posted() {
		NotificationManager nm = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
		// Reads the notification with id 2 from the shadow notification manager.
		return shadowOf(nm).getNotification(2);
	}

	/** Main starts dat, which posts today's three dates. */
	@Test
	public void startPostsTodaysDates() throws Exception {
		Host.start();
		Host.followService();
		Notification n = posted();
		java.util.Calendar now = java.util.Calendar.getInstance();
		String day = shamsi("d");
		// The title is a leading space and a fixed word, then the weekday, the Persian day in
		// Arabic-Indic digits, the Persian month name and the Persian year in Arabic-Indic digits.
		assertEquals(" امروز " + WEEKDAYS[now.get(java.util.Calendar.DAY_OF_WEEK) - 1] + " " + arabic(day) + " "
				+ new SimpleDateFormat("MMMM", new ULocale("fa_IR@calendar=persian")).format(new Date()) + " "
				+ arabic(shamsi("y")), n.extras.getString(Notification.EXTRA_TITLE));
		IslamicCalendar hijri = new IslamicCalendar();
		hijri.setCalculationType(IslamicCalendar.CalculationType.ISLAMIC_CIVIL);
		hijri.setTime(new Date());
		String text = n.extras.getString(Notification.EXTRA_TEXT);
		// The text starts with the Gregorian day, contains the Gregorian year followed by a dash
		// and the Hijri day, and ends with the Hijri year.
		assertTrue(text, text.startsWith(arabic(now.get(java.util.Calendar.DAY_OF_MONTH)) + " "));
		assertTrue(text, text.contains(" " + arabic(now.get(java.util.Calendar.YEAR)) + " - " + arabic(hijri.get(Calendar.DAY_OF_MONTH)) + " "));
		assertTrue(text, text.endsWith(" " + arabic(hijri.get(Calendar.YEAR))));
		// The small icon is the drawable named day_ plus the Persian day, for example day_7 on the
		// seventh.
		assertEquals(Host.app().getResources().getIdentifier("day_" + day, "drawable", "ir.lormeza"), n.getSmallIcon().getResId());
		assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		assertEquals(String.valueOf(now.get(java.util.Calendar.YEAR)), dat._date[2]);
		// Calendar.MONTH counts from 0, so March gives 2 and the stored month must parse to 3;
		// parsing also accepts a leading zero.
		assertEquals(now.get(java.util.Calendar.MONTH) + 1, Integer.parseInt(dat._date[1]));
	}

	/** With p.txt "true" a destroyed dat is started again through its receiver. */
	@Test
	public void destroyWithFlagRestarts() throws Exception {
		Host.start();
		File.WriteString(File.getDirInternal(), "p.txt", "true");
		long before = System.currentTimeMillis();
		org.robolectric.Robolectric.buildService(dat.class).create().destroy();
		AlarmManager am = (AlarmManager) Host.app().getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// The trigger must lie between before plus 1000 ms and now plus 1000 ms, that is, about
		// one second after destroy.
		assertTrue(alarm.getTriggerAtMs() >= before + 1000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 1000);
		// Clears earlier starts so that peekNextStartedService sees only the start caused by the
		// alarm.
		shadowOf(Host.app()).clearStartedServices();
		shadowOf(am).fireAlarm(alarm);
		Host.idle(10);
		Intent start = shadowOf(Host.app()).peekNextStartedService();
		assertEquals(dat.class.getName(), start.getComponent().getClassName());
		Host.followService();
		// The started intent carries the alarm's broadcast, addressed to dat$dat_BR, under
		// b4a_internal_intent.
		assertEquals(dat.class.getName() + "$dat_BR", ((Intent) start.getParcelableExtra("b4a_internal_intent")).getComponent().getClassName());
		assertTrue(posted() != null);
	}

	/** Without p.txt, or with other text in it, nothing is scheduled. */
	@Test
	public void destroyWithoutFlagStaysDown() throws Exception {
		Host.start();
		AlarmManager am = (AlarmManager) Host.app().getSystemService(Context.ALARM_SERVICE);
		org.robolectric.Robolectric.buildService(dat.class).create().destroy();
		assertNull(shadowOf(am).getNextScheduledAlarm());
		// A file holding any text other than true behaves like no file at all.
		File.WriteString(File.getDirInternal(), "p.txt", "false");
		org.robolectric.Robolectric.buildService(dat.class).create().destroy();
		assertNull(shadowOf(am).getNextScheduledAlarm());
	}

	/** Any broadcast to dat_BR starts dat carrying that broadcast. */
	@Test
	public void receiverStartsServiceWithOriginalIntent() throws Exception {
		Host.newProcess();
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
		// The receiver is called directly with a boot intent, whose action must survive inside the
		// started intent.
		new dat.dat_BR().onReceive(Host.app(), boot);
		Intent start = shadowOf(Host.app()).peekNextStartedService();
		assertEquals(dat.class.getName(), start.getComponent().getClassName());
		assertEquals(Intent.ACTION_BOOT_COMPLETED, ((Intent) start.getParcelableExtra("b4a_internal_intent")).getAction());
		Host.followService();
		assertTrue(posted() != null);
	}

	/** A digit that repeats is converted everywhere at once; empty text stays empty. */
	@Test
	public void arabicDigits() throws Exception {
		assertEquals("٢٠٢٢", dat._toarabicdigits("2022"));
		assertEquals("", dat._toarabicdigits(""));
	}
}
