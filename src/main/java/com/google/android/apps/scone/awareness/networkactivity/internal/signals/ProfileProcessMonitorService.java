/*
 * Binds callers to a stub and relays profile process events through a listener. onCreate wraps the
 * injected executor in a SerialExecutor and passes that executor, the shared callback list and
 * processMonitor to a ProfileProcessListenerImpl. It then builds the stub around this service and
 * registers the listener last; onDestroy undoes these steps in reverse. processMonitor and
 * executor are read in onCreate, so both must be assigned before it runs.
 */
package com.google.android.apps.scone.awareness.networkactivity.internal.signals;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.UserHandle;

import java.util.concurrent.Executor;

import unnamed.ProfileProcessMonitorServiceBase;
import unnamed.Logger;
import unnamed.ProfileProcessListener;
import unnamed.ProfileProcessListenerImpl;
import unnamed.ProfileProcessMonitor;
import unnamed.ProfileProcessMonitorStub;
import unnamed.SerialExecutor;

/** Service for ProfileProcessMonitor. */
public final class ProfileProcessMonitorService extends ProfileProcessMonitorServiceBase {

  public static final Logger LOGGER =
      Logger.forClassName(
          "com/google/android/apps/scone/awareness/networkactivity/internal/signals/ProfileProcessMonitorService");

  public ProfileProcessMonitor processMonitor;
  public Executor executor;

  public final RemoteCallbackList callbacks = new RemoteCallbackList<>();
  public Executor backgroundExecutor;
  private ProfileProcessListener listener;
  private ProfileProcessMonitorStub stub;

  /**
   * Compares app IDs rather than full UIDs, so a call from the same app running under another user
   * profile passes, while any other app gets a SecurityException.
   */
  public static final void enforceCallerIsScone() {
    if (UserHandle.getAppId(Binder.getCallingUid())
        != UserHandle.getAppId(android.os.Process.myUid())) {
      LOGGER.atWarning().log("Rejecting IPC from non-SCONE UID %d", Binder.getCallingUid());
      throw new SecurityException("Only SCONE is allowed to access this service");
    }
  }

  @Override
  public final IBinder onBind(Intent intent) {
    LOGGER.atInfo().log("ProfileProcessMonitorService bound");
    // Android calls onCreate before onBind, so the stub returned here is the one built in
    // onCreate.
    return stub;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    this.backgroundExecutor = new SerialExecutor(executor);
    this.listener = new ProfileProcessListenerImpl(backgroundExecutor, callbacks, processMonitor);
    this.stub = new ProfileProcessMonitorStub(this);
    LOGGER.atInfo().log("ProfileProcessMonitorService created");
    processMonitor.addListener(listener);
  }

  @Override
  public final void onDestroy() {
    // The listener is removed before the callback list is killed, so monitor events stop arriving
    // before the list they are relayed to shuts down.
    processMonitor.removeListener(listener);
    callbacks.kill();
    LOGGER.atInfo().log("ProfileProcessMonitorService destroyed");
    super.onDestroy();
  }
}
