/*
 * Applies a CheckedTextView's check-mark attributes from XML: a drawable taken from one of two
 * attributes, a tint list and a tint mode. loadAttributes reads them through a TintTypedArray and
 * recycles it in finally; ensureCheckMark only reads the view's current drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

final class CheckedTextViewHelper {
    public boolean checkMarkLoaded;
    private final CheckedTextView view;

    public CheckedTextViewHelper(final CheckedTextView mView) {
        this.view = mView;
    }

    final void ensureCheckMark() {
        this.view.getCheckMarkDrawable();
    }

    final void loadAttributes(final AttributeSet set) {
        final CheckedTextView mView = this.view;
        final Context context = mView.getContext();
        // The same default style attribute is passed to the attribute lookup and to
        // saveAttributeDataForStyleable, so both resolve from the same source.
        final int attr = 2130968801;
        final int[] l = androidx.appcompat.R.styleable.CheckedTextView;
        final TintTypedArray s = TintTypedArray.obtainStyledAttributes(context, set, l, attr, 0);

        // Records the resolved attribute data on the view, using the same array and defaults as
        // the reads below.
        ViewCompat.saveAttributeDataForStyleable(mView, mView.getContext(), l, set,
                s.getWrappedTypeArray(), attr, 0);

        try {
            // The first check mark attribute wins; fall back to the second if it is missing or not found.
            boolean drawableSet = false;
            if (s.hasValue(1)) {
                int g = s.getResourceId(1, 0);
                if (g != 0) {
                    // A missing resource here is swallowed and drawableSet stays false, so
                    // attribute 0 is tried next.
                    try {
                        mView.setCheckMarkDrawable(AppCompatResources.getDrawable(mView.getContext(), g));
                        drawableSet = true;
                    } catch (Resources.NotFoundException ex) {}
                }
            }
            if (!drawableSet && s.hasValue(0)) {
                int g = s.getResourceId(0, 0);
                // Unlike the first lookup, a NotFoundException here propagates, after finally has
                // recycled the array.
                if (g != 0) {
                    mView.setCheckMarkDrawable(AppCompatResources.getDrawable(mView.getContext(), g));
                }
            }
            if (s.hasValue(2)) {
                mView.setCheckMarkTintList(s.getColorStateList(2));
            }
            if (s.hasValue(3)) {
                CheckedTextView tintView = this.view;
                // The value is -1 when absent; parseTintMode returns the null default for values
                // it does not recognise.
                int tintMode = s.getInt(3, -1);
                Rect insets = DrawableUtils.INSETS_NONE;
                tintView.setCheckMarkTintMode(DrawableUtils.parseTintMode(tintMode, null));
            }
        } finally {
            // Recycled on every path, including an exception thrown while loading attribute 0.
            s.recycle();
        }
    }
}
