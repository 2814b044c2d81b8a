/*
 * Sets the scale rate to 0.3 and then scales every view in the map, placing none by hand.
 */
package ir.lormeza.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_ajir {

	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);


		
	}
}
