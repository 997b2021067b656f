package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An indication the radio layer's listener (GrilListenerStub, codes 13, 14, 17 and 18) reads and
 * drops. Each such call carries the indication as its only argument, and the listener checks that
 * no data is left after it; as none of its fields is read, reading takes the rest of the call's
 * data, whatever its layout. Written, it is empty.
 */
public abstract class GrilIndication implements Parcelable {

    GrilIndication() {}

    /** Skips what is left of the parcel: the indication is the call's last argument. */
    static void skipRest(Parcel parcel) {
        parcel.setDataPosition(parcel.dataSize());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {}
}
