/*
 * Maps Android telephony values to this program's enums: a TelephonyManager network type code to a
 * RadioTechnology generation, and a SignalStrength to a SignalStrengthLevel. Both methods are
 * static and fall back to an unknown value for any input they do not list.
 */
package unnamed;

import android.telephony.SignalStrength;

public final class RatSignalMapper
{
    public static final String TAG;

    static {
        TAG = "daj";
    }

    private RatSignalMapper() {
    }

    /**
     * Example: 13 (LTE) gives RT_4G and 20 (NR) gives RT_5G. Any code not listed, such as 0 or 19,
     * gives RT_UNKNOWN.
     */
    public static RadioTechnology getRatFromNetworkType(final int n) {
        switch (n) {
            default: {
                return RadioTechnology.RT_UNKNOWN;
            }
            case 1:
            case 2:
            case 4:
            case 7:
            case 16: {
                return RadioTechnology.RT_2G;
            }
            case 8:
            case 9:
            case 10:
            case 14:
            case 15: {
                return RadioTechnology.RT_3G;
            }
            case 6:
            case 17:
            case 5:
            case 12:
            case 11:
            case 3: {
                return RadioTechnology.RT_3G;
            }
            case 18:
            case 13: {
                return RadioTechnology.RT_4G;
            }
            case 20: {
                return RadioTechnology.RT_5G;
            }
        }
    }

    public static SignalStrengthLevel getSignalStrengthLevel(final SignalStrength signalStrength) {
        if (signalStrength != null) {
            // getLevel ranges from 0 to 4, and levels 1 through 4 map to POOR, MODERATE, GOOD and
            // GREAT. Level 0, any other value and a null input all fall through to
            // NONE_OR_UNKNOWN.
            final int level = signalStrength.getLevel();
            if (level != 1) {
                if (level != 2) {
                    if (level != 3) {
                        if (level == 4) {
                            return SignalStrengthLevel.SIGNAL_STRENGTH_GREAT;
                        }
                    }
                    else {
                        return SignalStrengthLevel.SIGNAL_STRENGTH_GOOD;
                    }
                }
                else {
                    return SignalStrengthLevel.SIGNAL_STRENGTH_MODERATE;
                }
            }
            else {
                return SignalStrengthLevel.SIGNAL_STRENGTH_POOR;
            }
        }
        return SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
    }
}
