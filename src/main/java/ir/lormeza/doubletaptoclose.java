/*
 * Counts back taps as a decaying score and exits the app once the score reaches 2. _showtoast adds
 * 1.3 per tap, the Ti timer takes off 0.49 each second while the score is positive, and the Timr
 * timer checks the score every 100 ms. _class_globals must create both timers before _initialize
 * configures them.
 */
package ir.lormeza;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;

public class doubletaptoclose extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The static htSubs table is loaded by the first instance and shared by later ones; each
     * instance builds its own ba only once.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.lormeza.doubletaptoclose");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", doubletaptoclose.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public Timer _tickTimer = null;
public Timer _exittimer = null;
public float _tapcount = 0f;
public String _toasttext = "";
public main _main = null;
public starter _starter = null;
public pushejsonservice _pushejsonservice = null;
public myandroid _myandroid = null;
public act_pushe _act_pushe = null;
public msg _msg = null;
public ejra _ejra = null;
public emkanat _emkanat = null;
public light _light = null;
public dat _dat = null;
public set _set = null;
public flash_timer _flash_timer = null;

public String  _class_globals() throws Exception{
_tickTimer = new Timer();
_exittimer = new Timer();
_tapcount = 0f;
_toasttext = "";
return "";
}
public String  _initialize(BA _ba,String _tipmessage) throws Exception{
innerInitialize(_ba);
_tapcount = 0f;
// Both timers start enabled right away and keep running until the app exits.
_tickTimer.Initialize(ba,"Ti",1000);
_tickTimer.setEnabled(Common.True);
_exittimer.Initialize(ba,"Timr",100);
_exittimer.setEnabled(Common.True);
_toasttext = _tipmessage;
return "";
}
// Shows the tip and raises the tap counter; two quick taps reach the exit threshold.
public String  _showtoast() throws Exception{
CSBuilder _cs = null;
_cs = new CSBuilder();
_cs.Initialize().Typeface(main._bodyfont.getObject()).Append(BA.ObjectToCharSequence(_toasttext)).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),Common.False);
// Tap one gives 1.3; after one decay it is 0.81, and a second tap makes 2.11, enough to exit;
// after two decays 0.32 plus 1.3 is only 1.62.
_tapcount = (float) (_tapcount+1.3);
return "";
}
// Lets the tap counter decay over time.
public String  _ti_tick() throws Exception{
if (_tapcount>0) { 
// The score can drop just below zero, 0.32 to -0.17, after which decay stops, so the next tap
// starts from -0.17.
_tapcount = (float) (_tapcount-0.49);
 };
return "";
}
public String  _timr_tick() throws Exception{
if (_tapcount>=2) { 
// Stops and unschedules the flash_timer service and writes 0 to flash_bit.txt before exiting.
Common.StopService(ba,flash_timer.getObject());
Common.CancelScheduledService(ba,flash_timer.getObject());
File.WriteString(File.getDirInternal(),"flash_bit.txt","0");
Common.ExitApplication();
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender but reports SubNotFound for every name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
