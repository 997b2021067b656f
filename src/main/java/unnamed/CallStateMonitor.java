/*
 * Holds the latest call state of one subscription, written through onCallStateChanged.
 * CallStateCallback in mode 0 reads state to drop a repeated idle update. After an idle update it
 * also stamps lastDisconnectTime and posts idleTimeoutTask on handler. Debug logs are tagged with
 * subscriptionId.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Optional;

/** Monitors the call states changes. */
public final class CallStateMonitor {
  /**
   * Created with no Looper argument, so it binds to the looper of the constructing thread;
   * construct this on a thread that has one, or the Handler constructor throws.
   */
  public final Handler handler;
  final CbrsHealthStatus config;
  public CallStateCallback callStateCallback;
  public final TelephonyManager contextTelephonyManager;
  public TelephonyManager telephonyManager;
  public final CellConnectionStateListener listener;
  public final Object lock = new Object();
  public int pendingState = -1;
  public int subscriptionId = -1;
  /**
   * Starts idle (0); subscriptionId stays -1 until assigned, so early log tags read
   * "CallStateMonitor:-1".
   */
  public int state = 0;
  public Optional lastDisconnectTime = Optional.empty();
  public final Runnable idleTimeoutTask = new DelayedTask(this, 16);

  public CallStateMonitor(Context context,
                          CellConnectionStateListener listener,
                          CbrsHealthStatus config) {
    this.handler = new Handler();
    this.contextTelephonyManager = context.getSystemService(TelephonyManager.class);
    this.config = config;
    // Needs config already set, since onCallStateChanged reads it; the listener is not touched
    // there, so it can be assigned afterwards.
    onCallStateChanged(0);
    lastDisconnectTime = Optional.empty();
    this.listener = listener;
    log("[CallStateMonitor] init by Context");
  }

  public final void log(String msg) {
    if (DebugUtil.isDebugEnabled()) {
      Log.d("CallStateMonitor" + ':' + subscriptionId, msg);
    }
  }

  public final void onCallStateChanged(int newState) {
    state = newState;
    int effectiveSimSlot = this.subscriptionId;
    if (config.subscriptionId.isPresent()
        && ((Integer) config.subscriptionId.get()).equals(effectiveSimSlot)) {
      Optional.of(newState);
      config.listener.isPresent();
      return;
    }

    if (config.opportunisticId.isPresent()
        && ((Integer) config.opportunisticId.get()).equals(effectiveSimSlot)) {
      Optional.of(newState);
      config.listener.isPresent();
    }
  }
}
