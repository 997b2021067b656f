/*
 * Base for a parcelable index plus frequency array, where subclasses map raw index values through
 * parseIndex; the parcel holds the index and then the array, and they are read back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public abstract class FrequencyConfig implements Parcelable {
    public final int index;
    public final int[] frequencies;

    /**
     * The index is the subclass mapping of 0, not a value from the caller.
     */
    public FrequencyConfig(int[] freqs) {
        index = parseIndex(0);
        frequencies = freqs;
    }

    public abstract int parseIndex(int index);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        String freqStr = Arrays.toString(frequencies);
        return "FrequencyConfig: index = " + index + " freqs = " + freqStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeIntArray(frequencies);
    }


    public FrequencyConfig(Parcel in) {
        index = parseIndex(in.readInt());
        frequencies = in.createIntArray();
    }
}
