package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The arrow at the viewport's edge that points toward the satellite. The viewport extends its
 * bounds by the arrow's size, the longer of its two sides in pixels.
 */
public class ArrowView extends ImageView {

    public ArrowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final float getArrowSize() {
        return Math.max(getWidth(), getHeight());
    }
}
