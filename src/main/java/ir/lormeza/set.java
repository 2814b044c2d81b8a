/*
 * Declares a public class named set with no fields or methods.
 */
package ir.lormeza;

public class set {
}
