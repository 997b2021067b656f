/*
 * A concrete config that starts with an empty frequency array, whose index and config type are
 * each limited to 0 or 1.
 */
package unnamed;

import android.os.Parcel;

public final class FrequencyConfigV14Simple extends FrequencyConfigV14 {

    public FrequencyConfigV14Simple() {
        super(new int[0]);
    }

    @Override
    public final int parseIndex(int index) {
        return normalizeIndex(index);
    }

    @Override
    public final int parseConfigType(int type) {
        return normalizeConfigType(type);
    }

    // Only 0 and 1 are accepted; anything else maps to -1.
    public static int normalizeConfigType(int type) {
        return type == 0 || type == 1 ? type : -1;
    }

    /**
     * Follows the same rule as normalizeConfigType: 1 stays 1, while 2 becomes -1.
     */
    public static int normalizeIndex(int index) {
        return index == 0 || index == 1 ? index : -1;
    }

    public static final Creator CREATOR = new ParcelableCreator(19);

    public FrequencyConfigV14Simple(Parcel in) {
        super(in);
    }
}
