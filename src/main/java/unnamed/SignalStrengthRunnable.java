/*
 * Holds one SignalStrength from SignalStrengthListener2 and delivers it to
 * SignalStrengthMonitor2.onSignalStrengthChanged when the monitor's handler runs it.
 */
package unnamed;

import android.telephony.SignalStrength;

public final class SignalStrengthRunnable implements Runnable {
  public final SignalStrengthListener2 owner;
  public final SignalStrength signalStrength;

  public SignalStrengthRunnable(SignalStrengthListener2 owner, SignalStrength signalStrength) {
      this.owner = owner;
      this.signalStrength = signalStrength;
  }

  @Override
  public final void run() {
    this.owner.monitor.onSignalStrengthChanged(this.signalStrength);
  }
}
