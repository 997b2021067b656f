/*
 * Lazily creates one mbs component manager per service instance. On the first onCreate it fills
 * the job service's fields from the component's singleton, then calls the framework's onCreate.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.scone.uecapa.UeCapaJobService;

/**
 * Injection base for {@link UeCapaJobService}.
 */
public abstract class UeCapaJobServiceBase extends JobService implements mcb {

    /**
     * Guards the one-time creation of componentManager in ca().
     */
    private final Object componentLock = new Object();

    /**
     * Volatile, so the unlocked first check in ca() sees a fully constructed manager.
     */
    private volatile mbs componentManager;

    /**
     * Keeps injection to at most once per instance, even if onCreate runs again.
     */
    private boolean injected = false;

    /**
     * Returns the component manager, creating it on first use.
     */
    @Override
    public final mbs ca() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new mbs(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Provides the generated component.
     */
    @Override
    public final Object c() {
        return ca().c();
    }

    @Override
    public void onCreate() {
        // Fields are assigned before super.onCreate(), so they are set by the time the framework's
        // onCreate runs.
        if (!injected) {
            injected = true;
            Object component = c();
            // Valid only when this base is the superclass of UeCapaJobService; any other subclass
            // throws ClassCastException here.
            UeCapaJobService service = (UeCapaJobService) this;
            SatelliteComponent singleton = ((ServiceBindings) component).appHolder;
            // Three fields come from the singleton's fB, fK and fU providers; the executor, the
            // settings Optional and the overrides store are built here instead.
            service.fileGroupStore = (DataDownloadManager) singleton.fB.b();
            service.fileGroupProcessor = (GroupPopulator) singleton.fK.b();
            service.executor = SatelliteComponent.createExecutor();
            service.cacheManager = (ConfigStore2) singleton.fU.b();
            service.settingsStore = com.google.common.base.Optional.of(new ModemUtils(0));
            service.overridesManager = new OverridesStore();
        }
        super.onCreate();
    }
}
