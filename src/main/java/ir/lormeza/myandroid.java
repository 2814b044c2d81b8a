/*
 * Declares an empty public class that has only its default constructor.
 */
package ir.lormeza;

public class myandroid {
}
