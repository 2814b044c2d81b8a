/*
 * Runs one Android activity hosted through B4A. onCreate sets up the window and a BALayout, and
 * WaitForLayout polls until that layout has a size. afterFirstLayout then builds the activity's
 * BA, runs the process and activity globals, and raises activity_create and activity_resume into
 * the static subs below. onPause and onResume raise the matching events and keep the static
 * mostCurrent pointing at the visible instance, which the subs use to reach views and emkanat's
 * page number. previousOne records a paused instance that is still alive, so the next onCreate can
 * finish it.
 */
package ir.lormeza;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Shows the page that emkanat chose in _nextpage; the flasher page sends its text in Morse.
 */
public class ejra extends android.app.Activity {
	/**
	 * Set once WaitForLayout has seen a sized layout; it stops further polling and is reset by
	 * every onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process's first activity_create has been raised; it is passed to that event
	 * as firstTime and also decides whether onCreate builds processBA.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Shared by every instance in the process and built only on the first onCreate.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * The instance between create or resume and pause, or null while there is none; the static
     * subs and the Runnables check it before touching views.
     */
    public static ejra mostCurrent;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Later creations reuse processBA and instead finish an earlier instance still held in
		// previousOne.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.lormeza", "ir.lormeza.ejra");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ejra).");
				p.finish();
			}
		}
		// Window features must be requested before setContentView adds content, which is why these
		// steps come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Cleared here and set again only in afterFirstLayout, once this instance's own BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted after 5 ms only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so polling repeats every 5
			// ms until it has been.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size; for example, a 1080 by 1920 pixel
			// layout gets exactly those values as its param width and height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // The instance may have been paused or replaced while layout was pending; only the current
        // one continues.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "ir.lormeza", "ir.lormeza.ejra");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals must exist before _globals and activity_create run, because
        // _button1_click uses _morse and the views come from _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (ejra) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst as firstTime, and isFirst is cleared only afterwards,
        // so the first call in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity, and its onPause clears mostCurrent;
		// resume is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ejra) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
		return ejra.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the layout never finished; since no create event was raised, no
        // pause event is raised either.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (ejra) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The isFinishing value is passed as the pause event's UserClosed flag.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that stays alive is kept, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null on the resume that follows onCreate, and afterFirstLayout
        // raises that first resume itself; only later resumes post a ResumeMessage.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     /**
      * Holds the activity weakly and raises activity_resume on a later handler pass, but only if
      * that activity is still mostCurrent when the message runs; a pause in between drops the
      * message.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (ejra) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Raises globals, which runs _globals and creates fresh view wrappers for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	private static void initializeProcessGlobals() {
		try {
			// Calls main.initializeProcessGlobals by reflection on the package name plus .main;
			// any failure, including a missing class or method, is rethrown as a RuntimeException.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
/**
 * Process-wide Morse sender, created once in _process_globals and shared by every instance of the
 * page.
 */
public static com.soltevio.morseCode1.morseCode1 _morse = null;
/**
 * Not assigned in this class; _nextpage is static in emkanat, so reading it through this field
 * never dereferences the field's value.
 */
public ir.lormeza.emkanat _emkanat = null;
/**
 * Pages 1 to 7 are act1 to act7, 33, 66 and 77 the ajir page and 100 the Morse flasher.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// switchObjectToInt gives the position of _nextpage among the listed values. For example, 3 gives
// case 2 and layout act3, 66 gives case 8 and the ajir layout, and 100 gives case 10 and the
// flasher layout.
switch (BA.switchObjectToInt(mostCurrent._emkanat._nextpage,1,2,3,4,5,6,7,33,66,77,100)) {
case 0: case 1: case 2: case 3: case 4: case 5: case 6:
mostCurrent._activity.LoadLayout("act"+BA.NumberToString(mostCurrent._emkanat._nextpage),mostCurrent.activityBA);
break;
case 7: case 8: case 9:
mostCurrent._activity.LoadLayout("ajir",mostCurrent.activityBA);
break;
case 10:
// After LoadLayout, the items are added in this order, so spinner position 0 is Fast and position
// 3 is Ultra Slow.
mostCurrent._activity.LoadLayout("flasher",mostCurrent.activityBA);
// The four rates that morseCode1 flashes at.
mostCurrent._spinner1.Add("Fast");
mostCurrent._spinner1.Add("Medium");
mostCurrent._spinner1.Add("Slow");
mostCurrent._spinner1.Add("Ultra Slow");
break;
default:
break;
}
return "";
}
// Only the flasher page has a text to send; button1 of the other pages sends nothing.
public static String  _button1_click() throws Exception{
try {
if (mostCurrent._emkanat._nextpage==100) { 
// The spinner's selected text, for example Fast, is passed to transmitMorse unchanged as the rate.
_morse.transmitMorse(processBA,mostCurrent._edittext1.getText(),mostCurrent._spinner1.getSelectedItem());
 };
 } 
       catch (Exception e) {
			// A failure while sending is stored as the last exception and logged instead of
			// propagating out of the click.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _globals() throws Exception{
// Runs on every activity creation, so each instance starts with new wrappers.
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Reached once per process through main.initializeProcessGlobals, so _morse outlives the
// recreation of the activity.
_morse = new com.soltevio.morseCode1.morseCode1();
return "";
}
}
