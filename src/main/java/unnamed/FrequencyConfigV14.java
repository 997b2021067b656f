/*
 * Extends the base with a configType that subclasses map through parseConfigType, and appends it
 * after the base index and frequencies in the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public abstract class FrequencyConfigV14 extends FrequencyConfig implements Parcelable {
    private final int configType;

    /**
     * When built from an array, configType is fixed at 0 without passing through parseConfigType.
     */
    public FrequencyConfigV14(int[] freqs) {
        super(freqs);
        configType = 0;
    }

    public abstract int parseConfigType(int type);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String freqStr = Arrays.toString(frequencies);
        return "FrequencyConfigV14: index = " + parseIndex(index) + "configType = " + configType + " freqs = " + freqStr;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeIntArray(frequencies);
        dest.writeInt(configType);
    }

    /**
     * super(in) consumes the index and frequencies first, so the next int read is the configType
     * written last.
     */
    public FrequencyConfigV14(Parcel in) {
        super(in);
        configType = parseConfigType(in.readInt());
    }
}
