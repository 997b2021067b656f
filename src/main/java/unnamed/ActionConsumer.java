/*
 * Runs one action on the object it is given, chosen by an integer kind fixed at construction.
 * accept casts its argument to the type that kind expects and calls one method on it: showing a
 * Snackbar, scheduling, cancelling or restarting a RestartableDelayedTask, cancelling an animator,
 * or removing or hiding an overlay view, with two kinds logging a line first. A target of the
 * wrong type for the kind throws ClassCastException, so each caller must pair a kind with the
 * matching object. andThen composes this consumer with another.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;

import com.google.android.material.snackbar.Snackbar;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Implements java.util.function.Consumer with raw types, so accept takes Object and the cast in
 * each branch is the only type check.
 */
public final class ActionConsumer implements Consumer {
    /**
     * Selects the branch in accept; any value outside 0 to 15, negative ones included, falls to
     * the default branch, which treats the target as an hms.
     */
    private final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch returns right after its one call, so no branch falls through into the next.
     */
    @Override
    public final void accept(Object target) {
        // Several kinds share an action. Kinds 1 and 10 schedule, 6, 7, 11 and 12 cancel a
        // RestartableDelayedTask, 8 and 14 reschedule, and 5 and 9 cancel a ValueAnimator.
        switch (this.kind) {
            case 0:
                ((Snackbar)target).show();
                return;
            case 1:
                ((RestartableDelayedTask)target).scheduleWithPrimary();
                return;
            case 2:
                // The CaretLayout's bidiCache serves as the Context for the WindowManager and its
                // target field is the view removed; removeViewImmediate detaches the view
                // synchronously, unlike case 3, which only sets it to View.GONE and keeps it
                // attached.
                CaretLayout caret = (CaretLayout)target;
                ((hym)((hym)
                    OverlayViewManager.logger.f().h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).j(
                        "com/google/android/apps/scone/satellite/pointingui/ui/overlayview/OverlayViewManager$InternalOverlayViewController",
                        "remove",
                        201,
                        "OverlayViewManager.java")).
                        r("remove floating window view");
                ((Context)caret.bidiCache).getSystemService(WindowManager.class).removeViewImmediate((View)caret.target);
                return;
            case 3:
                ((View)((CaretLayout)target).target).setVisibility(8);
                return;
            case 4:
                ((ViewPropertyAnimator)target).cancel();
                return;
            case 5:
                ((ValueAnimator)target).cancel();
                return;
            case 6:
                ((RestartableDelayedTask)target).cancel2();
                return;
            case 7:
                ((RestartableDelayedTask)target).cancel2();
                return;
            case 8:
                ((RestartableDelayedTask)target).restart();
                return;
            case 9:
                ((ValueAnimator)target).cancel();
                return;
            case 10:
                ((RestartableDelayedTask)target).scheduleWithPrimary();
                return;
            case 11:
                ((RestartableDelayedTask)target).cancel2();
                return;
            case 12:
                ((RestartableDelayedTask)target).cancel2();
                return;
            case 13:
                // Does the same cancel as kinds 6, 7, 11 and 12, but writes a log line before
                // calling cancel2.
                RestartableDelayedTask task = (RestartableDelayedTask)target;
                ((hym)((hym)
                    PointingUiViewModel.logger.f().h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).j(
                        "com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel",
                        "updateUserInactivityDialogStatusLiveData",
                        1140,
                        "PointingUiViewModel.java")).
                        r("Cancel current user inactivity dialog schedule");
                task.cancel2();
                return;
            case 14:
                ((RestartableDelayedTask)target).restart();
                return;
            case 15:
                hms hms1 = (hms)target;
                // Reading the static field hme.a makes sure hme is initialized before hms1.a()
                // runs; apart from that this branch matches the default.
                hlt state = hme.a;
                hms1.a();
                return;
            default:
                ((hms)target).a();
        }
    }

    /**
     * Every branch returns the same composition, so the result never depends on kind: the returned
     * consumer runs this accept and then consumer.accept on the same target.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 1:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 2:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 3:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 4:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 5:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 6:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 7:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 8:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 9:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 10:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 11:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 12:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 13:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 14:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            case 15:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
            default:
                return Consumer$_CC.$default$andThen(
                    this,
                    consumer
                );
        }
    }
}
