package unnamed;

import android.os.SystemClock;
import android.telephony.TelephonyCallback;

import com.google.android.apps.scone.audio.AudioEventMonitorService;

import java.util.Optional;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

/** Proxy wrapper for implementing various callback interfaces. */
public final class CallStateCallback extends TelephonyCallback
    implements TelephonyCallback.CallStateListener {
  /**
   * mode decides how target is cast. 0 means CallStateMonitor and 1 means
   * AudioEventMonitorService. Any other value casts target to ProducerScope, so a mismatched pair
   * throws ClassCastException.
   */
  final Object target;
  private final int mode;

  public CallStateCallback(CallStateMonitor target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  public CallStateCallback(ProducerScope target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  public CallStateCallback(AudioEventMonitorService target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onCallStateChanged(int state) {
    int mode = this.mode;
    if (mode == 0) {
      CallStateMonitor monitor = (CallStateMonitor) target;
      monitor.log(ErrorLogger.withPrefix(state, "TelephonyCallStateListener onCallStateChanged: "));
      monitor.log("Handle call state update");
      if (state == 0) {
        // Ignore an idle update while already idle.
        if (monitor.state == 0) {
          monitor.log("Invalid call state change");
          return;
        }
      }
      monitor.onCallStateChanged(state);
      // Only a real move to idle gets here. It stamps the disconnect time and schedules the idle
      // timeout task.
      if (state == 0) {
        monitor.lastDisconnectTime = Optional.of(SystemClock.elapsedRealtime());
        monitor.handler.postDelayed(monitor.idleTimeoutTask, CbrsFlags.callIdleDelayMillis());
      }
    } else {
      if (mode != 1) {
        ChannelsKt.trySendBlocking((ProducerScope) target, state);
        return;
      }
      ((AudioEventMonitorService) target).monitor.onCallStateChanged(state);
    }
  }
}
