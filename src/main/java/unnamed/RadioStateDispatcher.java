/*
 * Receives radio state events and updates the owner according to kind: event 0 clears availability
 * and event 1 marks it. Kind 0 and the default branch apply the same flag, count and notifyAll
 * update to a RadioAvailabilityMonitor or a BundleHolder under its lock. Kind 1 refreshes device
 * state on a service handler, kind 2 registers stats pull callbacks once, kind 3 records the first
 * availability after a loss, and kind 4 hands work to a collector's executor. Events other than 0
 * and 1 are ignored by every kind.
 */
package unnamed;

import android.app.StatsManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.scone.coex.StateService;
import com.google.android.apps.scone.modem.ModemService;

import java.util.ArrayList;

public final class RadioStateDispatcher implements RadioEventListener {
    private final int kind;
    public final Object owner;

    public RadioStateDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onRadioEvent(int event) {
        // The default branch sits between cases 0 and 1 in the source but handles only kinds
        // outside 0 through 4.
        switch (this.kind) {
            case 0:
                if (event == 0) {
                    Object owner;
                    Object monitor = owner = this.owner;
                    // This is the same lock awaitRadioAvailable waits on, so the flag change is
                    // ordered with that wait.
                    synchronized (((RadioAvailabilityMonitor) owner).lock) {
                        ((RadioAvailabilityMonitor) monitor).radioAvailable = false;
                        return;
                    }
                }
                if (event == 1) {
                    if (BuildFlags.isDebugBuild) {
                        Log.d("GrilManagerHelper", "GRil radio available");
                    }
                    Object owner = this.owner;
                    Object lock = ((RadioAvailabilityMonitor) owner).lock;
                    synchronized (lock) {
                        ((RadioAvailabilityMonitor) owner).radioAvailable = true;
                        int count = ((RadioAvailabilityMonitor) owner).radioAvailableCount + 1;
                        ((RadioAvailabilityMonitor) owner).radioAvailableCount = count;
                        // notifyAll wakes every thread in awaitRadioAvailable, and each one
                        // re-checks the flag in its loop.
                        lock.notifyAll();
                        return;
                    }
                }
                return;
            default:
                if (event == 0) {
                    Object owner;
                    Object monitor = owner = this.owner;
                    // The same update as kind 0, applied to a BundleHolder owner and its own lock.
                    synchronized (((BundleHolder) owner).lock) {
                        ((BundleHolder) monitor).radioAvailable = false;
                        return;
                    }
                }
                if (event == 1) {
                    ((LogRecord) ((LogRecord) BundleHolder.log.debug())
                            .atSite("com/google/android/apps/scone/shared/utils/GRilManagerHelper$2", "onRadioStateChanged", 84, "GRilManagerHelper.java"))
                            .info("GRil radio available");
                    Object owner = this.owner;
                    Object lock = ((BundleHolder) owner).lock;
                    synchronized (lock) {
                        ((BundleHolder) owner).radioAvailable = true;
                        int count = ((BundleHolder) owner).radioAvailableCount + 1;
                        ((BundleHolder) owner).radioAvailableCount = count;
                        lock.notifyAll();
                        return;
                    }
                }
                return;
            case 1:
                if (event == 0) {
                    // Kind 1 ignores radio loss.
                    return;
                }
                if (event == 1) {
                    StateService.logDebug("GRil radio available");
                    StateService service = (StateService) this.owner;
                    Handler handler = service.handler;
                    DeviceStateTask task = service.getDeviceStateTask();
                    // The wifi update is requested on the task before the task is posted to the
                    // service handler's thread.
                    task.requestWifiUpdate();
                    handler.post(task);
                    return;
                }
                return;
            case 2:
                if (event != 1) {
                    return;
                }
                ModemAtoms.log("GRil radio available");
                ModemAtoms listener = (ModemAtoms) this.owner;
                // Registration is attempted once: registered is set afterwards even when the
                // feature is off, permission is missing or no atom is supported. For example, a
                // first event with permission missing logs and sets registered, and a second event
                // returns without retrying.
                if (!listener.registered) {
                    if (!FeatureFlags5.isSupported()) {
                        ModemAtoms.log("Modem atom is not enabled");
                    } else if (!listener.permissionGranted) {
                        ModemAtoms.log("Unable to register pull callback with statsmanager, permission not granted.");
                    } else {
                        ArrayList registeredAtomIds = listener.atomIds;
                        // Cleared first so atomIds lists only the atoms registered in this pass.
                        registeredAtomIds.clear();
                        int[] atomIds = listener.getSupportedAtoms();
                        // A null array from getSupportedAtoms is treated as no supported atom.
                        if (atomIds == null) {
                            ModemAtoms.log("No atom supported");
                        } else {
                            for (int i = 0; i < atomIds.length; i++) {
                                int atomId = atomIds[i];
                                ModemAtoms.log(ErrorLogger.buildMessage(atomId, "Registering pull callback for atom: "));
                                registeredAtomIds.add(Integer.valueOf(atomId));
                                // Each atom gets default PullAtomMetadata and a PullAtomCallback
                                // for this listener, run on AsyncTask's shared thread pool.
                                listener.statsManager.setPullAtomCallback(atomId, new StatsManager.PullAtomMetadata.Builder().build(), AsyncTask.THREAD_POOL_EXECUTOR, new PullAtomCallback(listener));
                            }
                        }
                    }
                    listener.registered = true;
                    return;
                }
                return;
            case 3:
                if (event == 0) {
                    ((ModemService) this.owner).counter = 0;
                    return;
                }
                if (event == 1) {
                    ModemService service = (ModemService) this.owner;
                    // Only the first availability after a reset records the time, so counter acts
                    // as an edge flag. For example, events 1, 1, 0, 1 record a time on the first
                    // and the fourth.
                    if (service.counter == 0) {
                        EventStore.getInstance(service.getApplicationContext()).recordEvent("Last Radio Available", SystemClock.elapsedRealtime());
                    }
                    service.counter = 1;
                    return;
                }
                return;
            case 4:
                if (event == 1) {
                    ((LogRecord) ((LogRecord) ModemMetricsCollector.LOG.info())
                            .atSite("com/google/android/apps/scone/perfstats/ModemMetricsCollector$RadioStateListenerImpl", "onRadioStateChanged", 364, "ModemMetricsCollector.java"))
                            .info("GRil radio available");
                    Object owner = this.owner;
                    // The follow-up work runs on the collector's executor rather than on the radio
                    // callback thread.
                    DispatchRunnable5 runnable = new DispatchRunnable5(this, 10);
                    ((ModemMetricsCollector) owner).executor.execute(runnable);
                    return;
                }
                return;
        }
    }
}
