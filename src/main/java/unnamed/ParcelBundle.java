package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A safe parcel that holds one bundle, under field 2; ParcelableFactory builds it for every kind
 * past its named ones. Written as an object header with the bundle, and left out when null, so a
 * null bundle reads back as null.
 */
public final class ParcelBundle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(19);

    public final Bundle bundle;

    public ParcelBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, bundle);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
