/*
 * Builds a PorterDuffColorFilter that tints with the stored color in SRC_ATOP mode.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class ColorFilterSupplier implements java.util.function.Supplier {
    public final int color;
    private final int variant;

    public ColorFilterSupplier(int color, int variant) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object get() {
        // Each get() call builds a new filter object, so callers never share an instance between
        // calls.
        if (variant != 0) {
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            return filter;
        }
        PorterDuffColorFilter filter2 = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return filter2;
    }
}
