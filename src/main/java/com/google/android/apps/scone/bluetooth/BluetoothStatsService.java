/*
 * Runs Bluetooth statistics collection as a started service, usually started by
 * BluetoothStatsStartupReceiver with the original broadcast in the "intent" extra. Each start
 * first checks the stats feature flag and the BLUETOOTH_CONNECT permission. The first start that
 * passes both registers monitoring on the shared BluetoothStatsManager, and later starts only
 * re-apply the stats-collection flag. The forwarded broadcast then decides any extra work:
 * boot-completed or package-replaced marks boot as done and may start bond-loss monitoring, while
 * an adapter state change seen before that goes to the manager's handler. onDestroy undoes the
 * registrations, and the three boolean fields are the only state kept between calls.
 */
package com.google.android.apps.scone.bluetooth;

import static android.Manifest.permission.BLUETOOTH_CONNECT;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import unnamed.AppLogger;
import unnamed.BluetoothActionReceiver;
import unnamed.BluetoothFeatureFlags;
import unnamed.BluetoothStatsManager;
import unnamed.BluetoothStatsServiceBase;
import unnamed.ApiCallManager;
import unnamed.BondlossCallback;
import unnamed.BondlossStatsMonitor;
import unnamed.DeviceIntentHandler;
import unnamed.ErrorListener;
import unnamed.InstanceProvider;
import unnamed.LogApi;
import unnamed.QueuedRequest;
import unnamed.ParcelCodec;
import unnamed.PhenotypeTask;
import unnamed.ResultDataExtractor;

public final class BluetoothStatsService extends BluetoothStatsServiceBase {

