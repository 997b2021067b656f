/*
 * Forwards each service state change onto ServiceStateMonitor.handler in a ServiceStateRunnable,
 * so analyzeServiceState runs on the monitor's looper instead of the caller's thread.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

final class ServiceStateListener2 extends PhoneStateListener {
  final ServiceStateMonitor monitor;

  public ServiceStateListener2(ServiceStateMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void onServiceStateChanged(ServiceState serviceState) {
    ServiceStateRunnable serviceStateRunnable = new ServiceStateRunnable(this, serviceState);
    this.monitor.handler.post(serviceStateRunnable);
  }
}
