/*
 * Carries one ServiceState from ServiceStateListener2 and, when run on the monitor's handler,
 * passes it to ServiceStateMonitor.analyzeServiceState.
 */
package unnamed;

import android.telephony.ServiceState;

public final class ServiceStateRunnable implements Runnable {
  public final ServiceStateListener2 owner;
  public final ServiceState serviceState;

  public ServiceStateRunnable(ServiceStateListener2 owner, ServiceState serviceState) {
      this.owner = owner;
      this.serviceState = serviceState;
  }

  @Override
  public final void run() {
    this.owner.monitor.analyzeServiceState(this.serviceState);
  }
}
