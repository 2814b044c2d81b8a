/*
 * An Android activity that shows a screen of tappable panels, a label and three images, wired to
 * the BA event runtime, which calls the static underscore-prefixed subs by event name. onCreate
 * builds an empty root layout, WaitForLayout polls until that layout has a width, and
 * afterFirstLayout then creates the activity-level BA, runs the process and activity globals, and
 * raises activity_create followed by activity_resume. The static mostCurrent points at the live
 * instance, and the subs reach their views and wrappers through it. Click subs write a code into
 * the process-wide _nextpage just before starting the ejra activity and finishing this one. Most
 * panels first show a hint instead, gated by a flag file in internal storage that the hint's
 * finish or cancel handler sets to "1".
 */
package ir.lormeza;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class emkanat extends android.app.Activity implements B4AActivity{
	/**
	 * Set false by every onCreate and true by WaitForLayout once the layout is measured, so a
	 * WaitForLayout run that is still queued returns without acting a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in the process finishes. onCreate uses it to build
	 * processBA only once, and activity_create receives it as its first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built on the first onCreate and reused by later instances; it raises
	 * events, runs hooks and tracks the paused state.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime, null until afterFirstLayout runs; onResume relies on that null to tell
	 * whether creation has finished yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it. The weak reference does not keep that activity alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set in onCreate and onResume and cleared in onPause. Static subs and delayed runnables read
     * it so that they act only on the instance that is in front.
     */
    public static emkanat mostCurrent;
    /**
     * Process-wide code that the click and hint handlers write just before starting ejra. The
     * values assigned in this class are 1, 2, 3, 4, 5, 6, 7, 33, 66, 77 and 100; _process_globals
     * resets it to 0.
     */
    public static int _nextpage=0;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA and sets the device scale. Later
		// creations reuse both, and instead finish a remembered earlier instance, as long as that
		// instance is still alive and is not this one.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.lormeza", "ir.lormeza.emkanat");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (emkanat).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the title and fullscreen
		// settings come ahead of installing the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Until afterFirstLayout stores this instance's BA, the shared slot holds no activity BA,
        // so nothing can reach the one left by an earlier instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout goes through afterFirstLayout again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true. When it returns
        // false, nothing is posted here and wl remains with the helper it was passed to.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a nonzero width, then pins
	 * the layout to its measured size and calls afterFirstLayout. It returns early if layout was
	 * already handled or if no instance is current, for example after onPause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, replacing whatever size
			// rules they held before.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one was waiting for layout; only the
        // current instance goes on to create its runtime.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "ir.lormeza", "ir.lormeza.emkanat");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, CREATE hands the runtime
        // objects to the shell, and the activity wrapper is then set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.lormeza.emkanat", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both run before activity_create,
        // because _globals creates the panel and label wrappers that activity_create and the click
        // subs then use.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (emkanat) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has read it, so that sub receives true once per
		// process.
		isFirst = false;
		// activity_create can start another activity or finish this one. If that made onPause
		// clear mostCurrent, the resume step below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (emkanat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection and only on API 11 or newer, so the options menu is rebuilt after
        // creation. Any failure is printed and creation carries on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);				
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a home-click sub exists. It is
            // reached by reflection, and any exception is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the stored items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes a menu entry with its optional icon. Its listener raises the
		// lowercased event name plus _click, so an event name of Save raises save_click.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items marked for the bar are shown there only if there is room, and only on
                    // API 11 or newer.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises its own event and is consumed here; every other item goes to the
    // default handler, since the entries added here carry their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}

@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and true is always returned, so the menu is always allowed to
    // show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, and the new focus state is passed to it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu entry, holding the full event name that was lowercased when the menu
	 * was built.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender, and true marks the click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return emkanat.class;
	}
    /**
     * Cached existence checks: null means not yet asked, so each subExists lookup runs at most
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With a keypress sub, Back on API 18 or newer is handled on a later handler turn and
		// always reported as consumed. Other keys, and Back on older systems, are handled right
		// away, and they fall through to the default only if the sub declined.
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Delivers activity_keypress either later through the handler (run) or at once (runDirectly).
	 * The posted form throws the result away, so any finish it causes happens after onKeyDown has
	 * already returned true.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true means the key was consumed. False on Back finishes this
			// activity, and false on any other key is passed back to the default handling.
			// _activity_keypress here always returns false, so Back reaches finish after the sub
			// has already finished the activity.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Same caching as onKeyDown. A null or true result from activity_keyup consumes the key,
		// and false or a missing sub goes to the default.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent instead of the one that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before afterFirstLayout has run; in that case
        // no pause event is raised and no hook runs.
        if (_activity == null)
            return;
		// Any open message box is closed before the pause event. isFinishing then tells a real
		// close apart from a temporary pause and is passed on as UserClosed.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (emkanat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes a queued WaitForLayout or ResumeMessage return without doing
        // anything.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the remembered paused instance whenever any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline, so it runs after onResume returns. The
        	// message holds only a weak reference to the activity.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume only if the instance it was made for is still mostCurrent, so a
      * resume that is followed by a pause, or by a newer instance, is dropped.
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
	        BA.LogInfo("** Activity (emkanat) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the full result first; the hook then receives only the request and
		// result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which gives every view field here a fresh wrapper.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Raises one event per permission, carrying the name and whether it was granted.
		// grantResults must have at least as many entries as permissions.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
	/**
	 * Runs the process-globals initializer of the package's main class by reflection. Any failure,
	 * such as the class or method not being found, is rethrown unchecked out of afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * _globals sets the view fields to new wrappers before activity_create loads the layout; the click
 * subs and hints use them later.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel9 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel10 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel12 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel11 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Other modules of the app. The subs read main's body font and flag through _main, and ejra's
 * class through _ejra.
 */
