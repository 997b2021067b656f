/*
 * Returns one cached monitor per type string, created on first request and kept in static fields.
 * Access is serialized by the class lock, and unrecognized type strings yield null.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import java.util.Optional;

public final class CbrsServiceFactory {
    /**
     * Created once and reused on later requests; these fields are read and written only inside the
     * synchronized getService.
     */
    static CbrsMonitor coverageService;
    static CbrsMonitor geofenceService;
    static CbrsMonitor scanService;

    public static synchronized CbrsMonitor getService(Context context, String monitorType, AwarenessInput awarenessInput, CbrsHealthStatus coverageState, CbrsLoggingHelper eventLogger, AwarenessInput sadController, Optional executorProviderOptional, Optional configStore, Optional fileGroups, Optional dataStore, Optional sconeSettings) {
        CbrsMonitor cbrsService;
        if (monitorType.equals("GEOFENCE_TYPE")) {
            if (geofenceService == null) {
                geofenceService = new CbrsGeofenceMonitor(context, awarenessInput, coverageState, eventLogger);
            }
            cbrsService = geofenceService;
        } else if (monitorType.equals("SCAN_TYPE")) {
            if (scanService == null) {
                scanService = new CbrsScanMonitor(context, awarenessInput, coverageState, new ServiceStateMonitorFactory(context, coverageState));
            }
            cbrsService = scanService;
        } else if (monitorType.equals("COVERAGE_TYPE")) {
            // Built only when the four required optionals are present. Otherwise the cached field
            // is returned unchanged, so a first call missing any of them returns null, and a later
            // complete call can still create the monitor.
            if (coverageService == null && executorProviderOptional.isPresent() && configStore.isPresent() && fileGroups.isPresent() && dataStore.isPresent()) {
                coverageService = new CbrsCoverageMonitor(context, coverageState, eventLogger, sadController, (DataDownloadManager) executorProviderOptional.get(), (ConfigStore2) configStore.get(), (ImmutableList) fileGroups.get(), (FileGroupStore2) dataStore.get(), (CbrsUtils) sconeSettings.get());
            }
            cbrsService = coverageService;
        } else {
            return null;
        }
        return cbrsService;
    }
}
