/*
 * Collects per-view animation configurations and starts or cancels them as one group, applying a
 * shared duration, interpolator and proxy listener to each one at start time. While running is
 * true, add and every setter return without changing anything. cancel clears that flag, so the
 * group can then be reconfigured and started again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AnimationGroup {
    private final AnimatorListenerBase listener;
    public final ArrayList animators = new ArrayList();
    /**
     * A negative value means no shared duration; start3 only overrides an animator's duration when
     * this is zero or more.
     */
    private long duration = -1;
    private Interpolator interpolator;
    ViewAnimatorListener updateListener;
    public boolean running = false;

    public AnimationGroup() {
        // The proxy listener is built once, and start3 hands it to each animator only when an
        // update listener has been set.
        this.listener = new ProxyAnimatorListener(this);
    }

    public final void start3() {
        if (this.running) {
            return;
        }
        ArrayList arrayList = this.animators;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            AccessConfiguration accessConfiguration = (AccessConfiguration) arrayList.get(i);
            long j = this.duration;
            if (j >= 0) {
                accessConfiguration.setDuration(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // The interpolator is applied directly to the view's animator; a view already
                // cleared from the weak reference is skipped.
                View view = (View) ((WeakReference) accessConfiguration.viewRef).get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (this.updateListener != null) {
                accessConfiguration.setListener(this.listener);
            }
            View view2 = (View) ((WeakReference) accessConfiguration.viewRef).get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        // Set only after the loop, so a second start3 call returns early instead of restarting the
        // views.
        this.running = true;
    }

    public final void cancel() {
        if (!this.running) {
            return;
        }
        ArrayList arrayList = this.animators;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((AccessConfiguration) arrayList.get(i)).cancel();
        }
        this.running = false;
    }

    public final void add(AccessConfiguration accessConfiguration) {
        if (this.running) {
            return;
        }
        this.animators.add(accessConfiguration);
    }

    public final void setDuration() {
        if (this.running) {
            return;
        }
        // The value is fixed at 250, since the method takes no parameter.
        this.duration = 250L;
    }

    public final void setInterpolator2(Interpolator interpolator) {
        if (this.running) {
            return;
        }
        this.interpolator = interpolator;
    }

    public final void setUpdateListener(ViewAnimatorListener viewAnimatorListener) {
        if (this.running) {
            return;
        }
        this.updateListener = viewAnimatorListener;
    }
}
