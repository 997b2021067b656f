/*
 * Maps the wire numbers 0 to 2 of an APN setting type to constants, with UNRECOGNIZED for numbers
 * outside that set.
 */
package unnamed;

public enum ApnSettingType implements CodedEnum {
    APN_SETTING_TYPE_UNSPECIFIED(0),
    APN_SETTING_TYPE_SYSTEM_DEFAULT(1),
    APN_SETTING_TYPE_USER_EDITED(2),
    UNRECOGNIZED(-1);
    
    private final int value;

    private ApnSettingType(int i) {
        this.value = i;
    }

    /**
     * Any number other than 0, 1 or 2 returns null, not UNRECOGNIZED; for example forNumber(3) is
     * null.
     */
    public static ApnSettingType forNumber(int i) {
        if (i == 0) {
            return APN_SETTING_TYPE_UNSPECIFIED;
        }
        if (i == 1) {
            return APN_SETTING_TYPE_SYSTEM_DEFAULT;
        }
        if (i != 2) {
            return null;
        }
        return APN_SETTING_TYPE_USER_EDITED;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number of its own, so it defers to EnumUtil.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        return EnumUtil.unrecognizedNumber();
    }

    @Override
    public final String toString() {
        // Prints the stored value, so UNRECOGNIZED prints -1.
        return Integer.toString(this.value);
    }
}
