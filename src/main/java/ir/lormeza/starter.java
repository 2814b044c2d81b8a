/*
 * Declares an empty public class; nothing in it runs or is stored.
 */
package ir.lormeza;

public class starter {
}
