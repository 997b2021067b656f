/*
 * Stand-in for AndroidX core's ViewPropertyAnimatorCompat as the bundled AppCompat copy's animator
 * set (AnimationGroup) uses it: it reads the weakly held view (private in the served class) and
 * sets the duration and listener and cancels, each on the view's own animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public class AccessConfiguration {
    public final WeakReference viewRef;

    public AccessConfiguration(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final AccessConfiguration setDuration(long duration) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public final void cancel() {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    /** The listener hears of the view's animation start, end and cancel; null removes it. */
    public final AccessConfiguration setListener(final ViewPropertyAnimatorListener listener) {
        final View view = (View) viewRef.get();
        if (view != null) {
            if (listener == null) {
                view.animate().setListener(null);
            } else {
                view.animate().setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        listener.onAnimationCancel(view);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        listener.onAnimationEnd(view);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        listener.onAnimationStart(view);
                    }
                });
            }
        }
        return this;
    }
}
