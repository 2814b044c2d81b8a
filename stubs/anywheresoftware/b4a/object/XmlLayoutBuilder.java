// Stand-in for a third-party B4A library (not the real library): the app's resources by name.
package anywheresoftware.b4a.object;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
	/** The drawable res/drawable/<name>. */
	public Drawable GetDrawable(String name) {
		android.content.res.Resources res = BA.applicationContext.getResources();
		return res.getDrawable(res.getIdentifier(name, "drawable", BA.applicationContext.getPackageName()), null);
	}
}
