/*
 * Stand-in for Compose's Dp (androidx.compose.ui.unit.Dp), the density-independent length that
 * the bundled UI code holds as a value in dp and compares by value; its callers use this name.
 */
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    /** Whether two lengths in dp are the same value, as Float.compare decides. */
    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