public ir.lormeza.main _main = null;
public ir.lormeza.starter _starter = null;
public ir.lormeza.pushejsonservice _pushejsonservice = null;
public ir.lormeza.myandroid _myandroid = null;
public ir.lormeza.act_pushe _act_pushe = null;
public ir.lormeza.msg _msg = null;
public ir.lormeza.ejra _ejra = null;
public ir.lormeza.light _light = null;
public ir.lormeza.dat _dat = null;
public ir.lormeza.set _set = null;
public ir.lormeza.flash_timer _flash_timer = null;
/**
 * Loads the layout, sets the label's font from main, then builds three image views from named
 * drawables and adds them to panel8. An exception at any point is stored as the last exception and
 * logged, so the views added before the failure stay in place and the method still returns an
 * empty string.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _gh = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img3 = null;
try {
mostCurrent._activity.LoadLayout("emkanat",mostCurrent.activityBA);
mostCurrent._label1.setTypeface(mostCurrent._main._bodyfont.getObject());
// Each image repeats the same steps: a new drawable holder and builder, an image view with its own
// event prefix (img1, img2 or img3) matching the _click subs below, and the bitmap of the named
// drawable.
_gh = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(mostCurrent.activityBA,"img1");
// The cast assumes the named drawable is a bitmap drawable. Any other kind throws here and ends in
// the catch, so neither this image nor the ones after it are added.
_gh.setObject((android.graphics.drawable.BitmapDrawable)(_xml.GetDrawable("android")));
_img1.setBitmap(_gh.getBitmap());
// x is 64% of the current width (76% and 88% for the next two), y is 0, and width and height wrap
// the content. Example: at 1000 px wide, the three images start at 640, 760 and 880 px.
mostCurrent._panel8.AddView(_img1.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(64f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(0f,mostCurrent.activityBA),android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
_gh = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img2.Initialize(mostCurrent.activityBA,"img2");
_gh.setObject((android.graphics.drawable.BitmapDrawable)(_xml.GetDrawable("love")));
_img2.setBitmap(_gh.getBitmap());
mostCurrent._panel8.AddView(_img2.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(76f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(0f,mostCurrent.activityBA),android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
_gh = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_img3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img3.Initialize(mostCurrent.activityBA,"img3");
_gh.setObject((android.graphics.drawable.BitmapDrawable)(_xml.GetDrawable("home")));
_img3.setBitmap(_gh.getBitmap());
mostCurrent._panel8.AddView(_img3.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(88f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(0f,mostCurrent.activityBA),android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Only Back acts: it sets main's flag, starts main and finishes this activity. The sub always
 * returns false, which the key handler reads as not consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Main's flag is set to true before main is started, so it is already in place when main runs.
mostCurrent._main._bit_ozin = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,ir.lormeza.main.getObject());
mostCurrent._activity.Finish();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("");
 };
return false;
}
/**
 * Neither sub does anything; the pause and resume events raised by the lifecycle methods reach
 * them and return at once.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Fresh wrappers for all view fields, created on each activity creation before activity_create
 * runs.
 */
