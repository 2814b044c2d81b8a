/*
 * Runs an Android service that posts one ongoing notification describing the current date. The
 * broadcast receiver and the start callbacks all lead into handleStart, which raises the
 * service_start event with the intent that triggered it. onCreate builds the shared processBA once
 * per process, and onDestroy raises service_destroy, which may schedule a restart. _service_start
 * takes the notification title from _getdate_shamsi and its text from _getdate_miladi plus
 * ManamPDUltimate values. Those helpers share the static month, day-name and date-part fields, so
 * they must run in that order.
 */
package ir.lormeza;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.student.PersianDate;

import barxdroid.NotificationBuilder.NotificationBuilder;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;

import java.util.Arrays;

public class dat extends  android.app.Service{
	/**
	 * Wraps any received broadcast in the b4a_internal_intent extra, so handleStart can pass the
	 * original broadcast, not the service intent, to service_start.
	 */
	public static class dat_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			
				Intent in = new Intent(context, dat.class);
				if (intent != null)
					in.putExtra("b4a_internal_intent", intent);
				context.startService(in);
			
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so it is null while no instance is alive.
     */
    static dat mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return dat.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = dat.this;
        // processBA is static, so this setup runs only for the first creation in a process; later
        // creations reuse the same BA and sub table.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.lormeza", "ir.lormeza.dat");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Reflectively runs initializeProcessGlobals on the package's main class before
                // subs are loaded; any failure aborts creation as an unchecked exception.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.lormeza.dat", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it; otherwise it is
        // deferred to the runnable queued in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (dat) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}

		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy entry point; flags and startId are passed as zero, and onStartCommand only
		// forwards them to the hook.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the starter helper accepts the runnable, handleStart runs through it; otherwise
    	// create and start are both deferred until layout and raised together, create first.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (dat) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks the system to recreate the service after it is killed; such a restart
		// may bring a null intent, which handleStart tolerates.
		return android.app.Service.START_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (dat) Start **");
    	// service_start is looked up by name, and a missing sub means the start does nothing; a
    	// sub with a parameter gets an IntentWrapper, left empty when the intent is null.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				// Prefers the broadcast forwarded by dat_BR over the service intent itself.
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (dat) Destroy **");
		// The event runs before the service reference is cleared, so _service_destroy can still
		// use processBA.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * Filled by _service_start from DateTime.Date: index 1 from characters 0-1, index 0 from
 * characters 3-4, index 2 from characters 6-9.
 */
public static String[] _date = null;
public static String _day = "";
/**
 * Parts of the PersianDate string split on slashes; set by _getdate_shamsi and read again by
 * _service_start for the icon name.
 */
public static String[] _pdparts = null;
public static NotificationBuilder _nb_dat = null;
public static ManamPDUltimate _manampd5 = null;
public static String _dayname = "";
/**
 * Written by _getdate_shamsi and only read by _getdate_miladi, which therefore must run after it.
 */
public static String _miladimonth = "";
public static String _shamsimonth = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public starter _starter = null;
public pushejsonservice _pushejsonservice = null;
public myandroid _myandroid = null;
public act_pushe _act_pushe = null;
public msg _msg = null;
public ejra _ejra = null;
public emkanat _emkanat = null;
public light _light = null;
public set _set = null;
public flash_timer _flash_timer = null;

// Replaces every Latin digit of the text with its Arabic-Indic form.
public static String  _toarabicdigits(String _text) throws Exception{
// Each character is parsed as a number and used as an index, so the text must consist of digits
// 0-9 only, and any other character makes parseDouble throw. Each replace swaps every occurrence
// in _result at once, so for 5155 the first pass converts both 5s and the later pass for the same
// digit finds nothing left.
String[] _digits = new String[10];
Arrays.fill(_digits, "");
_digits[0] = "\u0660";
_digits[1] = "\u0661";
_digits[2] = "\u0662";
_digits[3] = "\u0663";
_digits[4] = "\u0664";
_digits[5] = "\u0665";
_digits[6] = "\u0666";
_digits[7] = "\u0667";
_digits[8] = "\u0668";
_digits[9] = "\u0669";
// For empty text _last is -1, the loop is skipped and the text comes back unchanged.
int _last = _text.length() - 1;
String _result = _text;
for (int _i = 0; _i <= _last; _i++) {
int _digit = (int) Double.parseDouble(_text.substring(_i, _i + 1));
_result = _result.replace(BA.ObjectToString(Character.valueOf(_text.charAt(_i))), _digits[_digit]);
}
return _result;
}
public static String  _getdate_shamsi() throws Exception{
PersianDate _pd = new PersianDate();
// The slash-separated result is split into parts: indices 0 and 2 are later converted as digits,
// and index 1 is matched against 1 to 12.
_pdparts = Regex.Split("/", _pd.getDate(0, 0, 0, "/"));
// Weekday and month come from the device clock through DateTime, separately from the PersianDate
// value.
String _weekday = BA.NumberToString(DateTime.GetDayOfWeek(DateTime.getNow()));
String _month = BA.NumberToString(DateTime.GetMonth(DateTime.getNow()));
// switchObjectToInt returns the position of the matching string, so weekday 1 selects case 0; an
// unmatched value reaches default and keeps the _dayname from the previous call.
switch (BA.switchObjectToInt(_weekday, "1", "2", "3", "4", "5", "6", "7")) {
case 0:
_dayname = "\u06cc\u06a9\u0634\u0646\u0628\u0647";
break;
case 1:
_dayname = "\u062f\u0648\u0634\u0646\u0628\u0647";
break;
case 2:
_dayname = "\u0633\u0647 \u0634\u0646\u0628\u0647";
break;
case 3:
_dayname = "\u0686\u0647\u0627\u0631 \u0634\u0646\u0628\u0647";
break;
case 4:
_dayname = "\u067e\u0646\u062c \u0634\u0646\u0628\u0647";
break;
case 5:
_dayname = "\u062c\u0645\u0639\u0647";
break;
case 6:
_dayname = "\u0634\u0646\u0628\u0647";
break;
default:
break;
}
// Matching is by exact string against 1 to 12 without leading zeros; an unmatched part leaves the
// previous _shamsimonth in place.
switch (BA.switchObjectToInt(_pdparts[1], BA.NumberToString(1), BA.NumberToString(2), BA.NumberToString(3),
BA.NumberToString(4), BA.NumberToString(5), BA.NumberToString(6), BA.NumberToString(7),
BA.NumberToString(8), BA.NumberToString(9), BA.NumberToString(10), BA.NumberToString(11),
BA.NumberToString(12))) {
case 0:
_shamsimonth = "\u0641\u0631\u0648\u0631\u062f\u06cc\u0646";
break;
case 1:
_shamsimonth = "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a";
break;
case 2:
_shamsimonth = "\u062e\u0631\u062f\u0627\u062f";
break;
case 3:
_shamsimonth = "\u062a\u06cc\u0631";
break;
case 4:
_shamsimonth = "\u0645\u0631\u062f\u0627\u062f";
break;
case 5:
_shamsimonth = "\u0634\u0647\u0631\u06cc\u0648\u0631";
break;
case 6:
_shamsimonth = "\u0645\u0647\u0631";
break;
case 7:
_shamsimonth = "\u0622\u0628\u0627\u0646";
break;
case 8:
_shamsimonth = "\u0622\u0630\u0631";
break;
case 9:
_shamsimonth = "\u062f\u06cc";
break;
case 10:
_shamsimonth = "\u0628\u0647\u0645\u0646";
break;
case 11:
_shamsimonth = "\u0627\u0633\u0641\u0646\u062f";
break;
default:
break;
}
// Sets _miladimonth only as a side effect; _getdate_miladi is what puts it into text.
switch (BA.switchObjectToInt(_month, BA.NumberToString(1), BA.NumberToString(2), BA.NumberToString(3),
BA.NumberToString(4), BA.NumberToString(5), BA.NumberToString(6), BA.NumberToString(7),
BA.NumberToString(8), BA.NumberToString(9), BA.NumberToString(10), BA.NumberToString(11),
BA.NumberToString(12))) {
case 0:
_miladimonth = "\u0698\u0627\u0646\u0648\u06cc\u0647 (\u062c\u064e\u0646\u06cc\u0648\u0626\u0631\u06cc)";
break;
case 1:
_miladimonth = "\u0641\u0648\u0631\u06cc\u0647 (\u0641\u0650\u0628\u0631\u0648\u0626\u0631\u06cc)";
break;
case 2:
_miladimonth = "\u0645\u0627\u0631\u0633 (\u0645\u0627\u0631\u0686)";
break;
case 3:
_miladimonth = "\u0622\u0648\u0631\u06cc\u0644 (\u0627\u0650\u06cc\u067e\u0631\u06cc\u0644)";
break;
case 4:
_miladimonth = "\u0645\u0647 (\u0645\u06cc)";
break;
case 5:
_miladimonth = "\u0698\u0648\u0626\u0646 (\u062c\u0648\u0626\u0646)";
break;
case 6:
_miladimonth = "\u0698\u0648\u0626\u06cc\u0647 (\u062c\u0648\u0644\u0627\u06cc)";
break;
case 7:
_miladimonth = "\u0627\u0648\u062a (\u0622\u06af\u0648\u0633\u062a)";
break;
case 8:
_miladimonth = "\u0633\u067e\u062a\u0627\u0645\u0628\u0631 (\u0633\u0650\u067e\u062a\u0650\u0645\u0628\u0650\u0631)";
break;
case 9:
_miladimonth = "\u0627\u06a9\u062a\u0628\u0631 (\u0622\u06a9\u062a\u0648\u0628\u0650\u0631)";
break;
case 10:
_miladimonth = "\u0646\u0648\u0627\u0645\u0628\u0631 (\u0646\u064f\u0648\u0650\u0645\u0628\u0650\u0631)";
break;
case 11:
_miladimonth = "\u062f\u0633\u0627\u0645\u0628\u0631 (\u062f\u06cc\u0633\u0650\u0645\u0628\u0650\u0631)";
break;
default:
break;
}
// Both numeric parts go through _toarabicdigits, so they must contain only digits.
return " \u0627\u0645\u0631\u0648\u0632 " + _dayname + " " + _toarabicdigits(_pdparts[2]) + " " + _shamsimonth + " "
+ _toarabicdigits(_pdparts[0]);
}
public static String  _getdate_miladi() throws Exception{
// Day and year are read from DateTime here, while the month text is whatever _getdate_shamsi
// stored last.
String _dayofmonth = _toarabicdigits(BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow())));
return _dayofmonth + " " + _miladimonth + " " + _toarabicdigits(BA.NumberToString(DateTime.GetYear(DateTime.getNow())));
}
public static String  _process_globals() throws Exception{
// _date gets three slots because _service_start writes indices 0 to 2; _pdparts stays empty until
// _getdate_shamsi splits a date.
_date = new String[3];
Arrays.fill(_date, "");
_day = "";
_pdparts = new String[0];
Arrays.fill(_pdparts, "");
_nb_dat = new NotificationBuilder();
_manampd5 = new ManamPDUltimate();
_dayname = "";
_miladimonth = "";
_shamsimonth = "";
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
try {
// The flag file must hold exactly the text of Common.True; a missing or unreadable file throws and
// is caught below, so no restart is scheduled.
if ((File.ReadString(File.getDirInternal(),"p.txt")).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
// Schedules a start one second from now, with the wake-up flag set to True.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,"",(DateTime.getNow()+1000L),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			// Errors are recorded as the last exception instead of propagating out of the destroy
			// event.
			processBA.setLastException(e);
Common.Log("");
 };
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Initialized on each start before any setter runs; the notification is ongoing, with default
// light, sound and vibration turned off.
_nb_dat.Initialize(processBA);
_nb_dat.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
_nb_dat.setDefaultLight(anywheresoftware.b4a.keywords.Common.False);
_nb_dat.setDefaultSound(anywheresoftware.b4a.keywords.Common.False);
_nb_dat.setDefaultVibrate(anywheresoftware.b4a.keywords.Common.False);
_day = BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()));
// The title call must come first: it fills _pdparts and _miladimonth, which the text line and the
// icon name read.
_nb_dat.setContentTitle(_getdate_shamsi());
_nb_dat.setContentText(_getdate_miladi() + " - " + _toarabicdigits(BA.NumberToString(_manampd5.getIslamicDay())) + " "
+ _manampd5.getIslamicMonthName() + " " + _toarabicdigits(BA.NumberToString(_manampd5.getIslamicYear())));
// The icon is found by name, day_ plus the day part, so a part 7 gives day_7 and a drawable must
// exist for each value.
_nb_dat.setSmallIcon("day_" + _pdparts[2]);
// Posted with id 2 on every start.
_nb_dat.Notify(processBA,2);
String _today = DateTime.Date(DateTime.getNow());
// Needs two-character fields at offsets 0 and 3 and a four-character field at 6; for ab/cd/efgh
// this gives _date = {cd, ab, efgh}, and a shorter string throws.
_date[1] = _today.substring(0,2);
_date[0] = _today.substring(3,5);
_date[2] = _today.substring(6,10);
return "";
}
}
