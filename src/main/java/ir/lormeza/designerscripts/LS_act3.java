/*
 * Lays out six named views from fractions of width and height. panel1 ends at 0.7 of height, and
 * button1, the lowest stacked view, runs from 0.55 to 0.65. Each size is the gap between two
 * fractions, computed in double and cast to int, so any fraction of a pixel is dropped. imageview2
 * reads panel1's edges, so panel1's lines must run before it.
 */
package ir.lormeza.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_act3 {

	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 LayoutBuilder.setScaleRate(0.3);

views.get("panel1").vw.setLeft((int)((0.05d)*width));

views.get("panel1").vw.setWidth((int)((0.95d)*width - (0.05d)*width));

views.get("panel1").vw.setTop((int)((0.05d)*height));

// For height 2000, panel1 runs from 100 to 1400, a height of 1300.
views.get("panel1").vw.setHeight((int)((0.7d)*height - (0.05d)*height));

views.get("label1").vw.setLeft((int)((0d)*width));

views.get("label1").vw.setWidth((int)((0.9d - (0d))*width));

views.get("label1").vw.setTop((int)((0d)*height));

views.get("label1").vw.setHeight((int)((0.1d - (0d))*height));

views.get("label2").vw.setLeft((int)((0.01d)*width));

views.get("label2").vw.setWidth((int)((0.895d)*width - (0.01d)*width));

views.get("label2").vw.setTop((int)((0.11d)*height));

views.get("label2").vw.setHeight((int)((0.30d)*height - (0.11d)*height));

views.get("imageview1").vw.setLeft((int)((0.005d)*width));

views.get("imageview1").vw.setWidth((int)((0.897d)*width - (0.005d)*width));

views.get("imageview1").vw.setTop((int)((0.31d)*height));

views.get("imageview1").vw.setHeight((int)((0.55d)*height - (0.31d)*height));

views.get("button1").vw.setLeft((int)((0d)*width));

views.get("button1").vw.setWidth((int)((0.9d - (0d))*width));

views.get("button1").vw.setTop((int)((0.55d)*height));

views.get("button1").vw.setHeight((int)((0.65d)*height - (0.55d)*height));

views.get("imageview2").vw.setLeft((int)(((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth()) - 0.04d*width)));

views.get("imageview2").vw.setWidth((int)(((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth()) + 0.06d*width - (((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth()) - 0.04d*width)))));

// imageview2's top is 0.04 of height above panel1's top and its bottom is 0.02 below. With panel1
// at 100 and height 2000, the top is 20 and the height 120.
views.get("imageview2").vw.setTop((int)((views.get("panel1").vw.getTop()- 0.04d*height)));

views.get("imageview2").vw.setHeight((int)(views.get("panel1").vw.getTop() + 0.02d*height - ((views.get("panel1").vw.getTop()- 0.04d*height))));


		
	}
}
