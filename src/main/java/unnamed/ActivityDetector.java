/*
 * While started, keeps one DetectorTask registered with a UidImportanceMonitor, an
 * AudioSignalSource and a CategoryLookup, and holds the current AppActivityTracker. start and stop
 * are synchronized on the instance, so registration and removal never interleave.
 */
package unnamed;

public final class ActivityDetector implements AppActivityDetector {
    public AppActivityTracker listener;
    public final AudioSignalSource listenerRegistry;
    public final UidImportanceMonitor registrar;
    private DetectorRegistration registration;
    public final CategoryLookup stateStore;

    public ActivityDetector(UidImportanceMonitor uidImportanceMonitor, AudioSignalSource audioSignalSource, CategoryLookup categoryLookup) {
        this.registrar = uidImportanceMonitor;
        this.listenerRegistry = audioSignalSource;
        this.stateStore = categoryLookup;
    }

    @Override
    public final synchronized void stop() {
        // Removes the same task object from all three sources, and clears the listener even when
        // nothing was registered.
        DetectorRegistration detectorRegistration = this.registration;
        if (detectorRegistration != null) {
            this.registrar.removeListener(detectorRegistration);
            this.listenerRegistry.removeListener(this.registration);
            this.stateStore.removeListener(this.registration);
            this.registration = null;
        }
        this.listener = null;
    }

    @Override
    public final synchronized boolean start(AppActivityTracker appActivityTracker) {
        this.listener = appActivityTracker;
        // Only the first start builds and registers a task; a later start just swaps in the new
        // tracker, so repeated starts never register twice.
        if (this.registration == null) {
            DetectorTask detectorTask = new DetectorTask(this, 5);
            this.registration = detectorTask;
            this.registrar.addListener(detectorTask);
            this.listenerRegistry.addListener(this.registration);
            this.stateStore.addListener(this.registration);
        }
        return true;
    }
}
