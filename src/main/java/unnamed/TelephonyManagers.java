package unnamed;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Static utility methods for telephony managers
 */
final class TelephonyManagers {

  private static final kko LOG = kko.m(
      "com/google/android/apps/scone/perfstats/TelephonyManagers");

  /**
   * Returns the MCC of the network operator, or 0 if the operator is empty or its MCC can't be
   * parsed.
   */
  static int getNetworkOperatorMcc(TelephonyManager telephonyManager) {

    String mccMnc = telephonyManager.getNetworkOperator();
    if (TextUtils.isEmpty(mccMnc)) {
      return 0;
    }

    // The first 3 characters are taken as the mcc.
    try {
      String mccString = mccMnc.substring(0, 3);

      // Strip off leading '+' sign if present, like '+123'
      if (mccString.length() > 1 && mccString.charAt(0) == '+') {
        mccString = mccString.substring(1);
      }

      long mccLong = Long.parseLong(mccString, 10);

      // Reject values outside the unsigned integer range
      if ((mccLong & 0xFFFFFFFFL) != mccLong) {
        throw new NumberFormatException("Input " + mccString
            + " in base 10 is not in the range of an unsigned integer");
      }

      return (int) mccLong;
    } catch (StringIndexOutOfBoundsException | NumberFormatException e) {
      // Unexpected format: log it and fall back to 0
      ((kkm) ((kkm) LOG.b()).j("com/google/android/apps/scone/perfstats/TelephonyManagers", "getNetworkOperatorMcc", 24, "TelephonyManagers.java")).v("Unexpected MCCMNC: %s", mccMnc);
    }
    return 0;
  }
}
