/*
 * Declares a public class in ir.lormeza with no fields or methods.
 */
package ir.lormeza;

public class act_pushe {
}
