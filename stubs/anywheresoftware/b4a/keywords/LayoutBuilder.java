// Stand-in for B4A's runtime (not the real library): loads a layout and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

/**
 * A layout is res/layout/<name>.xml; each view that the module names carries its name as
 * android:tag. Its script is ir.lormeza.designerscripts.LS_<name>.
 */
public class LayoutBuilder {
	private static double scaleRate, diagonal;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales every view's place and size as the screen's diagonal compares to the 320 x 480 dip
	 * screen that layouts are drawn for, by the scale rate's share.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = 1 + scaleRate * (diagonal / BALayout.getDeviceScale() / Math.hypot(320, 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * factor));
			v.vw.setTop((int) (v.vw.getTop() * factor));
			v.vw.setWidth((int) (v.vw.getWidth() * factor));
			v.vw.setHeight((int) (v.vw.getHeight() * factor));
		}
	}

	/** Adds the layout's views to parent, binds them to the module and lays them out by its script. */
	public static void loadLayout(String name, ViewGroup parent, BA ba) throws Exception {
		int id = ba.context.getResources().getIdentifier(name, "layout", BA.applicationContext.getPackageName());
		// B4A loads designer layouts from .bal files packed with the app's assets, whereas this
		// stub inflates an Android XML layout resource of the same name.
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(id, parent, false);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		collect(root, views, ba);
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			parent.addView(v);
		}
		int width = parent.getWidth(), height = parent.getHeight();
		diagonal = Math.hypot(width, height);
		Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, BALayout.getDeviceScale());
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void collect(ViewGroup group, LinkedHashMap<String, ViewWrapperAndAnchor> views, BA ba) throws Exception {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			if (v.getTag() instanceof String) {
				String name = ((String) v.getTag()).toLowerCase(BA.cul);
				ViewWrapper vw = bind(name, ba);
				vw.setObject(v);
				views.put(name, new ViewWrapperAndAnchor(vw));
				if (ba.subExists(name + "_click"))
					vw.setClickEvent(ba, name);
			}
			if (v instanceof ViewGroup)
				collect((ViewGroup) v, views, ba);
		}
	}

	/** The wrapper in the module's field _<name> when it has one, else a new wrapper. */
	private static ViewWrapper<?> bind(String name, BA ba) throws Exception {
		try {
			Object field = ba.activity.getClass().getField("_" + name).get(ba.activity);
			if (field instanceof ViewWrapper)
				return (ViewWrapper<?>) field;
		} catch (NoSuchFieldException e) {
		}
		return new ViewWrapper<View>();
	}
}