    private static final AppLogger logger = AppLogger.forPath("com/google/android/apps/scone/bluetooth/BluetoothStatsService");
    /**
     * Public and never assigned in this class. onDestroy unregisters what onStartCommand
     * registered on the manager it got, so both depend on get() returning the same manager.
     */
    public InstanceProvider bluetoothStatsManagerProvider;
    /**
     * Keeps the receiver and callbacks from being registered twice; it is set once the first
     * passing start has finished registering and is never cleared here.
     */
    private boolean monitoring = false;
    /**
     * Set by a boot-completed or package-replaced broadcast; from then on, forwarded adapter state
     * changes are no longer handed to the manager's handler.
     */
    private boolean bootCompleted = false;
    /** Set while the quality-report callback is registered with the adapter. */
    private boolean qualityReportRegistered = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported.
        return null;
    }

    @Override
    public void onDestroy() {
        ((LogApi) ((LogApi) logger.atInfo()).withLocation("com/google/android/apps/scone/bluetooth/BluetoothStatsService", "onDestroy", 87, "BluetoothStatsService.java")).log("Stop monitoring");
        // Performs the manager's stop steps inline: unregister the broadcast receiver if one
        // exists, drop the quality-report callback if this service registered it, then close the
        // Lea broadcast monitor.
        BluetoothStatsManager manager = (BluetoothStatsManager) bluetoothStatsManagerProvider.get();
        ((LogApi) ((LogApi) BluetoothStatsManager.logger.atDebug()).withLocation("com/google/android/apps/scone/bluetooth/BluetoothStatsManager", "stopMonitoring", 178, "BluetoothStatsManager.java")).log("stopMonitoring");
        BroadcastReceiver receiver = manager.broadcastReceiver;
        // The receiver is null when monitoring never started (flag off or permission missing), so
        // unregisterReceiver, which throws for a receiver that is not registered, is skipped.
        if (receiver != null) {
            manager.context.unregisterReceiver(receiver);
            // Clearing the field stops a repeated stop from unregistering the same receiver again.
            manager.broadcastReceiver = null;
        }
        // Unregister only if the privileged-permission check allowed the registration at start.
        if (qualityReportRegistered) {
            manager.bluetoothAdapter.unregisterBluetoothQualityReportReadyCallback(manager.qualityReportCallback);
            qualityReportRegistered = false;
        }
        manager.closeLeaBroadcastMonitor();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With stats disabled the service stops itself and asks not to be restarted, so nothing is
        // registered.
        if (!BluetoothFeatureFlags.isBluetoothStatsEnabled()) {
            ((LogApi) ((LogApi) logger.atDebug()).withLocation("com/google/android/apps/scone/bluetooth/BluetoothStatsService", "onStartCommand", 40, "BluetoothStatsService.java")).log("Bluetooth Not Enable");
            stopSelf();
            return Service.START_NOT_STICKY;
        }

        // checkPermissions returns true when the permission is missing, so true means stop here.
        if (checkPermissions()) {
            // Without the permission the service is not restarted.
            return Service.START_NOT_STICKY;
        }

        // startMonitoring can be called twice can cause the callbacks to be invoked twice.
        if (!monitoring) {
            BluetoothStatsManager manager = (BluetoothStatsManager) bluetoothStatsManagerProvider.get();
            ((LogApi) ((LogApi) BluetoothStatsManager.logger.atDebug()).withLocation("com/google/android/apps/scone/bluetooth/BluetoothStatsManager", "startMonitoring", 165, "BluetoothStatsManager.java")).log("startMonitoring");
            manager.broadcastReceiver = new BluetoothActionReceiver(manager);
            // A null broadcast permission lets any sender deliver, and a null scheduler runs
            // onReceive on the main thread.
            manager.context.registerReceiver(manager.broadcastReceiver, manager.intentFilter, null, null, 2);
            if (BluetoothFeatureFlags.isStatsCollectionEnabled()) {
                manager.openLeaBroadcastMonitor();
            }
            if (BluetoothFeatureFlags.isQualityReportEnabled()) {
                if (manager.privilegeChecker.hasBluetoothPrivilegedPermission()) {
                    // Quality reports arrive on the manager's scheduled executor; the flag records
                    // the registration so onDestroy undoes exactly this.
                    manager.bluetoothAdapter.registerBluetoothQualityReportReadyCallback(manager.scheduledExecutor, manager.qualityReportCallback);
                    qualityReportRegistered = true;
                } else {
                    ((LogApi) ((LogApi) BluetoothStatsManager.logger.atInfo()).withLocation("com/google/android/apps/scone/bluetooth/BluetoothStatsManager", "registerBluetoothQualityReportCallback", 551, "BluetoothStatsManager.java")).log("Missing BLUETOOTH_PRIVILEGED permission to register BluetoothQualityReportReadyCallback.");
                }
            }
            // Set even when optional steps were skipped, so a later start does not retry the
            // quality-report registration; it only toggles the Lea monitor.
            monitoring = true;
        } else {
            ((LogApi) ((LogApi) logger.atDebug()).withLocation("com/google/android/apps/scone/bluetooth/BluetoothStatsService", "onStartCommand", 53, "BluetoothStatsService.java")).log("Already monitoring");

            // Re-apply the stats setting on every start.
            if (BluetoothFeatureFlags.isStatsCollectionEnabled()) {
                ((BluetoothStatsManager) bluetoothStatsManagerProvider.get()).openLeaBroadcastMonitor();
            } else {
                ((BluetoothStatsManager) bluetoothStatsManagerProvider.get()).closeLeaBroadcastMonitor();
            }
        }

        // The forwarding receiver passes the original broadcast in the "intent" extra.
        if (intent != null) {
            // The extra is absent when the service was started without going through the startup
            // receiver.
            Intent serviceIntent = intent.getParcelableExtra("intent");

            if (serviceIntent != null) {
                String action = serviceIntent.getAction();

                // The startup receiver forwards only non-null actions from its set, so the action
                // is used without a null check.
                if (action.equals(Intent.ACTION_LOCKED_BOOT_COMPLETED)
                        || action.equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
                    bootCompleted = true;
                    BluetoothStatsManager manager = (BluetoothStatsManager) bluetoothStatsManagerProvider.get();
                    ((LogApi) ((LogApi) BluetoothStatsManager.logger.atDebug()).withLocation("com/google/android/apps/scone/bluetooth/BluetoothStatsManager", "updateBootCompleted", 189, "BluetoothStatsManager.java")).log("updateBootCompleted");
                    // Bond-loss monitoring starts on each boot-completed or package-replaced
                    // start, and only while its flag is on.
                    if (BluetoothFeatureFlags.isBondlossMonitoringEnabled()) {
                        BondlossStatsMonitor bondlossMonitor = manager.companionInfo;
                        ((LogApi) ((LogApi) BondlossStatsMonitor.logger.atDebug()).withLocation("com/google/android/apps/scone/bluetooth/BondlossStatsMonitor", "startMonitoring", 39, "BondlossStatsMonitor.java")).log("startMonitoring");
                        ApiCallManager requestQueue = bondlossMonitor.connection.apiManager;
                        // The request is enqueued before a task is built from it. Success goes to
                        // BondlossCallback and failure goes to ErrorListener.
                        QueuedRequest request = new QueuedRequest(requestQueue);
                        requestQueue.enqueue(request);
                        PhenotypeTask task = ParcelCodec.awaitResult(request, new ResultDataExtractor(1));
                        task.addSuccessListener(new BondlossCallback(bondlossMonitor, 2));
                        task.addFailureListener(new ErrorListener(2));
                    }
                }

                // For example, an ACTION_STATE_CHANGED broadcast that arrives after
                // LOCKED_BOOT_COMPLETED in the same service instance is ignored here.
                if ((!bootCompleted) &&
                        (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED))) {
                    BluetoothStatsManager manager = ((BluetoothStatsManager) bluetoothStatsManagerProvider.get());
                    // A missing EXTRA_STATE reads as BluetoothAdapter.ERROR, which is still passed
                    // to updateState.
                    int state = serviceIntent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    DeviceIntentHandler handler = (DeviceIntentHandler) manager.intentReceivers.get(BluetoothAdapter.ACTION_STATE_CHANGED);
                    // Nothing happens unless the manager registered a handler for this action.
                    if (handler != null) {
                        Context context = manager.context;
                        handler.onReceive(serviceIntent, null);
                        manager.updateState(state);
                    }
                }
            }
        }

        // Once monitoring runs, a sticky result lets the system restart the service after killing
        // it, with a null intent.
        return Service.START_STICKY;
    }

    /**
     * Returns true when BLUETOOTH_CONNECT is not granted, and logs that case.
     */
    private boolean checkPermissions() {
        boolean rval = false;

        int hasPermission = checkSelfPermission(BLUETOOTH_CONNECT);

        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            ((LogApi) ((LogApi) logger.atInfo()).withLocation("com/google/android/apps/scone/bluetooth/BluetoothStatsService", "checkPermissions", 94, "BluetoothStatsService.java")).log("no BLUETOOTH_CONNECT permission");
            rval = true;
        }

        return (rval);
    }
}
