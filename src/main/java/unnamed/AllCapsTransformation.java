/*
 * Text transformation that displays any text upper-cased, using the locale taken from the
 * context's configuration when the object is constructed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
    private final Locale locale;

    public AllCapsTransformation(Context context) {
        // The locale is read only once, so a later configuration change does not affect this
        // instance.
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // A null source yields null instead of throwing.
        if (source != null) {
            Locale loc = this.locale;
            return source.toString().toUpperCase(loc);
        }
        return null;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence source, boolean hasFocus, int direction, Rect rect) {
    }
}
