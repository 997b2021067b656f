/*
 * Starts an animated drawable again each time it ends, so it loops for as long as the callback
 * stays registered.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class LoopingAnimationCallback extends Animatable2.AnimationCallback {
    @Override
    public final void onAnimationEnd(Drawable drawable) {
        ((Animatable) drawable).start();
    }
}
