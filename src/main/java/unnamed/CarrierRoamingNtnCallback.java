/*
 * Adapts the platform's carrier roaming NTN mode listener to a Consumer, boxing each new mode flag
 * as a Boolean before passing it on.
 */
package unnamed;

import android.telephony.TelephonyCallback;

import java.util.function.Consumer;

final class CarrierRoamingNtnCallback extends TelephonyCallback
    implements TelephonyCallback.CarrierRoamingNtnModeListener {
  private final Consumer callback;

  public CarrierRoamingNtnCallback(Consumer callback) {
    this.callback = callback;
  }

  public final void onCarrierRoamingNtnModeChanged(boolean mode) {
    this.callback.accept(Boolean.valueOf(mode));
  }
}
