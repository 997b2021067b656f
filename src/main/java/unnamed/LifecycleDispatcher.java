/*
 * Applies one lifecycle reaction to a target; the kind given at construction picks the reaction
 * and fixes the target's type. Kinds 0 and 1 cancel pending input on an activity or fragment view
 * at stop. Kinds 2 and 5 release activity or holder state at destroy. Kind 3 removes itself on its
 * first event, kind 4 toggles a StartStopFlag between start and stop, and any other kind disposes
 * its Disposable at destroy.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentActivityAccess;
import androidx.fragment.app.Fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    /**
     * Selects the switch branch; it must match the target's runtime type, or the cast in that
     * branch throws ClassCastException.
     */
    private final int kind;
    public final Object target;

    public LifecycleDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleSource, Lifecycle.Event lifecycleEvent) {
        Window window;
        switch (this.kind) {
            case 0:
                if (lifecycleEvent != Lifecycle.Event.ON_STOP || (window = ((ComponentActivity) this.target).getWindow()) == null) {
                    return;
                }
                // peekDecorView returns null rather than creating a decor view when the window has
                // none yet.
                View peekDecorView = window.peekDecorView();
                if (peekDecorView != null) {
                    peekDecorView.cancelPendingInputEvents();
                    return;
                }
                return;
            case 1:
                if (lifecycleEvent != Lifecycle.Event.ON_STOP || (peekDecorView = ((Fragment) this.target).getView()) == null) {
                    return;
                }
                peekDecorView.cancelPendingInputEvents();
                return;
            case 2:
                if (lifecycleEvent != Lifecycle.Event.ON_DESTROY) {
                    return;
                }
                ComponentActivity hostActivity = (ComponentActivity) this.target;
                ComponentActivityAccess.clearAvailableContext(hostActivity);
                // During a configuration change the ViewModelStore is kept, so ViewModels survive
                // into the recreated activity.
                if (!hostActivity.isChangingConfigurations()) {
                    hostActivity.getViewModelStore().clear();
                }
                Object drawListenerExecutor = ComponentActivityAccess.fullyDrawnExecutor(hostActivity);
                ComponentActivity activity = hostActivity;
                // Both the posted removal runnable and the draw listener are dropped, since
                // destroy may arrive before the executor has unhooked itself.
                activity.getWindow().getDecorView().removeCallbacks((Runnable) drawListenerExecutor);
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) drawListenerExecutor);
                return;
            case 3:
                Object obj = this.target;
                ((ComponentActivity) obj).getViewModelStore();
                ComponentActivity baseActivity = (ComponentActivity) obj;
                baseActivity.getLifecycle().removeObserver(this);
                return;
            case 4:
                Object obj2 = this.target;
                StartStopFlag startStopFlag = (StartStopFlag) obj2;
                if (lifecycleEvent == Lifecycle.Event.ON_START) {
                    // Set true at ON_START and false at ON_STOP; other events leave it unchanged.
                    startStopFlag.savingAllowed = true;
                    return;
                } else if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    startStopFlag.savingAllowed = false;
                    return;
                } else {
                    return;
                }
            case 5:
                if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                    FragmentViewContext holder = (FragmentViewContext) this.target;
                    // Clears the fragment and inflater references so the holder keeps nothing from
                    // the destroyed owner.
                    holder.fragment = null;
                    holder.baseInflater = null;
                    holder.inflater = null;
                    return;
                }
                return;

            default:
                if (lifecycleEvent != Lifecycle.Event.ON_DESTROY) {
                    return;
                }
                // Unregisters before disposing, so this observer gets no later events from the
                // source lifecycle.
                lifecycleSource.getLifecycle().removeObserver(this);
                Disposable disposable = (Disposable) this.target;
                disposable.dispose();
        }
    }

    /**
     * Sets the same fields as the two-argument constructor; the byte array is not read.
     */
    public LifecycleDispatcher(Object target, int kind, byte[] bs) {
        this.kind = kind;
        this.target = target;
    }
}
