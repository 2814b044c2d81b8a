// Stand-in for a third-party B4A library (not the real library): a hint shown over one view.
package com.porya.taptargetview;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * start() covers the activity with the outer colour, marks the target's bounds in the target
 * colour and shows the description. Tapping the mark raises <event>_onsequencefinish; tapping
 * elsewhere or Back raises <event>_onsequencecanceled.
 */
public class TapTargetViewWrapper {
	private BA ba;
	private String eventName;
	private View target;
	private String title, description;
	private int outerColor, targetColor, textColor;
	private boolean tint;
	private Typeface typeface;

	public void Initialize(BA ba, String eventName, View target, String title, String description) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.target = target;
		this.title = title;
		this.description = description;
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	public void outerCircleColor(int color) {
		outerColor = color;
	}

	public void targetCircleColor(int color) {
		targetColor = color;
	}

	public void textColor(int color) {
		textColor = color;
	}

	public void tintTarget(boolean tint) {
		this.tint = tint;
	}

	public void textTypeface(Typeface typeface) {
		this.typeface = typeface;
	}

	public void start() {
		final ViewGroup window = (ViewGroup) ba.activity.getWindow().getDecorView();
		final FrameLayout overlay = new FrameLayout(ba.context);
		overlay.setBackgroundColor(outerColor);
		int[] at = new int[2];
		target.getLocationInWindow(at);
		// The target is marked by a plain rectangle over its bounds, and the overlay covers the
		// whole window; the TapTargetView library draws an outer circle and a target circle
		// instead.
		View mark = new View(ba.context);
		// In TapTargetView, tintTarget tints the target view itself; here it only decides whether
		// the mark is filled with the target colour.
		mark.setBackgroundColor(tint ? targetColor : Color.TRANSPARENT);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(target.getWidth(), target.getHeight());
		lp.leftMargin = at[0];
		lp.topMargin = at[1];
		overlay.addView(mark, lp);
		TextView text = new TextView(ba.context);
		text.setText(title.length() > 0 ? title + "\n" + description : description);
		text.setTextColor(textColor);
		text.setTypeface(typeface);
		text.setShadowLayer(4, 0, 0, Color.BLACK);
		text.setGravity(Gravity.CENTER);
		overlay.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		mark.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				close(window, overlay, "_onsequencefinish");
			}
		});
		overlay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				close(window, overlay, "_onsequencecanceled");
			}
		});
		overlay.setFocusableInTouchMode(true);
		overlay.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode != KeyEvent.KEYCODE_BACK)
					return false;
				if (event.getAction() == KeyEvent.ACTION_UP)
					close(window, overlay, "_onsequencecanceled");
				return true;
			}
		});
		window.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		overlay.requestFocus();
	}

	private void close(ViewGroup window, View overlay, String event) {
		window.removeView(overlay);
		ba.raiseEvent(null, eventName + event);
	}
}
