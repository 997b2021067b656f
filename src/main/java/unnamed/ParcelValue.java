package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A radio parcel that ParcelableFactory builds for kind 2 (between ParcelStatus and ParcelPair).
 * Nothing in the app writes one or reads its fields, so its fields and their order are not known:
 * reading one throws, as the generated code does where it cannot go on.
 */
public final class ParcelValue implements Parcelable {

    public ParcelValue(Parcel parcel) {
        throw null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw null;
    }
}
