/*
 * Maps fixed integer codes 0 through 15 to named constants and back: each constant stores its
 * code, a() and toString() hand that code out, and forNumber turns a code back into its constant.
 */
package unnamed;

public enum ApnType implements jcz {
    APN_TYPE_UNKNOWN(0),
    APN_TYPE_DEFAULT(1),
    APN_TYPE_MMS(2),
    APN_TYPE_SUPL(3),
    APN_TYPE_DUN(4),
    APN_TYPE_HIPRI(5),
    APN_TYPE_FOTA(6),
    APN_TYPE_IMS(7),
    APN_TYPE_CBS(8),
    APN_TYPE_IA(9),
    APN_TYPE_EMERGENCY(10),
    APN_TYPE_MCX(11),
    APN_TYPE_XCAP(12),
    APN_TYPE_BIP(13),
    APN_TYPE_VSIM(14),
    APN_TYPE_ENTERPRISE(15);

    public final int number;
    /** The number under the name other callers read. */
    public final int value;

    /**
     * Copies the code into both number and value, so the two fields always hold the same int for a
     * given constant.
     */
    ApnType(int number) {
        this.number = number;
        this.value = number;
    }

    /**
     * Finds the constant with a switch; for example, forNumber(7) gives APN_TYPE_IMS, while 16 or
     * any negative code gives null, so callers must check for null.
     */
    public static ApnType forNumber(int number) {
        switch (number) {
            case 0:
                return APN_TYPE_UNKNOWN;
            case 1:
                return APN_TYPE_DEFAULT;
            case 2:
                return APN_TYPE_MMS;
            case 3:
                return APN_TYPE_SUPL;
            case 4:
                return APN_TYPE_DUN;
            case 5:
                return APN_TYPE_HIPRI;
            case 6:
                return APN_TYPE_FOTA;
            case 7:
                return APN_TYPE_IMS;
            case 8:
                return APN_TYPE_CBS;
            case 9:
                return APN_TYPE_IA;
            case 10:
                return APN_TYPE_EMERGENCY;
            case 11:
                return APN_TYPE_MCX;
            case 12:
                return APN_TYPE_XCAP;
            case 13:
                return APN_TYPE_BIP;
            case 14:
                return APN_TYPE_VSIM;
            case 15:
                return APN_TYPE_ENTERPRISE;
            default:
                return null;
        }
    }

    @Override
    public final int a() {
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }

}
