/*
 * Holds a voice and data registration snapshot: a reject cause, a registered flag and a rejected
 * flag for each. Two static helpers classify a NetworkRegistrationInfo as rejected or registered
 * from its state.
 */
package unnamed;

import android.os.Build;
import android.telephony.NetworkRegistrationInfo;

public final class RegistrationRejectState {
  public final int voiceRejectCause;
  public final boolean voiceRegistered;
  public final boolean voiceRejected;
  public final int dataRejectCause;
  public final boolean dataRegistered;
  public final boolean dataRejected;
  /**
   * Parameter order differs from field order: both causes come first, then both registered flags,
   * then both rejected flags.
   */
  public RegistrationRejectState(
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

  /** Registration denied (state 3) with a reject cause. */
  public static boolean isRejected(NetworkRegistrationInfo info) {
    // On SDK levels below 35, nothing counts as rejected, whatever the state.
    if (Build.VERSION.SDK_INT < 35) {
      return false;
    } else {
      // Both conditions are needed, so a denial with cause 0 is not counted.
      return info.getRegistrationState() == 3 && info.getRejectCause() != 0;
    }
  }

  /** Registered at home (state 1) or roaming (state 5). */
  public static boolean isRegistered(NetworkRegistrationInfo info) {
    int registrationState = info.getRegistrationState();
    boolean registered;
    // Example: state 1 skips this block and returns true, state 5 sets roaming and falls through
    // to true, and any other state returns false.
    if (registrationState != 1) {
      boolean roaming;
      if (registrationState == 5) {
        roaming = true;
      } else {
        roaming = false;
      }

      if (!roaming) {
        registered = false;
        return registered;
      }
    }

    registered = true;
    return registered;
  }

}
