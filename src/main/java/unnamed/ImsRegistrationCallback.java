/*
 * Receives IMS registration events and reposts them to RegistrationMonitor.handler, so
 * onRegistrationStateChanged runs on that handler's looper. It reports 1 for registered through
 * RegisteredRunnable and 2 for unregistered through UnregisteredRunnable; registering and
 * technology-change failures are ignored.
 */
package unnamed;

import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.telephony.ims.RegistrationManager;

final class ImsRegistrationCallback extends RegistrationManager.RegistrationCallback {
  final RegistrationMonitor monitor;

  public ImsRegistrationCallback(RegistrationMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void onRegistered(ImsRegistrationAttributes attributes) {
    RegisteredRunnable registeredRunnable = new RegisteredRunnable(this);
    this.monitor.handler.post(registeredRunnable);
  }

  @Override
  public final void onRegistering(ImsRegistrationAttributes attributes) {}

  @Override
  public final void onTechnologyChangeFailed(int imsRadioTech, ImsReasonInfo info) {}

  @Override
  public final void onUnregistered(ImsReasonInfo info) {
    UnregisteredRunnable unregisteredRunnable = new UnregisteredRunnable(this);
    this.monitor.handler.post(unregisteredRunnable);
  }

}
