/*
 * Declares a public class with no members of its own.
 */
package ir.lormeza;

public class msg {
}
