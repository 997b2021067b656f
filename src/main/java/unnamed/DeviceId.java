/*
 * Maps hex device codes to constants and back. The constructor copies each code into three fields,
 * getCode and toString read code, and fromCode, which forNumber calls, resolves a code through a
 * switch whose cases must match the constructor arguments. Codes are grouped in blocks with unused
 * gaps between them, so not every number from 0x00 to 0x6C has a constant.
 */
package unnamed;

/**
 * Device ids.
 */
public enum DeviceId implements CodedEnum {
    DEVICE_ID_UNKNOWN (0x00),

    DEVICE_PIXEL_WATCH_1 (0x01),
    DEVICE_PIXEL_WATCH_2 (0x02),
    DEVICE_FITBIT_ACE (0x03),
    DEVICE_PIXEL_WATCH_3 (0x04),
    /**
     * Codes 0x05 to 0x08 sit unused before this constant, so from here on ordinal() differs from
     * the code: this constant has ordinal 5 but code 0x09.
     */
    DEVICE_PIXEL_WATCH_END (0x09),

    DEVICE_PIXEL_BUDS_1 (0x0A),
    DEVICE_PIXEL_BUDS_2 (0x0B),
    DEVICE_PIXEL_BUDS_A (0x0C),
    DEVICE_PIXEL_BUDS_PRO (0x0D),
    DEVICE_PIXEL_BUDS_PRO_2 (0x0E),
    /**
     * Codes 0x0F to 0x12 have no constant and resolve to null.
     */
    DEVICE_PIXEL_BUDS_END (0x13),

    DEVICE_PIXEL_PHONE_4A (0x14),
    DEVICE_PIXEL_PHONE_5 (0x15),
    DEVICE_PIXEL_PHONE_5A (0x16),
    DEVICE_PIXEL_PHONE_6 (0x17),
    DEVICE_PIXEL_PHONE_6PRO (0x18),
    DEVICE_PIXEL_PHONE_6A (0x19),
    DEVICE_PIXEL_PHONE_7 (0x1A),
    DEVICE_PIXEL_PHONE_7PRO (0x1B),
    DEVICE_PIXEL_PHONE_7A (0x1C),
    DEVICE_PIXEL_PHONE_8 (0x1D),
    DEVICE_PIXEL_PHONE_8PRO (0x1E),
    DEVICE_PIXEL_PHONE_8A (0x1F),
    DEVICE_PIXEL_PHONE_9 (0x20),
    DEVICE_PIXEL_PHONE_9PRO (0x21),
    DEVICE_PIXEL_PHONE_9A (0x22),
    /**
     * Codes 0x23 to 0x31 and 0x33 to 0x3B are unused, so lookups for them give null.
     */
    DEVICE_PIXEL_TABLET_1 (0x32),
    DEVICE_PIXEL_FOLD_1 (0x3C),

    /**
     * The next block starts at 0x65 after a gap from 0x3D.
     */
    DEVICE_PIXEL_LR10 (0x65),
    DEVICE_SAMSUNG_GALAXY_BUDS2_PRO (0x66),
    DEVICE_SONY_WF_1000XM5 (0x67),
    DEVICE_SONY_INZONE_BUDS (0x68),
    DEVICE_SONY_LINKBUDS_S (0x69),
    DEVICE_SONY_LINKBUDS_FIT (0x6A),
    DEVICE_SONY_LINKBUDS_OPEN (0x6B),
    DEVICE_SAMSUNG_GALAXY_BUDS3_PRO (0x6C),

    ;
    public final int code;
    /** The number under the names other callers read. */
    public final int number;
    /**
     * code, number and value always hold the same integer, since all three are set from one
     * argument.
     */
    public final int value;
    DeviceId(int code){
        this.code=code;
        this.number = code;
        this.value = code;
    }
    @Override
    public final int getCode(){
        return code;
    }

    /**
     * Adding a constant also needs a case here; without one, fromCode returns null for its code
     * even though the constant exists.
     */
    public static DeviceId fromCode(int code){
        switch(code){
            case 0x00: return DEVICE_ID_UNKNOWN;
            case 0x01: return DEVICE_PIXEL_WATCH_1;
            case 0x02: return DEVICE_PIXEL_WATCH_2;
            case 0x03: return DEVICE_FITBIT_ACE;
            case 0x04: return DEVICE_PIXEL_WATCH_3;
            case 0x09: return DEVICE_PIXEL_WATCH_END;
            case 0x0A: return DEVICE_PIXEL_BUDS_1;
            case 0x0B: return DEVICE_PIXEL_BUDS_2;
            case 0x0C: return DEVICE_PIXEL_BUDS_A;
            case 0x0D: return DEVICE_PIXEL_BUDS_PRO;
            case 0x0E: return DEVICE_PIXEL_BUDS_PRO_2;
            case 0x13: return DEVICE_PIXEL_BUDS_END;
            case 0x14: return DEVICE_PIXEL_PHONE_4A;
            case 0x15: return DEVICE_PIXEL_PHONE_5;
            case 0x16: return DEVICE_PIXEL_PHONE_5A;
            case 0x17: return DEVICE_PIXEL_PHONE_6;
            case 0x18: return DEVICE_PIXEL_PHONE_6PRO;
            case 0x19: return DEVICE_PIXEL_PHONE_6A;
            case 0x1A: return DEVICE_PIXEL_PHONE_7;
            case 0x1B: return DEVICE_PIXEL_PHONE_7PRO;
            case 0x1C: return DEVICE_PIXEL_PHONE_7A;
            case 0x1D: return DEVICE_PIXEL_PHONE_8;
            case 0x1E: return DEVICE_PIXEL_PHONE_8PRO;
            case 0x1F: return DEVICE_PIXEL_PHONE_8A;
            case 0x20: return DEVICE_PIXEL_PHONE_9;
            case 0x21: return DEVICE_PIXEL_PHONE_9PRO;
            case 0x22: return DEVICE_PIXEL_PHONE_9A;
            case 0x32: return DEVICE_PIXEL_TABLET_1;
            case 0x3C: return DEVICE_PIXEL_FOLD_1;
            case 0x65: return DEVICE_PIXEL_LR10;
            case 0x66: return DEVICE_SAMSUNG_GALAXY_BUDS2_PRO;
            case 0x67: return DEVICE_SONY_WF_1000XM5;
            case 0x68: return DEVICE_SONY_INZONE_BUDS;
            case 0x69: return DEVICE_SONY_LINKBUDS_S;
            case 0x6A: return DEVICE_SONY_LINKBUDS_FIT;
            case 0x6B: return DEVICE_SONY_LINKBUDS_OPEN;
            case 0x6C: return DEVICE_SAMSUNG_GALAXY_BUDS3_PRO;
            // Unused codes in the gaps, values above 0x6C and negatives all land here.
            default: return null;
        }
    }

    /**
     * Prints the code in decimal, so the constant declared with 0x6C gives "108".
     */
    @Override
    public final String toString(){
        return Integer.toString(code);
    }

    public static DeviceId forNumber(int number) {
        return fromCode(number);
    }
}
