/*
 * Runnable whose kind selects one of six actions, each casting target to a different type and
 * reading the boolean flag. Kind 0 counts consecutive failed CP pulls on a controller, kind 1
 * stops CBRS geofence monitoring, kind 2 triggers a collection when the NTN modem turns active,
 * and kind 3 records a carrier roaming NTN mode change. Kind 4 starts or stops satellite metrics
 * collection for each modem listener. Any other kind resumes a SessionHolder session.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.apps.scone.perfstats.SatelliteMetricsService;

import java.util.Optional;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.function.Consumer;

public final class RelayMetricsRunnable implements Runnable {
    /**
     * Selects the branch in run; the target's runtime type must match the kind, or the cast in run
     * throws ClassCastException.
     */
    private final int kind;
    public final Object target;
    public final boolean enabled;

    /**
     * Stores the holder and its flag in the shared fields; the default branch of run reads this
     * flag to decide whether the session is marked active.
     */
    public RelayMetricsRunnable(SessionHolder holder, boolean paused, int kind) {
        this.kind = kind;
        this.target = holder;
        this.enabled = paused;
    }

    public RelayMetricsRunnable(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            // The flag marks the session active and, if pendingMs is positive,
                            // resets and flushes its timer; paused is cleared whether or not the
                            // flag is set.
                            if (this.enabled) {
                                SessionHolder.Session state = ((SessionHolder) this.target).state;
                                state.active = true;
                                if (state.pendingMs > 0) {
                                    SessionHolder.Timer timer = state.timer;
                                    timer.reset();
                                    timer.flush();
                                }
                            }
                            ((SessionHolder) this.target).state.paused = false;
                            return;
                        } else {
                            // Kind 4: every registered listener gets the same action, start when
                            // the flag is true and stop when it is false, with the scheduler
                            // fetched from that listener's service each time.
                            Iterator iterator = ((SatelliteMetricsHelperImpl) this.target).modemListeners.iterator();
                            while (iterator.hasNext()) {
                                boolean enabled = this.enabled;
                                AwarenessInput listener = (AwarenessInput) iterator.next();
                                if (enabled) {
                                    ((LogBuilder) ((LogBuilder) SatelliteMetricsService.logger.atInfo()).at("com/google/android/apps/scone/perfstats/SatelliteMetricsService$1", "onSatelliteSessionStarted", 29, "SatelliteMetricsService.java")).log("[SatelliteMetrics] Satellite Session started");
                                    SatelliteMetricsService satelliteMetricsService = (SatelliteMetricsService) listener.service;
                                    mad satelliteMetricsSchedulerProvider = satelliteMetricsService.executorProvider;
                                    // Throws NullPointerException here if the service has no
                                    // scheduler provider, before get is called.
                                    satelliteMetricsSchedulerProvider.getClass();
                                    SatelliteMetricsScheduler scheduler = (SatelliteMetricsScheduler) satelliteMetricsSchedulerProvider.get();
                                    scheduler.startSatelliteMetricsCollection();
                                } else {
                                    ((LogBuilder) ((LogBuilder) SatelliteMetricsService.logger.atInfo()).at("com/google/android/apps/scone/perfstats/SatelliteMetricsService$1", "onSatelliteSessionEnded", 35, "SatelliteMetricsService.java")).log("[SatelliteMetrics] Satellite Session stopped");
                                    SatelliteMetricsService satelliteMetricsService = (SatelliteMetricsService) listener.service;
                                    mad satelliteMetricsSchedulerProvider = satelliteMetricsService.executorProvider;
                                    satelliteMetricsSchedulerProvider.getClass();
                                    SatelliteMetricsScheduler scheduler = (SatelliteMetricsScheduler) satelliteMetricsSchedulerProvider.get();
                                    scheduler.stopSatelliteMetricsCollection();
                                }
                            }
                            return;
                        }
                    } else {
                        // Kind 3: logs the new and the previous value, then compares them only if
                        // a previous value exists, so the first report just stores the state; for
                        // example, an empty previous value and a new true store Optional.of(true)
                        // without collecting.
                        LogBuilder logBuilder = (LogBuilder) ((LogBuilder) RelayMetricsTrigger.logger.atInfo()).at("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "onCarrierRoamingNtnModeChanged", 341, "RelayMetricsTrigger.java");
                        Object target = this.target;
                        RelayMetricsTrigger trigger = (RelayMetricsTrigger) target;
                        logBuilder.logValuesOnly(this.enabled, trigger.carrierRoamingNtnActive);
                        // ifPresent must run before the field is replaced, or the listener would
                        // compare the new value with itself and never trigger.
                        trigger.carrierRoamingNtnActive.ifPresent(new ModeChangeListener(target, this.enabled, 0));
                        trigger.carrierRoamingNtnActive = Optional.of(this.enabled);
                        return;
                    }
                } else if (this.enabled) {
                    RelayMetricsTrigger trigger = (RelayMetricsTrigger) this.target;
                    ConditionBuilder builder = trigger.buildRequest();
                    builder.setNtnModemWasActive(false);
                    builder.setNtnModemIsActive(true);
                    trigger.triggerCollection(builder, NetworkStateReason.REASON_NTN_MODEM_STATE_CHANGED);
                    return;
                }
            } else {
                // The state is set to 0 before unbinding. A second disconnect skips unbindService.
                // An IllegalArgumentException from unbinding is logged so that the steps after it
                // still run.
                CbrsUtils.logDebug("SconeCbrsGeofenceMonitor", "Message received to stop geofence monitoring");
                Object target2 = this.target;
                CbrsGeofenceMonitor cbrsGeofenceMonitor = (CbrsGeofenceMonitor) target2;
                cbrsGeofenceMonitor.setState(0);
                try {
                    ((CbrsGeofenceMonitor) target2).geofenceStore.disconnect();
                } catch (IllegalArgumentException e) {
                    Log.e("SconeCbrsGeofenceMonitor", "CbrsNetwork Monitor error on disconnect", e);
                }
                // A true flag also clears the geofences and posts a "cbrsGeofenceMonitorDisabled"
                // event with an empty set; a false flag stops right after disconnecting.
                if (this.enabled) {
                    cbrsGeofenceMonitor.clearGeofences();
                    RecyclerViewDelegate listener = cbrsGeofenceMonitor.eventListener;
                    if (listener != null) {
                        listener.postResult(new CbrsMonitorEventData("cbrsGeofenceMonitorDisabled", ImmutableSet.of()));
                        return;
                    } else {
                        Log.e("SconeCbrsGeofenceMonitor", "No event listener registered");
                        return;
                    }
                }
                return;
            }
        } else {
            // Kind 0: a false flag marks a successful pull and resets the counter to 0; a true
            // flag adds one consecutive failure.
            boolean enabled = this.enabled;
            RelayMetricsController controller = (RelayMetricsController) this.target;
            if (!enabled) {
                controller.lastTimestamp = 0;
                return;
            }
            controller.lastTimestamp++;
            Logger6 logger = RelayMetricsController.logger;
            ((LogBuilder) ((LogBuilder) logger.atInfo()).at("com/google/android/apps/scone/perfstats/RelayMetricsController", "updateFailedCpPullCount", 631, "RelayMetricsController.java")).logFormatLong("%d consecutive failed CP pulls", controller.lastTimestamp);
            // A limit of 0 turns the check off. With a limit of 3, the third failure in a row
            // reaches 3 >= 3 and schedules plugin selection, and each further failure without a
            // reset meets the check again.
            long maxFailures = ConnectivityFlagsAccessor.INSTANCE.getConfig().getRelayMetricsMaxFailedCpPulls();
            if (maxFailures != 0 && controller.lastTimestamp >= maxFailures) {
                ((LogBuilder) ((LogBuilder) logger.atWarning()).at("com/google/android/apps/scone/perfstats/RelayMetricsController", "updateFailedCpPullCount", 634, "RelayMetricsController.java")).log("Stopping due to too many CP pull failures");
                controller.schedulePluginSelection();
            }
        }
    }
}
