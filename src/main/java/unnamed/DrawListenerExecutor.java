/*
 * Runs a submitted action tied to window drawing, and keeps a draw listener until the activity
 * reports it is fully drawn or ten seconds pass. execute stores the action. Once a(view) has
 * registered the listener, execute forces a redraw so that onDraw runs the action; otherwise it
 * posts the action to the next animation frame. onDraw unhooks the listener by posting this
 * object, whose run removes it.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

final class DrawListenerExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    final ComponentActivity activity;
    private final long deadline;
    public Runnable pendingAction;
    private boolean scheduled;

    public DrawListenerExecutor(ComponentActivity hostActivity) {
        this.activity = hostActivity;
        // Uptime cut-off ten seconds after construction; draws with no pending action keep the
        // listener only until it passes.
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void a(View view) {
        // The scheduled flag keeps repeated calls from adding the listener twice.
        if (!this.scheduled) {
            this.scheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        this.pendingAction = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.scheduled) {
            // invalidate must run on the main thread; other threads use postInvalidate.
            if (Strings.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(this::runPendingAction);
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
            boolean reported = this.activity.getFullyDrawnReporter().isFullyDrawnReported();
            if (!reported) {
                return;
            }
        } else {
            long deadline = this.deadline;
            if (SystemClock.uptimeMillis() <= deadline) {
                return;
            }
        }
        this.scheduled = false;
        // Removal is posted because ViewTreeObserver rejects removing a draw listener while it is
        // dispatching onDraw.
        this.activity.getWindow().getDecorView().post(this);
    }

    /** Runs the pending action, if any, from the animation frame it was posted to. */
    final void runPendingAction() {
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
