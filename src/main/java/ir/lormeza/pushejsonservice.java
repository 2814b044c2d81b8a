/*
 * Declares an empty public class with nothing but its implicit constructor.
 */
package ir.lormeza;

public class pushejsonservice {
}
