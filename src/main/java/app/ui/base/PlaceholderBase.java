/*
 * Empty class with no fields or methods; it only defines a type.
 */
package app.ui.base;

public class PlaceholderBase {
}
