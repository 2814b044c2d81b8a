// Stand-in for B4A's runtime (not the real library): a label.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
