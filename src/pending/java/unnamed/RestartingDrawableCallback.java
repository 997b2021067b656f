package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class RestartingDrawableCallback extends AnimationCallbackBase {
    /**
     * Restarts on every end, so the animation loops. The drawable must implement Animatable.
     */
    @Override
    public final void onAnimationEnd(Drawable drawable) {
        ((Animatable) drawable).start();
    }

    public RestartingDrawableCallback() {
        super(0);
    }
}
