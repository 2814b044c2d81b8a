// Stand-in for B4A's runtime (not the real library): the event table of a module, written from this
// project's callers only.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

/**
 * One module's view of the app: its context, its subs by lower-case name (without the leading
 * underscore) and, for an activity, the layout that holds its views. An activity's BA shares the
 * subs of its process BA; a class instance's BA calls the instance's subs.
 */
public class BA {
	public static final Locale cul = Locale.US;
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Hide {
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public Exception lastException;
	}

	public final Context context;
	public final BALayout vg;
	public final String className;
	public final SharedProcessBA sharedProcessBA;
	public Activity activity;
	public Service service;
	public HashMap<String, Method> htSubs;
	private final Object target;

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.className = className;
		this.target = null;
		applicationContext = context.getApplicationContext();
		if (context instanceof Activity)
			activity = (Activity) context;
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		htSubs = processBA == null ? new HashMap<String, Method>() : processBA.htSubs;
	}

	/** The BA of a class instance, living in the module of parent. */
	public BA(BA parent, Object target, HashMap<String, Method> subs, String className) {
		this.context = parent.context;
		this.vg = parent.vg;
		this.className = className;
		this.target = target;
		this.activity = parent.activity;
		sharedProcessBA = parent.sharedProcessBA;
		htSubs = subs == null ? new HashMap<String, Method>() : subs;
	}

	public void loadHtSubs(Class<?> c) {
		for (Method m : c.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub named event with params and returns its result; null when there is no such sub. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
			Object... params) {
		try {
			if (target instanceof SubDelegator) {
				Object r = ((SubDelegator) target).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs.get(event.toLowerCase(cul));
			if (m == null) {
				if (throwErrorIfMissing)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			senderHolder.set(sender);
			return m.invoke(target, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
			boolean throwErrorIfMissing, Object[] params) {
		// container and taskId are ignored, and a missing sub is always skipped silently. B4A's
		// runtime passes throwErrorIfMissing on instead.
		raiseEventFromUI(sender, event, params);
	}

	/** Runs the sub named after the hook when the module has one; true when it took the call over. */
	public boolean runHook(String hook, Object target, Object[] args) {
		if (!subExists(hook))
			return false;
		return Boolean.TRUE.equals(raiseEvent2(target, true, hook, false, args == null ? new Object[0] : args));
	}

	/** Events are raised whether or not the module is paused, so there is nothing to record. */
	public void setActivityPaused(boolean value) {
	}

	/** The app starts no activity for a result, so there is no callback to hand the result to. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	/** The app has no debugger shell. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String text) {
		Log(text);
	}

	public static void Log(String text) {
		android.util.Log.i("B4A", String.valueOf(text));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	/** The index of the first of values equal to test, or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(test))
				return i;
		}
		return -1;
	}
}
