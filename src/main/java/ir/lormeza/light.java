/*
 * Declares an empty public class; it holds no state and has no behavior.
 */
package ir.lormeza;

public class light {
}
