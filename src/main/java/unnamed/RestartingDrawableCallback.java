/*
 * Starts a drawable's animation again whenever it ends, so it repeats until the callback is
 * unregistered.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class RestartingDrawableCallback extends android.graphics.drawable.Animatable2.AnimationCallback {
    @Override
    public final void onAnimationEnd(Drawable drawable) {
        ((Animatable) drawable).start();
    }

    public RestartingDrawableCallback() {
        super();
    }
}
