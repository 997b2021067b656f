/*
 * Stand-in for AndroidX core's ViewPropertyAnimatorListenerAdapter as the bundled AppCompat copy
 * extends it: the shrinker dropped the unused View argument of the hooks, so the copies override
 * onAnimationStart() and onAnimationEnd() without it (and name the end hook onAnimationDone,
 * onComplete or onDismiss in other versions). The served ViewPropertyAnimatorListener calls come
 * in here and reach those hooks.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public class AnimatorListenerBase implements ViewPropertyAnimatorListener {
    @Override
    public final void onAnimationStart(View view) {
        onAnimationStart();
    }

    @Override
    public final void onAnimationEnd(View view) {
        onAnimationEnd();
    }

    @Override
    public void onAnimationCancel(View view) {
    }

    public void onAnimationStart() {
    }

    /** The end hook; the copies that name it otherwise override one of the names below. */
    public void onAnimationEnd() {
        onAnimationDone();
        onComplete();
        onDismiss();
    }

    public void onAnimationDone() {
    }

    public void onComplete() {
    }

    public void onDismiss() {
    }
}
