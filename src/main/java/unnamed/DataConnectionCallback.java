/*
 * Handles precise data connection updates for a DataConnectionStateMonitor. Each non-null update
 * is first stored as the monitor's lastConnectionState under its lock. Updates on APNs whose type
 * bitmask shares a bit with 0x11 then drive the owning DataSwitcher. A disconnect whose cause is
 * in DataConnectionStateMonitor.rejectCauses throttles the switcher and schedules re-evaluation,
 * and a connect restarts the switcher's data stall timer. failCause keeps the last nonzero
 * disconnect cause until a connecting, connected or suspended state clears it.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.telephony.PreciseDataConnectionState;
import android.telephony.TelephonyCallback;
import android.telephony.data.ApnSetting;

import java.time.Duration;

public final class DataConnectionCallback extends TelephonyCallback
    implements TelephonyCallback.PreciseDataConnectionStateListener {
  int failCause;
  final DataConnectionStateMonitor monitor;

  public DataConnectionCallback(DataConnectionStateMonitor monitor) {
    this.failCause = 0;
    this.monitor = monitor;
  }

  @Override
  public final void onPreciseDataConnectionStateChanged(PreciseDataConnectionState connectionState) {
    DataConnectionStateMonitor lockedMonitor = this.monitor;
    // Recorded before the null checks, so lastConnectionState follows every callback, null states
    // included.
    synchronized (lockedMonitor.lock) {
      lockedMonitor.lastConnectionState = connectionState;
    }
    DataConnectionStateMonitor monitor = this.monitor;
    CellConnectionStateListener listener = monitor.listener;
    if (listener == null || connectionState == null) {
      return;
    }
    ApnSetting apnSetting = connectionState.getApnSetting();
    if (apnSetting != null && (apnSetting.getApnTypeBitmask() & 0x11) > 0) {
      int state = connectionState.getState();
      // -1 and 0 are TelephonyManager's unknown and disconnected data states; a zero cause code
      // means no failure, so nothing is done.
      if (state == -1 || state == 0) {
        if (connectionState.getLastCauseCode() != 0) {
          int lastCauseCode = connectionState.getLastCauseCode();
          this.failCause = lastCauseCode;
          if (DataConnectionStateMonitor.rejectCauses.contains(lastCauseCode)) {
            kkf logger = DataSwitcher.logger;
            kkm atLevel = logger.c();
            LogTagKey tagKey = LogTagKeys.a;
            ((kkm) ((kkm) atLevel.h(tagKey, "CbrsDataSwitcher"))
                .j("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher$1", "onCbrsPdnRejected",
                    189, "DataSwitcher.java")).t("onCbrsPdnRejected state = %s", state);
            // The listener must be a ServiceStateListener here, or this cast throws
            // ClassCastException; its owner is the switcher being throttled.
            DataSwitcher switcher = ((unnamed.ServiceStateListener) listener).owner;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Duration hysteresis = DataSwitcher.DEFAULT_HYSTERESIS;
            // Worked case: with elapsedRealtime at 10000 ms and a hysteresis of 30 s,
            // throttleExpiry becomes 40000.
            switcher.throttleExpiry = elapsedRealtime + hysteresis.toMillis();
            ((kkm) ((kkm) logger.c().h(tagKey, "CbrsDataSwitcher"))
                .j("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher$1", "onCbrsPdnRejected",
                    193, "DataSwitcher.java")).u("handleDataConnectionRejected = %s", switcher.throttleExpiry);
            if (CbrsFlags.INSTANCE.flags().rejectHandlingEnabled()) {
              switcher.handler.post(new DelayedTask(listener, 14));
            } else {
              switcher.handler.post(new DelayedTask(listener, 15));
            }

            switcher.scheduleEvaluation(hysteresis);
          }
        }
      } else if (state != 1) {
        // State 2 (connected) clears failCause and restarts the switcher's dataStallRunnable 60 s
        // out; removing it first leaves one pending copy. State 3 also clears failCause, while 4
        // and other states keep it.
        if (state != 2) {
          if (state == 3) {
            this.failCause = 0;
          }
        } else {
          this.failCause = 0;
          int subscriptionId = monitor.subscriptionId;
          ((kkm) ((kkm) DataSwitcher.logger.c().h(LogTagKeys.a, "CbrsDataSwitcher"))
              .j("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher$1",
                  "onCbrsPdnConnected", 215, "DataSwitcher.java"))
              .t("onCbrsPdnConnected subId = %s", subscriptionId);
          DataSwitcher switcher = ((unnamed.ServiceStateListener) listener).owner;
          Handler handler = switcher.handler;
          Runnable runnable = switcher.dataStallRunnable;
          handler.removeCallbacks(runnable);
          handler.postDelayed(runnable, 60000L);
        }
      } else {
        // State 1 (connecting) clears the last cause as well.
        this.failCause = 0;
      }

      monitor.log("[processDataConnectionStateChanged] data state " + state + " fail cause " + this.failCause);
    }
  }
}
