/*
 * Single no-argument callback that tells implementers a change happened, not what changed.
 */
package unnamed;

public interface ScanChangeListener {
    void onChanged();
}
