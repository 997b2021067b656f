package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The area a CbrsRegion parcels before its radius. Nothing in the tree makes one or shows its
 * fields or parcel layout, so writing or reading one throws.
 */
public final class CbrsShape implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            throw new UnsupportedOperationException("CBRS shape: parcel layout not shown");
        }

        @Override
        public Object[] newArray(int size) {
            return new CbrsShape[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw new UnsupportedOperationException("CBRS shape: parcel layout not shown");
    }
}
