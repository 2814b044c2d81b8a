// Stand-in for B4A's runtime (not the real library): a timer on the main thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** While enabled, raises <eventName>_tick on ba every interval milliseconds. */
public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private Runnable tick;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		if (tick != null)
			BA.handler.removeCallbacks(tick);
		tick = null;
		if (!enabled)
			return;
		tick = new Runnable() {
			public void run() {
				BA.handler.postDelayed(this, interval);
				ba.raiseEvent(Timer.this, eventName);
			}
		};
		BA.handler.postDelayed(tick, interval);
	}
}
