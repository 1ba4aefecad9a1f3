/*
 * Empty class with no members; it holds no state and no behavior.
 */
package eu.telrolor.fc.expr;

public class fc_expr {
}
