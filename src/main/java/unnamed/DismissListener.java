/*
 * Callback contract with one no-argument dismiss action.
 */
package unnamed;

public interface DismissListener {
    void dismiss();
}
