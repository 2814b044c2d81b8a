// Stand-in for B4A's runtime (not the real library): builds styled text.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

import java.util.ArrayDeque;

/** Each style starts where it is called and runs to the end of the text appended until PopAll. */
public class CSBuilder {
	private SpannableStringBuilder text;
	private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

	public CSBuilder Initialize() {
		text = new SpannableStringBuilder();
		open.clear();
		return this;
	}

	public CSBuilder Typeface(android.graphics.Typeface typeface) {
		open.push(new Object[] { new TypefaceSpan(typeface), text.length() });
		return this;
	}

	public CSBuilder Append(CharSequence more) {
		text.append(more);
		return this;
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty()) {
			Object[] style = open.pop();
			text.setSpan(style[0], (Integer) style[1], text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return this;
	}

	public CharSequence getObject() {
		return text;
	}
}
