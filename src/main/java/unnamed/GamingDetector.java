/*
 * Once started, registers one DetectorTask with a UidImportanceMonitor, an AudioSignalSource and a
 * CategoryLookup, and stores the AppActivityTracker to notify, but only if the app holds
 * MANAGE_GAME_MODE. It also keeps a GameModeMonitor in the public gameManagerHolder field, which
 * PredicateHolder mode 1 reads. start and stop are synchronized, so they never interleave on one
 * instance.
 */
package unnamed;

import android.content.Context;

public final class GamingDetector implements AppActivityDetector {
    private static final kko logger = kko.m("com/google/android/apps/scone/awareness/networkactivity/internal/detectors/GamingDetector");
    private final Context context;
    public final GameModeMonitor gameManagerHolder;
    public AppActivityTracker listener;
    public final AudioSignalSource listenerRegistry;
    public final UidImportanceMonitor registrar;
    private DetectorRegistration registration;
    public final CategoryLookup stateStore;

    public GamingDetector(Context context2, UidImportanceMonitor uidImportanceMonitor, AudioSignalSource audioSignalSource, GameModeMonitor gameManagerHolder2, CategoryLookup categoryLookup) {
        this.context = context2;
        this.registrar = uidImportanceMonitor;
        this.listenerRegistry = audioSignalSource;
        this.gameManagerHolder = gameManagerHolder2;
        this.stateStore = categoryLookup;
    }

    @Override
    public final synchronized void stop() {
        // Unregisters the one shared task from each source before dropping it; the tracker is
        // cleared even if start never registered.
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
        // Any result other than 0 (PERMISSION_GRANTED) means the permission is missing. start then
        // logs it and returns false before touching the listener or registration, so an earlier
        // tracker stays in place.
        if (this.context.checkSelfPermission("android.permission.MANAGE_GAME_MODE") != 0) {
            ((kkm) ((kkm) logger.h()).j("com/google/android/apps/scone/awareness/networkactivity/internal/detectors/GamingDetector", "start", 68, "GamingDetector.java")).v("Missing permission: %s. GamingDetector will not start.", "android.permission.MANAGE_GAME_MODE");
            return false;
        }
        this.listener = appActivityTracker;
        // Registration happens once; later successful starts only replace the tracker.
        if (this.registration == null) {
            DetectorTask detectorTask = new DetectorTask(this, 3);
            this.registration = detectorTask;
            this.registrar.addListener(detectorTask);
            this.listenerRegistry.addListener(this.registration);
            this.stateStore.addListener(this.registration);
        }
        return true;
    }
}
