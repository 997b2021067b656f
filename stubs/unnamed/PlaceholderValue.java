/*
 * Stand-in for a copied Compose value that TypedSwitchFunction 10 (built nowhere) only checks for
 * null before its not-implemented error; no member of it is called.
 */
package unnamed;

public final class PlaceholderValue {
    private PlaceholderValue() {}
}