public static String  _globals() throws Exception{
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel9 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel10 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel12 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel11 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Opens a view intent on a fixed custom-scheme collection URI. Any exception from starting it is
 * logged, and this screen stays open.
 */
public static String  _img1_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"bazaar://collection?slug=by_author&aid=example_author");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _img2_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// The URI is built from this app's package name, so package ir.lormeza gives
// details?id=ir.lormeza.
_in.Initialize(_in.ACTION_EDIT,"bazaar://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Does the same as Back: sets main's flag, starts main by name and finishes this activity.
 */
public static String  _img3_click() throws Exception{
try {
mostCurrent._main._bit_ozin = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"main");
mostCurrent._activity.Finish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Shows a modal two-button dialog with fixed texts. Only the positive answer goes on to build a
 * plain-text share intent, wrapped in a chooser, whose text ends with a link made from this app's
 * package name. Any other answer does nothing.
 */
public static String  _label1_click() throws Exception{
int _res = 0;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0632\u06cc\u0646\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0634\u0645\u0627 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0641\u0642\u0637 \u0645\u0639\u0631\u0641\u06cc \u0622\u0646 \u0628\u0647 \u062f\u06cc\u06af\u0631\u0627\u0646 \u0627\u0633\u062a.\n\u0644\u0637\u0641\u0627 \u062d\u0644\u0627\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f \u0648 \u0631\u0636\u0627\u06cc\u062a \u062a\u06cc\u0645 \u0633\u0627\u0632\u0646\u062f\u0647 \u0631\u0627 \u062f\u0631 \u0646\u0638\u0631 \u0628\u06af\u06cc\u0631\u06cc\u062f\u060c \u062a\u0634\u06a9\u0631 \u0627\u0632 \u0627\u062e\u0644\u0627\u0642 \u0645\u062f\u0627\u0631\u06cc \u0634\u0645\u0627.\n\u06a9\u0627\u0641\u06cc\u0633\u062a \u062a\u0648\u0633\u0637 \u062f\u06a9\u0645\u0647 \u0632\u06cc\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0686\u0631\u0627\u063a \u0642\u0648\u0647 \u0631\u0627 \u062f\u0631 \u06cc\u06a9 \u06cc\u0627 \u0686\u0646\u062f \u06af\u0631\u0648\u0647 \u062a\u0644\u06af\u0631\u0627\u0645 \u0645\u0646\u062a\u0634\u0631 \u06a9\u0646\u06cc\u062f."),BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u0628\u0627 \u0645\u0639\u0631\u0641\u062a ..."),"\u0627\u0631\u0633\u0627\u0644 \u0633\u0631\u06cc\u0639 \u062f\u0631 \u062a\u0644\u06af\u0631\u0627\u0645","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// The intent is given an empty data string here; the content is carried by the MIME type and the
// EXTRA_TEXT extra set next.
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT","\u0628\u0631\u0627\u06cc \u06af\u0648\u0634\u06cc\u062a \u0686\u0631\u0627\u063a \u0642\u0648\u0647 \u0645\u06cc\u062e\u0648\u0627\u06cc\u061f\n\n\u0628\u0631\u0646\u0627\u0645\u0647 \u0686\u0631\u0627\u063a \u0642\u0648\u0647 + \u062a\u0642\u0648\u06cc\u0645 \u0641\u0627\u0631\u0633\u06cc \u0628\u0627 \u06a9\u0644\u06cc \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0634\u06af\u0641\u062a \u0627\u0646\u06af\u06cc\u0632!\n\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u062c\u0627\u0646\u06cc \u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u0631\u0648\u06cc \u0644\u06cc\u0646\u06a9 \u0632\u06cc\u0631:\n\nhttp://cafebazaar.ir/app/?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
// Wrapping it in a chooser lets the user pick from the apps that accept the share, with the given
// title.
_in.WrapAsIntentChooser("\u062a\u0644\u06af\u0631\u0627\u0645 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f:");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Panels 1, 2, 4 and 10 skip any hint and go straight to ejra with codes 1, 2, 4 and 100,
 * finishing this activity.
 */
public static String  _panel1_click() throws Exception{
try {
_nextpage = 1;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Same pattern as panel1, with code 100.
 */
public static String  _panel10_click() throws Exception{
try {
_nextpage = 100;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * With the ajir flag file reading exactly "0", shows the t2 hint on this panel; its finish or
 * cancel writes "1" and opens ejra with code 6. Any other content, for example "1", opens ejra
 * with code 6 straight away. An exception while reading the file is logged, and then neither
 * happens.
 */
public static String  _panel11_click() throws Exception{
com.porya.taptargetview.TapTargetViewWrapper _t2 = null;
try {
// The hint is shown until its flag file holds "1".
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_ajir.txt")).equals("0")) { 
_t2 = new com.porya.taptargetview.TapTargetViewWrapper();
_t2.Initialize(mostCurrent.activityBA,"t2",mostCurrent._panel11.getObject(),"","\u0628\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0646 \u06af\u0648\u0634\u06cc \u0628\u0647 \u067e\u062e\u0634 \u0645\u0627\u0634\u06cc\u0646 \u0648 \u0628\u0644\u0646\u062f \u06a9\u0631\u062f\u0646 \u0635\u062f\u0627 \u0645\u06cc\u062a\u0648\u0646\u06cc\u062f \u0628\u0647 \u06cc\u06a9 \u0645\u0627\u0634\u06cc\u0646 \u0622\u062a\u0634 \u0646\u0634\u0627\u0646\u06cc \u062a\u0628\u062f\u06cc\u0644 \u0634\u0648\u06cc\u062f.");
// Both circle colors use alpha 50 out of 255, about 20 percent opaque: a dark outer circle and a
// white target circle.
_t2.outerCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(50,23,23,23));
_t2.targetCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(50,255,255,255));
_t2.textColor(-394759);
_t2.tintTarget(anywheresoftware.b4a.keywords.Common.True);
_t2.textTypeface(mostCurrent._main._bodyfont.getObject());
_t2.start();
 }else {
_nextpage = 6;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Same as panel11 but on this panel, with 66 as the code for the direct path. The hint is also t2,
 * so finishing it runs the t2 handler, which opens ejra with code 6.
 */
public static String  _panel12_click() throws Exception{
com.porya.taptargetview.TapTargetViewWrapper _t2 = null;
try {
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_ajir.txt")).equals("0")) { 
_t2 = new com.porya.taptargetview.TapTargetViewWrapper();
_t2.Initialize(mostCurrent.activityBA,"t2",mostCurrent._panel12.getObject(),"","\u0628\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0646 \u06af\u0648\u0634\u06cc \u0628\u0647 \u067e\u062e\u0634 \u0645\u0627\u0634\u06cc\u0646 \u0648 \u0628\u0644\u0646\u062f \u06a9\u0631\u062f\u0646 \u0635\u062f\u0627 \u0645\u06cc\u062a\u0648\u0646\u06cc\u062f \u0628\u0647 \u06cc\u06a9 \u0645\u0627\u0634\u06cc\u0646 \u0622\u062a\u0634 \u0646\u0634\u0627\u0646\u06cc \u062a\u0628\u062f\u06cc\u0644 \u0634\u0648\u06cc\u062f.");
_t2.outerCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(50,23,23,23));
_t2.targetCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(50,255,255,255));
_t2.textColor(-394759);
_t2.tintTarget(anywheresoftware.b4a.keywords.Common.True);
_t2.textTypeface(mostCurrent._main._bodyfont.getObject());
_t2.start();
 }else {
_nextpage = 66;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _panel2_click() throws Exception{
try {
_nextpage = 2;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Gated by its own flag file, emkanat_party.txt, and the t4 hint. Both the direct path and the
 * hint's completion open ejra with code 5.
 */
public static String  _panel3_click() throws Exception{
com.porya.taptargetview.TapTargetViewWrapper _t4 = null;
try {
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_party.txt")).equals("0")) { 
_t4 = new com.porya.taptargetview.TapTargetViewWrapper();
_t4.Initialize(mostCurrent.activityBA,"t4",mostCurrent._panel3.getObject(),"","\u0628\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0646 \u06af\u0648\u0634\u06cc \u0628\u0647 \u0627\u0633\u067e\u06cc\u06a9\u0631 \u0648 \u0628\u0644\u0646\u062f \u06a9\u0631\u062f\u0646 \u0635\u062f\u0627 \u0645\u06cc\u062a\u0648\u0646\u06cc\u062f \u06cc\u06a9 \u067e\u0627\u0631\u062a\u06cc \u0631\u0627\u0647 \u0628\u06cc\u0646\u062f\u0627\u0632\u06cc\u062f.");
_t4.outerCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(50,23,23,23));
_t4.targetCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(50,255,255,255));
_t4.textColor(-394759);
_t4.tintTarget(anywheresoftware.b4a.keywords.Common.True);
_t4.textTypeface(mostCurrent._main._bodyfont.getObject());
_t4.start();
 }else {
_nextpage = 5;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _panel4_click() throws Exception{
try {
_nextpage = 4;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Like the other ajir-gated panels, but the outer circle is denser (alpha 100) and the target
 * fainter (alpha 10). The direct path and the t3 handlers both use code 3.
 */
public static String  _panel5_click() throws Exception{
com.porya.taptargetview.TapTargetViewWrapper _t3 = null;
try {
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_ajir.txt")).equals("0")) { 
_t3 = new com.porya.taptargetview.TapTargetViewWrapper();
_t3.Initialize(mostCurrent.activityBA,"t3",mostCurrent._panel5.getObject(),"","\u0628\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0646 \u06af\u0648\u0634\u06cc \u0628\u0647 \u067e\u062e\u0634 \u0645\u0627\u0634\u06cc\u0646 \u0648 \u0628\u0644\u0646\u062f \u06a9\u0631\u062f\u0646 \u0635\u062f\u0627 \u0645\u06cc\u062a\u0648\u0646\u06cc\u062f \u0628\u0647 \u06cc\u06a9 \u0645\u0627\u0634\u06cc\u0646 \u067e\u0644\u06cc\u0633 \u062a\u0628\u062f\u06cc\u0644 \u0634\u0648\u06cc\u062f.");
_t3.outerCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(100,23,23,23));
_t3.targetCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(10,255,255,255));
_t3.textColor(-394759);
_t3.tintTarget(anywheresoftware.b4a.keywords.Common.True);
_t3.textTypeface(mostCurrent._main._bodyfont.getObject());
_t3.start();
 }else {
_nextpage = 3;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * The direct path uses code 33. The hint is t3, so finishing or cancelling it opens ejra with the
 * t3 code, 3.
 */
public static String  _panel6_click() throws Exception{
com.porya.taptargetview.TapTargetViewWrapper _t3 = null;
try {
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_ajir.txt")).equals("0")) { 
_t3 = new com.porya.taptargetview.TapTargetViewWrapper();
_t3.Initialize(mostCurrent.activityBA,"t3",mostCurrent._panel6.getObject(),"","\u0628\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0646 \u06af\u0648\u0634\u06cc \u0628\u0647 \u067e\u062e\u0634 \u0645\u0627\u0634\u06cc\u0646 \u0648 \u0628\u0644\u0646\u062f \u06a9\u0631\u062f\u0646 \u0635\u062f\u0627 \u0645\u06cc\u062a\u0648\u0646\u06cc\u062f \u0628\u0647 \u06cc\u06a9 \u0645\u0627\u0634\u06cc\u0646 \u067e\u0644\u06cc\u0633 \u062a\u0628\u062f\u06cc\u0644 \u0634\u0648\u06cc\u062f.");
_t3.outerCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(100,23,23,23));
_t3.targetCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(10,255,255,255));
_t3.textColor(-394759);
_t3.tintTarget(anywheresoftware.b4a.keywords.Common.True);
_t3.textTypeface(mostCurrent._main._bodyfont.getObject());
_t3.start();
 }else {
_nextpage = 33;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Shows the t1 hint while the ajir flag is "0"; both the direct path and t1's handlers open ejra
 * with code 7.
 */
public static String  _panel7_click() throws Exception{
com.porya.taptargetview.TapTargetViewWrapper _t1 = null;
try {
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_ajir.txt")).equals("0")) { 
_t1 = new com.porya.taptargetview.TapTargetViewWrapper();
if (_t1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_t1.Initialize(mostCurrent.activityBA,"t1",mostCurrent._panel7.getObject(),"","\u0628\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0646 \u06af\u0648\u0634\u06cc \u0628\u0647 \u067e\u062e\u0634 \u0645\u0627\u0634\u06cc\u0646 \u0648 \u0628\u0644\u0646\u062f \u06a9\u0631\u062f\u0646 \u0635\u062f\u0627 \u0645\u06cc\u062a\u0648\u0646\u06cc\u062f \u0628\u0647 \u06cc\u06a9 \u0645\u0627\u0634\u06cc\u0646 \u0622\u0645\u0628\u0648\u0644\u0627\u0646\u0633 \u062a\u0628\u062f\u06cc\u0644 \u0634\u0648\u06cc\u062f.");
 };
_t1.outerCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(50,23,23,23));
_t1.targetCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(50,255,255,255));
_t1.textColor(-394759);
_t1.tintTarget(anywheresoftware.b4a.keywords.Common.True);
_t1.textTypeface(mostCurrent._main._bodyfont.getObject());
_t1.start();
 }else {
_nextpage = 7;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * The direct path uses code 77. The hint is t1, so finishing or cancelling it opens ejra with the
 * t1 code, 7.
 */
public static String  _panel9_click() throws Exception{
com.porya.taptargetview.TapTargetViewWrapper _t1 = null;
try {
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_ajir.txt")).equals("0")) { 
_t1 = new com.porya.taptargetview.TapTargetViewWrapper();
if (_t1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_t1.Initialize(mostCurrent.activityBA,"t1",mostCurrent._panel9.getObject(),"","\u0628\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0631\u062f\u0646 \u06af\u0648\u0634\u06cc \u0628\u0647 \u067e\u062e\u0634 \u0645\u0627\u0634\u06cc\u0646 \u0648 \u0628\u0644\u0646\u062f \u06a9\u0631\u062f\u0646 \u0635\u062f\u0627 \u0645\u06cc\u062a\u0648\u0646\u06cc\u062f \u0628\u0647 \u06cc\u06a9 \u0645\u0627\u0634\u06cc\u0646 \u0622\u0645\u0628\u0648\u0644\u0627\u0646\u0633 \u062a\u0628\u062f\u06cc\u0644 \u0634\u0648\u06cc\u062f.");
 };
_t1.outerCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(50,23,23,23));
_t1.targetCircleColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(50,255,255,255));
_t1.textColor(-394759);
_t1.tintTarget(anywheresoftware.b4a.keywords.Common.True);
_t1.textTypeface(mostCurrent._main._bodyfont.getObject());
_t1.start();
 }else {
_nextpage = 77;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Puts the shared page code back to 0.
 */
public static String  _process_globals() throws Exception{
_nextpage = 0;
return "";
}
/**
 * Cancelling is treated the same as finishing: the flag is written and navigation happens either
 * way, so a dismissed hint is not shown again.
 */
public static String  _t1_onsequencecanceled() throws Exception{
try {
_t1_onsequencefinish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("");
 };
return "";
}
/**
 * Writes "1" before navigating, so later taps on any ajir-gated panel skip their hints. If the
 * write throws, the catch logs it and no navigation happens.
 */
public static String  _t1_onsequencefinish() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_ajir.txt","1");
_nextpage = 7;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("");
 };
return "";
}
/**
 * Same as the other cancel handlers: it runs the t2 finish handler.
 */
public static String  _t2_onsequencecanceled() throws Exception{
try {
_t2_onsequencefinish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("");
 };
return "";
}
/**
 * Sets the ajir flag and opens ejra with code 6, whichever panel showed the t2 hint.
 */
public static String  _t2_onsequencefinish() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_ajir.txt","1");
_nextpage = 6;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("");
 };
return "";
}
/**
 * Same as the other cancel handlers: it runs the t3 finish handler.
 */
public static String  _t3_onsequencecanceled() throws Exception{
try {
_t3_onsequencefinish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("");
 };
return "";
}
/**
 * Sets the ajir flag and opens ejra with code 3, whichever panel showed the t3 hint.
 */
public static String  _t3_onsequencefinish() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_ajir.txt","1");
_nextpage = 3;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("");
 };
return "";
}
/**
 * Same as the other cancel handlers: it runs the t4 finish handler.
 */
public static String  _t4_onsequencecanceled() throws Exception{
try {
_t4_onsequencefinish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("");
 };
return "";
}
/**
 * Writes the party flag rather than the ajir one, so only panel3's hint is turned off.
 */
public static String  _t4_onsequencefinish() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"emkanat_party.txt","1");
_nextpage = 5;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._ejra.getObject());
mostCurrent._activity.Finish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("");
 };
return "";
}
}
