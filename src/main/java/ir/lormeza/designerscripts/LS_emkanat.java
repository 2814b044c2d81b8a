/*
 * Lays out a fixed set of named views by setting each one's left, width, top and height from the
 * screen size passed in. A header strip (panel8) is placed first, and the other rows chain
 * downward from it. A grid of panels sits below it in rows of three. Each row's top is read back
 * from the row above it, so the statements must keep their order. Every listed key must be in the
 * map: a missing name makes get return null and the .vw access throws a NullPointerException.
 */
package ir.lormeza.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_emkanat {
	/**
	 * width and height are used as pixel extents that fractions are applied to, while scale only
	 * multiplies the fixed 56-unit header height; every computed double is cast to int, which
	 * truncates toward zero.
	 */
	public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sets the library's scale rate to 0.3 before any view is moved; nothing later in this method
// reads it back.
LayoutBuilder.setScaleRate(0.300);
// The header spans the full width at the top, and its height is 56 times scale, so with scale 2 it
// is 112 pixels; it must be placed first because the label and the first grid row read its top and
// height.
views.get("panel8").vw.setLeft((int)((0)*scale));
views.get("panel8").vw.setWidth((int)((1 * width) - (0)*scale));
views.get("panel8").vw.setTop((int)((0)*scale));
views.get("panel8").vw.setHeight((int)((56 * scale) - (0)*scale));
// Columns are fixed across all rows: lefts at 0.095, 0.375 and 0.655 of width, each 0.25 wide with
// 0.03 gaps, so with width 1000 the columns cover 95 to 345, 375 to 625 and 655 to 905.
views.get("panel1").vw.setLeft((int)((0.095 * width)));
views.get("panel1").vw.setWidth((int)((0.345 * width) - (0.095 * width)));
// The first row starts 0.05 of height below the header's bottom edge; with height 2000 and a
// 112-pixel header, top is 112 + 100 = 212.
views.get("panel1").vw.setTop((int)((views.get("panel8").vw.getTop() + views.get("panel8").vw.getHeight()) + (0.05 * height)));
// The height is computed as the first row's bottom (header bottom + 0.2 height) minus its top, so
// it equals 0.15 of height; with height 2000 that is (int)(512 - 212) = 300.
views.get("panel1").vw.setHeight((int)((views.get("panel8").vw.getTop() + views.get("panel8").vw.getHeight()) + (0.2 * height) - ((views.get("panel8").vw.getTop() + views.get("panel8").vw.getHeight()) + (0.05 * height))));
views.get("panel2").vw.setLeft((int)((0.375 * width)));
views.get("panel2").vw.setWidth((int)((0.625 * width) - (0.375 * width)));
views.get("panel2").vw.setTop((int)((views.get("panel8").vw.getTop() + views.get("panel8").vw.getHeight()) + (0.05 * height)));
views.get("panel2").vw.setHeight((int)((views.get("panel8").vw.getTop() + views.get("panel8").vw.getHeight()) + (0.2 * height) - ((views.get("panel8").vw.getTop() + views.get("panel8").vw.getHeight()) + (0.05 * height))));
views.get("panel3").vw.setLeft((int)((0.655 * width)));
views.get("panel3").vw.setWidth((int)((0.905 * width) - (0.655 * width)));
views.get("panel3").vw.setTop((int)((views.get("panel8").vw.getTop() + views.get("panel8").vw.getHeight()) + (0.05 * height)));
views.get("panel3").vw.setHeight((int)((views.get("panel8").vw.getTop() + views.get("panel8").vw.getHeight()) + (0.2 * height) - ((views.get("panel8").vw.getTop() + views.get("panel8").vw.getHeight()) + (0.05 * height))));
// Row two hangs off panel1's bottom with a 0.02-height gap, so panel1 must already be sized;
// continuing the example, top = 212 + 300 + 40 = 552.
views.get("panel4").vw.setLeft((int)((0.095 * width)));
views.get("panel4").vw.setWidth((int)((0.345 * width) - (0.095 * width)));
views.get("panel4").vw.setTop((int)((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) + (0.02 * height)));
// 0.17 minus 0.02 leaves each later row 0.15 of height tall, the same as the first row.
views.get("panel4").vw.setHeight((int)((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) + (0.17 * height) - ((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) + (0.02 * height))));
views.get("panel5").vw.setLeft((int)((0.375 * width)));
views.get("panel5").vw.setWidth((int)((0.625 * width) - (0.375 * width)));
views.get("panel5").vw.setTop((int)((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) + (0.02 * height)));
views.get("panel5").vw.setHeight((int)((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) + (0.17 * height) - ((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) + (0.02 * height))));
views.get("panel6").vw.setLeft((int)((0.655 * width)));
views.get("panel6").vw.setWidth((int)((0.905 * width) - (0.655 * width)));
views.get("panel6").vw.setTop((int)((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) + (0.02 * height)));
views.get("panel6").vw.setHeight((int)((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) + (0.17 * height) - ((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) + (0.02 * height))));
// Row three chains from panel4 and has the full three columns, with panel9 in the middle and
// panel10 on the right.
views.get("panel7").vw.setLeft((int)((0.095 * width)));
views.get("panel7").vw.setWidth((int)((0.345 * width) - (0.095 * width)));
views.get("panel7").vw.setTop((int)((views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight()) + (0.02 * height)));
views.get("panel7").vw.setHeight((int)((views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight()) + (0.17 * height) - ((views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight()) + (0.02 * height))));
views.get("panel9").vw.setLeft((int)((0.375 * width)));
views.get("panel9").vw.setWidth((int)((0.625 * width) - (0.375 * width)));
views.get("panel9").vw.setTop((int)((views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight()) + (0.02 * height)));
views.get("panel9").vw.setHeight((int)((views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight()) + (0.17 * height) - ((views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight()) + (0.02 * height))));
views.get("panel10").vw.setLeft((int)((0.655 * width)));
views.get("panel10").vw.setWidth((int)((0.905 * width) - (0.655 * width)));
views.get("panel10").vw.setTop((int)((views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight()) + (0.02 * height)));
views.get("panel10").vw.setHeight((int)((views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight()) + (0.17 * height) - ((views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight()) + (0.02 * height))));
// Row four chains from panel7 and fills only the left and middle columns, with panel11 and
// panel12; no view is placed in its right column.
views.get("panel11").vw.setLeft((int)((0.095 * width)));
views.get("panel11").vw.setWidth((int)((0.345 * width) - (0.095 * width)));
views.get("panel11").vw.setTop((int)((views.get("panel7").vw.getTop() + views.get("panel7").vw.getHeight()) + (0.02 * height)));
views.get("panel11").vw.setHeight((int)((views.get("panel7").vw.getTop() + views.get("panel7").vw.getHeight()) + (0.17 * height) - ((views.get("panel7").vw.getTop() + views.get("panel7").vw.getHeight()) + (0.02 * height))));
views.get("panel12").vw.setLeft((int)((0.375 * width)));
views.get("panel12").vw.setWidth((int)((0.625 * width) - (0.375 * width)));
views.get("panel12").vw.setTop((int)((views.get("panel7").vw.getTop() + views.get("panel7").vw.getHeight()) + (0.02 * height)));
views.get("panel12").vw.setHeight((int)((views.get("panel7").vw.getTop() + views.get("panel7").vw.getHeight()) + (0.17 * height) - ((views.get("panel7").vw.getTop() + views.get("panel7").vw.getHeight()) + (0.02 * height))));
// All eleven image views get the same numbers: left 0.04 width, width 0.17 width, top 0.03 height
// and height 0.09 height, none of them taken from another view's position.
views.get("imageview1").vw.setLeft((int)((0.04 * width)));
views.get("imageview1").vw.setWidth((int)((0.21 * width) - (0.04 * width)));
views.get("imageview1").vw.setTop((int)((0.03 * height)));
views.get("imageview1").vw.setHeight((int)((0.12 * height) - (0.03 * height)));
views.get("imageview2").vw.setLeft((int)((0.04 * width)));
views.get("imageview2").vw.setWidth((int)((0.21 * width) - (0.04 * width)));
views.get("imageview2").vw.setTop((int)((0.03 * height)));
views.get("imageview2").vw.setHeight((int)((0.12 * height) - (0.03 * height)));
views.get("imageview3").vw.setLeft((int)((0.04 * width)));
views.get("imageview3").vw.setWidth((int)((0.21 * width) - (0.04 * width)));
views.get("imageview3").vw.setTop((int)((0.03 * height)));
views.get("imageview3").vw.setHeight((int)((0.12 * height) - (0.03 * height)));
views.get("imageview4").vw.setLeft((int)((0.04 * width)));
views.get("imageview4").vw.setWidth((int)((0.21 * width) - (0.04 * width)));
views.get("imageview4").vw.setTop((int)((0.03 * height)));
views.get("imageview4").vw.setHeight((int)((0.12 * height) - (0.03 * height)));
views.get("imageview5").vw.setLeft((int)((0.04 * width)));
views.get("imageview5").vw.setWidth((int)((0.21 * width) - (0.04 * width)));
views.get("imageview5").vw.setTop((int)((0.03 * height)));
views.get("imageview5").vw.setHeight((int)((0.12 * height) - (0.03 * height)));
views.get("imageview6").vw.setLeft((int)((0.04 * width)));
views.get("imageview6").vw.setWidth((int)((0.21 * width) - (0.04 * width)));
views.get("imageview6").vw.setTop((int)((0.03 * height)));
views.get("imageview6").vw.setHeight((int)((0.12 * height) - (0.03 * height)));
views.get("imageview7").vw.setLeft((int)((0.04 * width)));
views.get("imageview7").vw.setWidth((int)((0.21 * width) - (0.04 * width)));
views.get("imageview7").vw.setTop((int)((0.03 * height)));
views.get("imageview7").vw.setHeight((int)((0.12 * height) - (0.03 * height)));
views.get("imageview8").vw.setLeft((int)((0.04 * width)));
views.get("imageview8").vw.setWidth((int)((0.21 * width) - (0.04 * width)));
views.get("imageview8").vw.setTop((int)((0.03 * height)));
views.get("imageview8").vw.setHeight((int)((0.12 * height) - (0.03 * height)));
views.get("imageview9").vw.setLeft((int)((0.04 * width)));
views.get("imageview9").vw.setWidth((int)((0.21 * width) - (0.04 * width)));
views.get("imageview9").vw.setTop((int)((0.03 * height)));
views.get("imageview9").vw.setHeight((int)((0.12 * height) - (0.03 * height)));
views.get("imageview10").vw.setLeft((int)((0.04 * width)));
views.get("imageview10").vw.setWidth((int)((0.21 * width) - (0.04 * width)));
views.get("imageview10").vw.setTop((int)((0.03 * height)));
views.get("imageview10").vw.setHeight((int)((0.12 * height) - (0.03 * height)));
views.get("imageview11").vw.setLeft((int)((0.04 * width)));
views.get("imageview11").vw.setWidth((int)((0.21 * width) - (0.04 * width)));
views.get("imageview11").vw.setTop((int)((0.03 * height)));
views.get("imageview11").vw.setHeight((int)((0.12 * height) - (0.03 * height)));
// label1 is placed relative to the header, 0.02 of width in from its left edge and 0.23 of width
// wide.
views.get("label1").vw.setLeft((int)((views.get("panel8").vw.getLeft() + (0.02 * width))));
views.get("label1").vw.setWidth((int)((views.get("panel8").vw.getLeft() + (0.25 * width)) - ((views.get("panel8").vw.getLeft() + (0.02 * width)))));
views.get("label1").vw.setTop((int)((views.get("panel8").vw.getTop() + (0.01 * height))));
// The label is inset 0.01 of height from both the top and the bottom of the header, so its height
// is the header height minus 0.02 height; with a 112-pixel header and height 2000 that is 72.
views.get("label1").vw.setHeight((int)((views.get("panel8").vw.getTop() + views.get("panel8").vw.getHeight()) - (0.01 * height) - (views.get("panel8").vw.getTop() + (0.01 * height))));
    }
}
