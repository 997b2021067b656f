/*
 * Declares a single no-argument, no-result callback, onDone, for signalling completion.
 */
package unnamed;

public interface Callback {
    void onDone();
}
