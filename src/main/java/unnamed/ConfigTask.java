package unnamed;

import android.os.RemoteException;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The two steps of the persistent logging helper's other copy (SatelliteConfigLoader), as
 * WorkerCallable kinds 15 and 16 run them for PersistentLoggingHelper. Kind 14 reads the
 * persistent logging flag and, when it differs from the last value sent (or none was sent yet),
 * records it and tells every config service's listeners; it returns the flag. Kind 15 returns the
 * last value sent, an empty Optional before the first.
 */
public final class ConfigTask implements Callable {
    private final SatelliteConfigLoader loader;
    private final int kind;

    public ConfigTask(SatelliteConfigLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (this.kind != 14) {
            return this.loader.cachedRegion;
        }
        boolean enabled = SatelliteConfigHolder.INSTANCE.getFlags().persistentLoggingEnabled();
        Optional previous = this.loader.cachedRegion;
        boolean changed = !previous.isPresent() || ((Boolean) previous.get()).booleanValue() != enabled;
        if (changed) {
            ((LogRecord) ((LogRecord) SatelliteConfigLoader.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).atSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatellitePersistentLoggingHelperImpl", "updatePersistentLoggingStateInternal", 60, "SatellitePersistentLoggingHelperImpl.java")).log("Persistent logging state changed - Sending update");
            // The sent value is recorded before the listeners are told, as in WorkerCallable 15.
            this.loader.cachedRegion = Optional.of(enabled);
            for (RecyclerViewDelegate listener : (CopyOnWriteArrayList<RecyclerViewDelegate>) this.loader.listeners) {
                SatelliteConfigService service = (SatelliteConfigService) listener.delegate;
                ((LogRecord) ((LogRecord) SatelliteConfigService.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).atSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService", "updatePersistentLoggingState", 398, "SatelliteConfigService.java")).logBoolean("updatePersistentLoggingState: %s", enabled);
                for (SatelliteConfigListener loggingListener : (Set<SatelliteConfigListener>) service.listeners) {
                    try {
                        loggingListener.onPersistentLoggingStateChanged(enabled);
                    } catch (RemoteException e) {
                        ErrorLogger.logException(SatelliteConfigService.logger.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"), "listener.onPersistentLoggingStateChanged failed", "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService", "updatePersistentLoggingState", '\u0193', "SatelliteConfigService.java", e);
                    }
                }
            }
        } else {
            ((LogRecord) ((LogRecord) SatelliteConfigLoader.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).atSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatellitePersistentLoggingHelperImpl", "updatePersistentLoggingStateInternal", 66, "SatellitePersistentLoggingHelperImpl.java")).log("Persistent logging state not changed - Not sending update");
        }
        return enabled;
    }
}
