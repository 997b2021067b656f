/*
 * Extracts the mobile country code as an int from the first three characters of the network
 * operator string. It returns 0 after logging an error when the string is null, shorter than three
 * characters or not a base-10 number in unsigned 32-bit range.
 */
package unnamed;

import android.telephony.TelephonyManager;

/** Telephony utils */
final class TelephonyUtils {

  private static final LoggerFactory logger =
      LoggerFactory.forClassName("com/google/android/apps/scone/perfstats/TelephonyManagers");

  static int getNetworkOperatorMcc(TelephonyManager telephonyManager) {
    String networkOperator = telephonyManager.getNetworkOperator();
    try {
      // A string shorter than three characters throws StringIndexOutOfBoundsException here, and a
      // null one throws NullPointerException. The catch block below turns both into 0.
      String mcc = networkOperator.substring(0, 3);
      if (mcc.length() > 1 && mcc.charAt(0) == '+') {
        mcc = mcc.substring(1);
      }
      long parsedValue = Long.parseLong(mcc, 10);
      // The mask keeps only the low 32 bits, so any negative value fails this test. For example,
      // "-12" parses to -12 and is rejected here, while "310" passes unchanged.
      if ((0xffffffffL & parsedValue) != parsedValue) {
        throw new NumberFormatException(
            "Input "
                + mcc
                + " in base 10 is not in the range of an unsigned integer");
      }
      return (int) parsedValue;
    } catch (NullPointerException
        | StringIndexOutOfBoundsException
        | NumberFormatException e) {
      ErrorLogger.logWithCause(
          logger.atError(),
          "getNetworkOperatorMcc, exception occurred!",
          "com/google/android/apps/scone/perfstats/TelephonyManagers",
          "getNetworkOperatorMcc",
          '\u0012',
          "TelephonyManagers.java",
          e);
      return 0;
    }
  }
}
