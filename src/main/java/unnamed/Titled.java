/*
 * Supplies one title, returned as a CharSequence.
 */
package unnamed;

public interface Titled {
    CharSequence getTitle();
}
