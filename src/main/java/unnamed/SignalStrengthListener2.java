/*
 * Wraps each signal strength update in a SignalStrengthRunnable and posts it to
 * SignalStrengthMonitor2.handler, so onSignalStrengthChanged runs on that handler's thread rather
 * than the caller's.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

final class SignalStrengthListener2 extends PhoneStateListener {
  final SignalStrengthMonitor2 monitor;

  public SignalStrengthListener2(SignalStrengthMonitor2 monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
    SignalStrengthRunnable signalStrengthRunnable = new SignalStrengthRunnable(this, signalStrength);
    this.monitor.handler.post(signalStrengthRunnable);
  }
}
