/*
 * Immutable snapshot of voice and data registration: a reject cause, a registered flag and a
 * rejected flag for each. It also offers two static tests over NetworkRegistrationInfo that
 * SimRejectCauseListener uses to fill those flags.
 */
package unnamed;

import android.os.Build;
import android.telephony.NetworkRegistrationInfo;

/** Contains information in the registration state. */
public final class RegistrationState {
  public final int voiceRejectCause;
  public final int dataRejectCause;

  public final boolean voiceRegistered;
  public final boolean dataRegistered;
  public final boolean voiceRejected;
  public final boolean dataRejected;

  public RegistrationState(
      int voiceRejectCause,
      int dataRejectCause,
      boolean voiceRegistered,
      boolean dataRegistered,
      boolean voiceRejected,
      boolean dataRejected) {
    this.voiceRejectCause = voiceRejectCause;
    this.voiceRegistered = voiceRegistered;
    this.voiceRejected = voiceRejected;
    this.dataRejectCause = dataRejectCause;
    this.dataRegistered = dataRegistered;
    this.dataRejected = dataRejected;
  }

  /**
   * Denied needs all three conditions: SDK 35 or later, the DENIED registration state, and a
   * nonzero reject cause. A denial with cause 0 therefore counts as not rejected.
   */
  public static boolean isRegistrationDenied(NetworkRegistrationInfo info) {
    return Build.VERSION.SDK_INT >= 35
        && info.getRegistrationState()
            == NetworkRegistrationInfo.REGISTRATION_STATE_DENIED
        && info.getRejectCause() != 0;
  }

  /**
   * Home and roaming both count as registered; any other state, including denied, returns false.
   */
  public static boolean isRegistered(NetworkRegistrationInfo info) {
    return info.getRegistrationState()
            == NetworkRegistrationInfo.REGISTRATION_STATE_HOME
        || info.getRegistrationState()
            == NetworkRegistrationInfo.REGISTRATION_STATE_ROAMING;
  }
}
