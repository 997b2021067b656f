package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel that Codec builds for kind 13, which hands the whole parcel to its constructor.
 * Nothing in the app names its kind, writes one or reads its fields, so its fields and their
 * order are not known: reading one throws, as the generated code does where it cannot go on.
 */
public final class RequestParcel implements Parcelable {

    public RequestParcel(Parcel parcel) {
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
