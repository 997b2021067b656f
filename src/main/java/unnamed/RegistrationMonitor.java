/*
 * Tracks IMS registration for one subscription through an ImsRcsManager callback. startMonitoring
 * drops any earlier registration, then registers an ImsRegistrationCallback on the main executor.
 * That callback reposts events to handler, where onRegistrationStateChanged stores 1 (registered)
 * or 2 (unregistered) in registrationState and notifies the listener. State 0 means not monitoring
 * or no event yet.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.ims.ImsException;
import android.telephony.ims.ImsManager;
import android.telephony.ims.ImsRcsManager;
import android.telephony.ims.RegistrationManager;
import android.util.Log;

import java.util.Optional;

import java.util.concurrent.Executor;

/**
 * Monitor to determine when a UE is registered for IMS, and thus can make and receive WiFi calls.
 */
public final class RegistrationMonitor {
  private final Object lock = new Object();
  private final Context context;
  private final CellConnectionStateListener listener;
  private final CbrsHealthStatus config;
  private final ImsManager imsManager;
  public final Handler handler;
  private RegistrationManager.RegistrationCallback registrationCallback;
  private int subscriptionId = -1;
  /**
   * Set true only after registerImsRegistrationCallback returns without an ImsException; it guards
   * the unregister step in startMonitoring.
   */
  private boolean registered;
  public int registrationState = 0;

  public RegistrationMonitor(Context context, Looper looper,
                             CellConnectionStateListener listener, CbrsHealthStatus config) {
    super();
    this.context = context;
    this.handler = new Handler(looper);
    this.imsManager = context.getSystemService(ImsManager.class);
    this.listener = listener;
    this.config = config;
    logDebug("RegistrationMonitor constructed");
  }

  /**
   * Unlike logDebug, this always logs; it is used for monitoring stops and registration failures.
   */
  private final void log(String msg) {
    Log.d("RegistrationMonitor" + ':' + subscriptionId, msg);
  }

  private final void logDebug(String msg) {
    if (DebugUtil.isDebugEnabled()) {
      Log.d("RegistrationMonitor" + ':' + subscriptionId, msg);
    }
  }

  private final void updateState(int newState) {
    registrationState = newState;
    int actualSlotIndex = subscriptionId;
    if (config.subscriptionId.isPresent()
        && ((Integer) config.subscriptionId.get()).equals(actualSlotIndex)) {
      Optional.of(newState);
      config.status.isPresent();
    }
  }

  public final void onRegistrationStateChanged(int newState) {
    logDebug(
        ErrorLogger.withPrefix(newState, "Ims registration state changed to "));
    // The listener is notified on every event, even when the state did not change.
    updateState(newState);
    listener.onStateChanged();
  }

  public final void startMonitoring(int subscriptionId) {
    logDebug(ErrorLogger.withPrefix(subscriptionId, "start monitoring ims registration state for "));
    synchronized (lock) {
      // On a switch or restart, the old callback is removed from the manager of the previous
      // subscriptionId before this.subscriptionId is overwritten below, and the state resets to 0.
      // The nested lock is reentrant.
      if (registered) {
        log("stop monitoring ims registration state for " + this.subscriptionId);
        synchronized (this.lock) {
          if (this.registered) {
            imsManager.getImsRcsManager(this.subscriptionId).unregisterImsRegistrationCallback(this.registrationCallback);
            this.registered = false;
            updateState(0);
          }
        }
      }

      ImsRcsManager rcsManager = this.imsManager.getImsRcsManager(subscriptionId);

      try {
        Executor mainExecutor = this.context.getMainExecutor();
        RegistrationManager.RegistrationCallback callback;
        synchronized (this.lock) {
          callback = this.registrationCallback;
          // The callback is reused only for the same subscription; a new id gets a fresh
          // ImsRegistrationCallback.
          if (callback == null || subscriptionId != this.subscriptionId) {
            this.subscriptionId = subscriptionId;
            callback = new ImsRegistrationCallback(this);
            this.registrationCallback = callback;
          }
        }

        rcsManager.registerImsRegistrationCallback(mainExecutor, callback);
        this.registered = true;
      } catch (ImsException e) {
        String message = "Failed to register ims registration callback for " + subscriptionId + " caused by " + e.toString();
        log(message);
      }
    }
  }
}
