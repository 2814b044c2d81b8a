/*
 * Positions six named views as fractions of the passed width and height. Most edges come straight
 * from those fractions. button1 then reads label2's top and height once they are set, and
 * imageview2 reads panel1's, so label2 and panel1 must be placed first. Each name must be a key in
 * the map, or get returns null and the call throws.
 */
package ir.lormeza.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_act1 {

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

views.get("imageview1").vw.setTop((int)((0.1d)*height));

views.get("imageview1").vw.setHeight((int)((0.41d)*height - (0.1d)*height));

views.get("label2").vw.setLeft((int)((0.01d)*width));

views.get("label2").vw.setWidth((int)((0.895d)*width - (0.01d)*width));

views.get("label2").vw.setTop((int)((0.42d)*height));

views.get("label2").vw.setHeight((int)((0.8d)*height - (0.42d)*height));

views.get("button1").vw.setLeft((int)((0d)*width));

views.get("button1").vw.setWidth((int)((0.9d - (0d))*width));

// button1 begins at label2's bottom. With height 2000, label2 sits at 840 with height 760, so
// button1 gets top 1600 and height 1800 minus 1600, which is 200.
views.get("button1").vw.setTop((int)(((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()))));

views.get("button1").vw.setHeight((int)((0.9d)*height - ((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()))));

// For a 1000 by 2000 area, panel1's right edge is 950, so imageview2 spans 910 to 1010 in width.
// Its top is 20 and its height 120.
views.get("imageview2").vw.setLeft((int)(((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth()) - 0.04d*width)));

views.get("imageview2").vw.setWidth((int)(((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth()) + 0.06d*width - (((views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth()) - 0.04d*width)))));

views.get("imageview2").vw.setTop((int)((views.get("panel1").vw.getTop()- 0.04d*height)));

views.get("imageview2").vw.setHeight((int)(views.get("panel1").vw.getTop() + 0.02d*height - ((views.get("panel1").vw.getTop()- 0.04d*height))));


		
	}
}
