/*
 * Declares an empty public class with no fields or methods.
 */
package eu.telrolor.fc.oh5;

public class fc_oh5 {
}
