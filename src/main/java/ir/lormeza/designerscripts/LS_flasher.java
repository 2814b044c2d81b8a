/*
 * Stacks a label, a text field and a spinner from the top of the screen, each one read from the
 * bottom of the one above it, and pins a button at a fixed height near the bottom. All sizes are
 * fractions of the width and height passed in, cast to int.
 */
package ir.lormeza.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_flasher {
	public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("label1").vw.setLeft((int)((0.02 * width)));
views.get("label1").vw.setWidth((int)((0.98 * width) - (0.02 * width)));
views.get("label1").vw.setTop((int)((0.02 * height)));
views.get("label1").vw.setHeight((int)((0.4 * height) - (0.02 * height)));
views.get("edittext1").vw.setLeft((int)((0.03 * width)));
views.get("edittext1").vw.setWidth((int)((0.97 * width) - (0.03 * width)));
// The text field starts 0.03 of height below label1's bottom and is 0.11 of height tall; with
// height 1000 label1 spans 20 to 400, so the field spans 430 to 540.
views.get("edittext1").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()) + (0.03 * height)));
views.get("edittext1").vw.setHeight((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()) + (0.14 * height) - ((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()) + (0.03 * height))));
views.get("spinner1").vw.setLeft((int)((0.03 * width)));
views.get("spinner1").vw.setWidth((int)((0.97 * width) - (0.03 * width)));
// The spinner repeats that gap and height below the text field, giving 570 to 680 in the same
// example.
views.get("spinner1").vw.setTop((int)((views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight()) + (0.03 * height)));
views.get("spinner1").vw.setHeight((int)((views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight()) + (0.14 * height) - ((views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight()) + (0.03 * height))));
views.get("button1").vw.setLeft((int)((0.05 * width)));
views.get("button1").vw.setWidth((int)((0.95 * width) - (0.05 * width)));
// The button does not depend on the other views and always spans 0.8 to 0.9 of height.
views.get("button1").vw.setTop((int)((0.8 * height)));
views.get("button1").vw.setHeight((int)((0.9 * height) - (0.8 * height)));
    }
}
