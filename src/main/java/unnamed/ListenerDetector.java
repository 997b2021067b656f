/*
 * Registers a single DetectorTask only with an AudioSignalSource while started and keeps the
 * current AppActivityTracker; synchronized start and stop guard both fields.
 */
package unnamed;

import android.content.Context;

public final class ListenerDetector implements AppActivityDetector {
    public final Context context;
    public AppActivityTracker listener;
    public final AudioSignalSource listenerRegistry;
    private DetectorRegistration registration;

    public ListenerDetector(AudioSignalSource audioSignalSource, Context context2) {
        this.listenerRegistry = audioSignalSource;
        this.context = context2;
    }

    @Override
    public final synchronized void stop() {
        // Removes the task it added, and clears the tracker even when nothing was registered.
        if (this.registration != null) {
            this.listenerRegistry.removeListener(this.registration);
            this.registration = null;
        }
        this.listener = null;
    }

    @Override
    public final synchronized boolean start(AppActivityTracker appActivityTracker) {
        this.listener = appActivityTracker;
        // A repeat start keeps the existing task and only swaps the tracker; start always reports
        // true.
        if (this.registration == null) {
            DetectorTask detectorTask = new DetectorTask(this, 4);
            this.registration = detectorTask;
            this.listenerRegistry.addListener(detectorTask);
        }
        return true;
    }
}
