/*
 * Lays out six named views from fractions of the passed width and height, but chains the middle
 * views: imageview1 starts where label1 ends, and label2 starts 0.01 of height below imageview1.
 * Each of these reads the getters of views set above it, so the statement order cannot change
 * unless those dependencies move too. imageview2 likewise reads panel1's bounds.
 */
package ir.lormeza.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_act7 {

	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 LayoutBuilder.setScaleRate(0.3);

views.get("panel1").vw.setLeft((int)((0.05d)*width));

views.get("panel1").vw.setWidth((int)((0.95d)*width - (0.05d)*width));

views.get("panel1").vw.setTop((int)((0.05d)*height));

views.get("panel1").vw.setHeight((int)((0.95d)*height - (0.05d)*height));

views.get("label1").vw.setLeft((int)((0d)*width));

views.get("label1").vw.setWidth((int)((0.9d - (0d))*width));

views.get("label1").vw.setTop((int)((0d)*height));

views.get("label1").vw.setHeight((int)((0.1d - (0d))*height));

views.get("imageview1").vw.setLeft((int)((0.005d)*width));

views.get("imageview1").vw.setWidth((int)((0.897d)*width - (0.005d)*width));

// With height 2000, label1 ends at 200, so imageview1 runs from 200 to 1100, a height of 900.
views.get("imageview1").vw.setTop((int)(((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()))));

views.get("imageview1").vw.setHeight((int)((0.55d)*height - ((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()))));

views.get("label2").vw.setLeft((int)((0.02d)*width));

views.get("label2").vw.setWidth((int)((0.89d)*width - (0.02d)*width));

// label2 then starts at 1100 plus 20, which is 1120. Its height is 1580 minus 1120, which is 460,
// so it ends where button1 begins.
views.get("label2").vw.setTop((int)(((views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight()) + 0.01d*height)));

views.get("label2").vw.setHeight((int)((0.79d)*height - ((views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight()) + 0.01d*height)));

// button1 is narrower than the other stacked views, spanning 0.1 to 0.8 of width.
views.get("button1").vw.setLeft((int)((0.1d)*width));

views.get("button1").vw.setWidth((int)((0.8d)*width - (0.1d)*width));

views.get("button1").vw.setTop((int)((0.79d)*height));

views.get("button1").vw.setHeight((int)((0.9d)*height - (0.79d)*height));

views.get("imageview2").vw.setLeft((int)(((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth()) - 0.04d*width)));

views.get("imageview2").vw.setWidth((int)(((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth()) + 0.06d*width - (((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth()) - 0.04d*width)))));

views.get("imageview2").vw.setTop((int)((views.get("panel1").vw.getTop()- 0.04d*height)));

views.get("imageview2").vw.setHeight((int)(views.get("panel1").vw.getTop() + 0.02d*height - ((views.get("panel1").vw.getTop()- 0.04d*height))));


		
	}
}
