/*
 * Callback with no arguments and no result.
 */
package unnamed;

public interface Callback3 {
    void call();
}
