// Stand-in for B4A's runtime (not the real library): a button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
	/** A new button whose taps raise <eventName>_click. */
	public void Initialize(BA ba, String eventName) {
		Initialize(ba, new Button(ba.context), eventName);
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}
}
