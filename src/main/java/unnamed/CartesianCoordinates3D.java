/*
 * Holds an x, y, z float vector that cannot change after construction and travels through a Parcel
 * as three floats in x, y, z order. The Parcel constructor must read them in the same order
 * writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class CartesianCoordinates3D implements Parcelable {
    public final float x;
    public final float y;
    public final float z;
    public static final Parcelable.Creator CREATOR = new MultiParcelableCreator(16);

    public CartesianCoordinates3D(float f, float f2, float f3) {
        this.x = f;
        this.y = f2;
        this.z = f3;
    }

    public CartesianCoordinates3D(Parcel parcel) {
        this.x = parcel.readFloat();
        this.y = parcel.readFloat();
        this.z = parcel.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // %f under Locale.ENGLISH prints six decimals with a dot, so x = 1.5 shows as 1.500000.
        return String.format(Locale.ENGLISH, "CartesianCoordinates3D{x=%f, y=%f, z=%f}", new Object[]{Float.valueOf(this.x), Float.valueOf(this.y), Float.valueOf(this.z)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.x);
        parcel.writeFloat(this.y);
        parcel.writeFloat(this.z);
    }
}
