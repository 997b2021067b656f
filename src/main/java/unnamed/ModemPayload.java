package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcel that ParcelableCreator builds for kind 11 and ParcelableFactory for kind 17: in both
 * creators it is the first one after the radio parcels (after the Wi-Fi updating file info).
 * Nothing in the app writes one or reads its fields, so its fields and their order are not known:
 * reading one throws, as the generated code does where it cannot go on.
 */
public final class ModemPayload implements Parcelable {

    public ModemPayload(Parcel parcel) {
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
