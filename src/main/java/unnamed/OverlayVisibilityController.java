/*
 * Serves two roles over the same untyped fields, and the constructor decides which. Built with an
 * AccessibilityManager, it shows an overlay and toggles its a11y_warning child, scheduling or
 * cancelling one reusable delayed task. Built with the LinkedHashSet form, it keeps one coroutine
 * job alive while any request id is pending. Each role's methods cast the fields to that role's
 * types, so the other role's methods fail their casts.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import java.util.Optional;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class OverlayVisibilityController {
    /**
     * In the overlay role this holds an Optional of the warning task; in the request role it holds
     * the running Job, or null when there is none.
     */
    private Object timeoutFuture;
    public final Object context;
    public final Object view;
    private final Object scope;

    /** The accessibility manager, or the set of pending request ids. */
    public final Object pendingIds;

    public OverlayVisibilityController(Context context, View view, CbrsFactory scope,
                                       AccessibilityManager accessibilityManager) {
        timeoutFuture = Optional.empty();
        this.context = context;
        this.view = view;
        this.scope = scope;
        this.pendingIds = accessibilityManager;
        view.setOnClickListener(new ClickHandler(this, 11, null));
    }

    /** Show the overlay. */
    public final void show() {
        ((View) view).setVisibility(View.VISIBLE);
        updateVisibility(
                FeatureFlags3.getSatelliteFlags()
                        .a11yWarningTimeoutMillis());
    }

    /** Updates the overlay visibility with the given {@code timeout}. */
    public final void updateVisibility(long timeoutMillis) {
        View a11yWarning = ((View) view).findViewById(R.id.a11y_warning);
        AccessibilityManager am = (AccessibilityManager) pendingIds;
        if (am.isEnabled()) {
            // When accessibility is on, the timeout becomes the one AccessibilityManager
            // recommends for content with icons, text and controls.
            timeoutMillis = am.getRecommendedTimeoutMillis((int) timeoutMillis,
                    AccessibilityManager.FLAG_CONTENT_ICONS
                            | AccessibilityManager.FLAG_CONTENT_TEXT
                            | AccessibilityManager.FLAG_CONTENT_CONTROLS);
        }

        // The task is created only on the first call; later calls reuse it and give it no new
        // timeout.
        if (((Optional) timeoutFuture).isEmpty()) {
            timeoutFuture = Optional.of(((CbrsFactory) scope).createScheduledTask(new MultiTaskRunnable2(a11yWarning, 20),
                    timeoutMillis,
                    TimeUnit.MILLISECONDS));
        }

        // Each call toggles the warning. A visible warning fades out and its task is cancelled. A
        // hidden one fades in from alpha 0 and the task is scheduled.
        if (a11yWarning.getVisibility() == View.VISIBLE) {
            OverlayViewManager.fadeOutAndRemove(a11yWarning);
            Optional future = (Optional) timeoutFuture;
            if (future.isPresent()) {
                ((RestartableDelayedTask) future.get()).cancel2();
            }
            return;
        }

        a11yWarning.setAlpha(0.0f);
        a11yWarning.setVisibility(View.VISIBLE);
        a11yWarning
                .animate()
                .alpha(1.0f)
                .setDuration(
                        FeatureFlags3.getSatelliteFlags()
                                .fadeInDurationMillis());
        Optional future = (Optional) timeoutFuture;
        if (future.isPresent()) {
            ((RestartableDelayedTask) future.get()).scheduleWithFallback();
        }
    }

    public final synchronized void addRequest(int requestId) {
        // Set.add returns false for an id that is already pending, so a duplicate starts nothing.
        // Synchronization keeps the set and the job consistent with removeRequest.
        if (((Set) pendingIds).add(requestId) && timeoutFuture == null) {
            timeoutFuture = msr.bb((CoroutineScope) scope, null, 0,
                    new SuspendBlock(this, null, 4), 3);
        }
    }

    public final synchronized void removeRequest(int requestId) {
        Set ids = (Set) pendingIds;
        // Example: adding 1 starts the job and adding 2 does not. Removing 1 leaves {2} with the
        // job still running. Removing 2 empties the set and cancels the job.
        if (ids.remove(requestId) && ids.isEmpty()) {
            if (timeoutFuture != null) {
                nch.D((Job) timeoutFuture);
            }
            timeoutFuture = null;
        }
    }

    // RequestHandler, the handler the polled insight responses go to, has no definition here; the
    // constructor only stores it, so it takes it as Object.
    public OverlayVisibilityController(NetworkManagerApi view, Object context, CoroutineScope scope) {
        this.view = view;
        this.context = context;
        this.scope = scope;
        this.pendingIds = new LinkedHashSet<>();
    }
}
