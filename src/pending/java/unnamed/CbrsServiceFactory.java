package unnamed;

import android.content.Context;

import java.util.Optional;

public final class CbrsServiceFactory {
    static CbrsService coverageService;
    static CbrsService geofenceService;
    static CbrsService scanService;

    /**
     * Each monitor type gets one shared instance, built on the first request. The method is
     * synchronized so concurrent first calls cannot build two. Later calls ignore their arguments
     * and return the cached instance. An unknown type returns null.
     */
    public static synchronized CbrsService getService(Context context, String monitorType, AwarenessInput awarenessInput, CbrsHealthStatus coverageState, CbrsEventLogger eventLogger, AwarenessInput sadController, Optional executorProviderOptional, Optional configStore, Optional fileGroups, Optional dataStore, Optional sconeSettings) {
        CbrsService cbrsService;
        if (monitorType.equals("GEOFENCE_TYPE")) {
            if (geofenceService == null) {
                geofenceService = new CbrsGeofenceMonitor(context, awarenessInput, coverageState, eventLogger);
            }
            cbrsService = geofenceService;
        } else if (monitorType.equals("SCAN_TYPE")) {
            if (scanService == null) {
                scanService = new CbrsScanMonitor(context, awarenessInput, coverageState);
            }
            cbrsService = scanService;
        } else if (monitorType.equals("COVERAGE_TYPE")) {
            // The coverage monitor is built only when all four of these optionals are present.
            // Until then null is returned, and a later call with them present can still build it.
            if (coverageService == null && executorProviderOptional.isPresent() && configStore.isPresent() && fileGroups.isPresent() && dataStore.isPresent()) {
                coverageService = new CbrsCoverageMonitor(context, coverageState, eventLogger, sadController, (ExecutorProvider) executorProviderOptional.get(), (ConfigStore2) configStore.get(), (ImmutableValueList) fileGroups.get(), (FileGroupStore2) dataStore.get(), (SconeSettings) sconeSettings.get());
            }
            cbrsService = coverageService;
        } else {
            return null;
        }
        return cbrsService;
    }
}
