/*
 * Hosts the launcher activity, using the same create, layout-wait, pause and resume sequence as
 * ejra: afterFirstLayout raises globals, activity_create and activity_resume into the subs below.
 * It also owns the once-per-process run of every module's process globals. Key presses reach
 * _activity_keypress through onKeyDown and HandleKeyDelayed, and the sub's answer decides whether
 * a press is consumed or whether back finishes the activity. _activity_create prepares the hint
 * files, starts dat, sets up _dtc and adds button1, whose click opens emkanat.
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
 * The app's start: creates the hint flag files on the first run, starts the date service, arms the
 * exit guard and shows the button that opens the features screen.
 */
public class main extends android.app.Activity {
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	/**
	 * Guards initializeProcessGlobals so that the module globals run once per process.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static main mostCurrent;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in a process builds processBA and sets the device scale; later
		// creations finish a paused earlier instance still held in previousOne.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.lormeza", "ir.lormeza.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Polls every 5 ms until the layout reports a non-zero width.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Skips all work for an instance that is no longer current by the time its layout is
        // ready.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "ir.lormeza", "ir.lormeza.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs before _globals and activity_create; on later creations the processGlobalsRun flag
        // makes this call do nothing.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may open another activity, whose arrival pauses this one and clears
		// mostCurrent; resume is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Caches whether an activity_keypress sub exists: it is looked up on the first key press and
     * reused after that.
     */
    private Boolean onKeySubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is consumed at once and the event is raised on a
			// later handler pass; the sub's answer then only decides whether finish runs.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys, and back on older APIs, get the sub's answer directly; false falls
				// through to the default key handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null result counts as handled, just like true. False on back finishes the
			// activity, and false on any other key lets onKeyDown pass the key on.
			// _activity_keypress answers true for back, so that answer leads to no finish here.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the layout never completed, and then no pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the event's UserClosed flag.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A paused instance that is not finishing is kept weakly, so the next onCreate can finish
        // it.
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
        // afterFirstLayout raises the resume that follows onCreate, so only resumes that find
        // activityBA already built post a ResumeMessage.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     /**
      * Raises activity_resume on a later handler pass, and only if its activity is still
      * mostCurrent at that time.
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
	        BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		// Raises globals, which runs _globals and creates this instance's _dtc and button1
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/** Runs each module's process globals once per process. emkanat and dat call it by reflection. */
	public static void initializeProcessGlobals() {
		// The flag is set before the module calls, so if one of them throws, later calls skip all
		// four instead of retrying; the order is main, emkanat, ejra, dat.
		if (main.processGlobalsRun == false) {
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				emkanat._process_globals();
				ejra._process_globals();
				dat._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide typeface wrapper, set to the platform default in _process_globals.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _bodyfont = null;
public static boolean _bit_ozin = false;
/**
 * The exit guard, created in _globals and initialized with its message in _activity_create.
 */
public ir.lormeza.doubletaptoclose _dtc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
/**
 * Not assigned in this class; it is used only to get the class that button1 opens.
 */
public ir.lormeza.emkanat _emkanat = null;
/**
 * Not assigned in this class; it is used only to get the service class that _activity_create
 * starts.
 */
public ir.lormeza.dat _dat = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The hint flag files start at "0", so emkanat shows each hint once.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_ajir.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_ajir.txt","0");
 };
// Like emkanat_ajir.txt, this file is created only when absent, so a value stored later survives
// every following create.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_party.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_party.txt","0");
 };
// dat is started on every create of main, not only the first one.
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._dat.getObject());
// The exit guard gets the activity BA and the message it shows.
mostCurrent._dtc._initialize(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u062f\u0648\u0628\u0627\u0631\u0647 \u062f\u06a9\u0645\u0647 \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f");
mostCurrent._button1.Initialize(mostCurrent.activityBA,"button1");
mostCurrent._button1.setText(BA.ObjectToCharSequence("\u0627\u0645\u06a9\u0627\u0646\u0627\u062a"));
// Position and size are percentages of the activity: left 20, top 45, width 60 and height 10,
// which centres the button horizontally. On a 1000 by 2000 pixel activity it spans x 200 to 800
// and y 900 to 1100.
mostCurrent._activity.AddView(mostCurrent._button1.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(45f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(60f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,mostCurrent.activityBA));
return "";
}
// Back shows the exit guard's tip and counts the tap; the guard exits on the second quick tap.
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._dtc._showtoast();
return anywheresoftware.b4a.keywords.Common.True;
 };
// Any other key is answered false, so HandleKeyDelayed hands it back to the default handling.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _button1_click() throws Exception{
// Starts emkanat through processBA; main itself is not finished here.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._emkanat.getObject());
return "";
}
public static String  _globals() throws Exception{
// Runs on every activity creation, so each main instance gets its own exit guard and button
// wrapper.
mostCurrent._dtc = new ir.lormeza.doubletaptoclose();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_bodyfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_bodyfont.setObject(android.graphics.Typeface.DEFAULT);
// Reset to false whenever the process globals run, which is once per process.
_bit_ozin = false;
return "";
}
}
