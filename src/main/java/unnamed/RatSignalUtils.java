/*
 * Maps TelephonyManager data network types and SignalStrength levels onto the RadioTechnology and
 * SignalStrengthLevel enums that key the network metrics.
 */
package unnamed;

import android.telephony.SignalStrength;

public final class RatSignalUtils {
   public static final String logTag = "dzd";

   private RatSignalUtils() {
   }

   /**
    * Groups network types by generation. E.g. 13 (LTE) and 18 (IWLAN) give RT_4G, 20 (NR) gives
    * RT_5G, and any unlisted value, 0 included, gives RT_UNKNOWN. The default label's position has
    * no effect.
    */
   public static RadioTechnology toRat(int networkType) {
      switch(networkType) {
      case 1:
      case 2:
      case 4:
      case 7:
      case 16:
         return RadioTechnology.RT_2G;
      case 3:
      case 5:
      case 6:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 14:
      case 15:
      case 17:
         return RadioTechnology.RT_3G;
      case 13:
      case 18:
         return RadioTechnology.RT_4G;
      default:
         return RadioTechnology.RT_UNKNOWN;
      case 20:
         return RadioTechnology.RT_5G;
      }
   }

   /**
    * Levels 1 to 4 map to poor through great; null, level 0 or any other value gives
    * NONE_OR_UNKNOWN.
    */
   public static SignalStrengthLevel toSignalStrength(SignalStrength signalStrength) {
      if (signalStrength != null) {
         int signalLevel = signalStrength.getLevel();
         if (signalLevel == 1) {
            return SignalStrengthLevel.SIGNAL_STRENGTH_POOR;
         }

         if (signalLevel == 2) {
            return SignalStrengthLevel.SIGNAL_STRENGTH_MODERATE;
         }

         if (signalLevel == 3) {
            return SignalStrengthLevel.SIGNAL_STRENGTH_GOOD;
         }

         if (signalLevel == 4) {
            return SignalStrengthLevel.SIGNAL_STRENGTH_GREAT;
         }
      }

      return SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
   }
}
