/*
 * Hands out one shared monitor per type string, creating each one lazily on first request and
 * caching it in a static field. getMonitor is synchronized on the class, so concurrent first
 * requests build a single instance. The arguments only matter on the call that creates a monitor;
 * later calls return the cached object and ignore them.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;
import com.google.common.collect.ImmutableList;

public final class MonitorFactory {
    /**
     * Each of these static caches stays null until its type is first requested with the
     * dependencies it needs.
     */
    static CbrsMonitor coverageMonitor;
    static CbrsMonitor geofenceMonitor;
    static CbrsMonitor scanMonitor;

    public static synchronized CbrsMonitor getMonitor(Context context, String monitorType,
            RecyclerViewDelegate diskFlowLogic, CbrsHealthStatus cbrsHealthStatus,
            CbrsLoggingHelper cbrsLoggingHelper, RecyclerViewDelegate cbrsUpdateManager,
            Optional dataDownloadManager, Optional downloadTask,
            Optional immutableList, Optional fileGroupStore, Optional cbrsUtils,
            ServiceStateMonitorFactory phenotypeFlags) {
        CbrsMonitor obj;
        // A type string not matched by any of the three branches makes the method return null.
        if (monitorType.equals("GEOFENCE_TYPE")) {
            if (geofenceMonitor == null) {
                geofenceMonitor =
                        new CbrsGeofenceMonitor(context, diskFlowLogic, cbrsHealthStatus,
                                cbrsLoggingHelper);
            }
            obj = geofenceMonitor;
        } else if (monitorType.equals("SCAN_TYPE")) {
            if (scanMonitor == null) {
                scanMonitor =
                        new CbrsScanMonitor(context, diskFlowLogic, cbrsHealthStatus,
                                phenotypeFlags);
            }
            obj = scanMonitor;
        } else {
            if (!monitorType.equals("COVERAGE_TYPE")) {
                return null;
            }
            // The coverage monitor is built only when these four optional dependencies are
            // present; otherwise the method returns null, and a later call that has them can still
            // create it.
            if (coverageMonitor == null && dataDownloadManager.isPresent()
                    && downloadTask.isPresent() && immutableList.isPresent()
                    && fileGroupStore.isPresent()) {
                Object coverageMonitorLogger = CbrsCoverageMonitor.LOGGER;
                DataDownloadManager dataDownloadManager2 = (DataDownloadManager) dataDownloadManager
                        .get();
                ConfigStore2 downloadTask2 = (ConfigStore2) downloadTask.get();
                ImmutableList immutableList2 = (ImmutableList) immutableList.get();
                FileGroupStore2 fileGroupStore2 = (FileGroupStore2) fileGroupStore.get();
                CbrsUtils cbrsUtils2 = (CbrsUtils) cbrsUtils.get();
                coverageMonitor =
                        new CbrsCoverageMonitor(context, cbrsHealthStatus, cbrsLoggingHelper,
                                cbrsUpdateManager, dataDownloadManager2, downloadTask2,
                                immutableList2, fileGroupStore2, cbrsUtils2);
            }
            obj = coverageMonitor;
        }
        return obj;
    }
}
