/*
 * Test helpers that play Android's part. They reset every module's static fields, build activities
 * and services with Robolectric from the intents the app queued, and simulate taps and Back
 * presses. Each user action ends by idling the main looper, so handlers the app posted run before
 * the test checks anything. start must come first in a test, because it calls newProcess.
 * nextStarted, follow and followService pop intents from the shadow application's queues, so each
 * intent can be consumed only once.
 */
package ir.lormeza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays Android's part for the tests: starts the app from its launcher activity, and builds each
 * activity and service that the app asks Android to start.
 */
class Host {
	/** A new process: every module's static state back to its start. */
	static void newProcess() throws Exception {
		// Every module named here must declare static isFirst, mostCurrent and previousOne fields,
		// otherwise getDeclaredField throws NoSuchFieldException. isFirst = true makes the next
		// create behave like the process's first.
		for (Class<?> c : new Class<?>[] { main.class, emkanat.class, ejra.class }) {
			set(c, "isFirst", true);
			set(c, "mostCurrent", null);
			set(c, "previousOne", null);
		}
		set(main.class, "processGlobalsRun", false);
		set(dat.class, "processBA", null);
		// Posted events then go to the main looper that this test idles.
		BA.handler = new Handler(Looper.getMainLooper());
	}

	private static void set(Class<?> c, String field, Object value) throws Exception {
		// The fields may be private, hence setAccessible. Passing null as the target works only
		// for static fields.
		java.lang.reflect.Field f = c.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, value);
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Time passes on the main thread and its messages run. */
	static void idle(long ms) {
		// Moves the paused looper's clock forward by ms and runs every message due by then.
		// Messages delayed beyond ms stay queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The launcher starts main; it lays out. */
	static main start() throws Exception {
		newProcess();
		// The action and category match what Android's launcher sends.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), main.class);
		// setup drives create, start, resume and making the window visible.
		main m = Robolectric.buildActivity(main.class, launch).setup().get();
		// The 50 ms let the layout work posted after resume run, so views have their sizes.
		idle(50);
		return m;
	}

	/** The next activity the app started, or null. */
	static Intent nextStarted() {
		// getNextStartedActivity removes the intent, so a second call returns the intent after it.
		return shadowOf(app()).getNextStartedActivity();
	}

	/** Android runs the activity that the intent names. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T launch(Intent intent) throws Exception {
		// The class comes from the intent's component. A caller that names the wrong T gets a
		// ClassCastException at its assignment.
		Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
		T a = Robolectric.buildActivity(c, intent).setup().get();
		idle(50);
		return a;
	}

	/** Android runs the next activity the app started. */
	static <T extends Activity> T follow() throws Exception {
		return launch(nextStarted());
	}

	/** Android runs the next service the app started. */
	static Service followService() throws Exception {
		// Pops the service intent; it throws a NullPointerException if no service was started.
		Intent i = shadowOf(app()).getNextStartedService();
		Class<? extends Service> c = Class.forName(i.getComponent().getClassName()).asSubclass(Service.class);
		// create, then one onStartCommand with flags 0 and startId 1, as a single start from
		// Android would give.
		return Robolectric.buildService(c, i).create().startCommand(0, 1).get();
	}

	/** The view tagged name under root. */
	static View find(View root, String name) {
		// Matches by equals on the tag, so the app's views must carry their names as tags.
		return root.findViewWithTag(name);
	}

	/** A user taps the view. */
	static void tap(View v) {
		// performClick runs the listener on this thread; the idle then runs whatever it posted.
		v.performClick();
		idle(50);
	}

	/** A user presses Back. */
	static void back(Activity a) {
		// A down then an up, as a real Back press delivers, so handlers on either event fire.
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
		idle(10);
	}

	static ViewGroup content(Activity a) {
		return a.findViewById(android.R.id.content);
	}
}
