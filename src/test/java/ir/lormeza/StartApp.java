/*
 * Prints what a launcher start produces; it has no assertions. It starts main as the launcher
 * would, prints the view tree, runs each started service through Host.followService, lists the
 * started activities, and prints every posted notification with its title, text and small-icon
 * resource name.
 */
package ir.lormeza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android's launcher does (README: mvn -q test -Dtest=StartApp) and prints
 * what the screen shows and what the app posted.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		main m = Host.start();
		System.out.println("Screen of ir.lormeza.main:");
		print(m.layout, "  ");
		Intent service;
		// peek leaves the intent queued and followService then pops it. A service that starts
		// another service adds to the queue, so the loop also covers services started by services.
		while ((service = shadowOf(Host.app()).peekNextStartedService()) != null) {
			System.out.println("Started service: " + service.getComponent().getClassName());
			Host.followService();
		}
		Intent activity;
		// Drains the queue; each nextStarted call removes one intent.
		while ((activity = Host.nextStarted()) != null)
			System.out.println("Started activity: " + activity);
		NotificationManager nm = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification n : shadowOf(nm).getAllNotifications())
			System.out.println("Notification: " + n.extras.getString(Notification.EXTRA_TITLE) + " | "
					+ n.extras.getString(Notification.EXTRA_TEXT) + " | icon "
					+ Host.app().getResources().getResourceEntryName(n.getSmallIcon().getResId()));
	}

	/**
	 * Depth-first, two more spaces per level. The tag is printed only when set, and text for any
	 * TextView, Buttons included. Position is relative to the parent, with the laid-out size.
	 */
	private static void print(View v, String indent) {
		System.out.println(indent + v.getClass().getSimpleName() + (v.getTag() == null ? "" : " " + v.getTag())
				+ (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "") + " at " + v.getLeft() + ","
				+ v.getTop() + " " + v.getWidth() + "x" + v.getHeight());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
