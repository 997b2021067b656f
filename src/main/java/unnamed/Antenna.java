/*
 * Describes one antenna for the pointing data: an index, a peak direction vector and a grip code,
 * none of which change after construction. It travels through an Android Parcel as an int, three
 * floats and an int, in that order. SatellitePointingConfig writes and reads the same five values
 * inline, so the two layouts must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class Antenna implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelableCreator(15);
    public final int index;
    public final CartesianCoordinates3D peakDirection;
    /**
     * Grip code. toString maps 1, 2 and 3 to the first three labels and any other value, 4 or 0
     * alike, to UPSIDE_DOWN_RIGHT_HAND.
     */
    public final int grip;

    public Antenna(Parcel parcel) {
        this.index = parcel.readInt();
        this.peakDirection = new CartesianCoordinates3D(parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        this.grip = ManagedConfigurationGrpc.fromNumber(parcel.readInt());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Locale.ENGLISH fixes the digits %d prints, whatever the device locale is.
        Locale locale = Locale.ENGLISH;
        Integer valueOf = Integer.valueOf(this.index);
        CartesianCoordinates3D cartesianCoordinates3D = this.peakDirection;
        int i = this.grip;
        String str = i != 1 ? i != 2 ? i != 3 ? "UPSIDE_DOWN_RIGHT_HAND" : "UPSIDE_DOWN_LEFT_HAND" : "NORMAL_RIGHT_HAND" : "NORMAL_LEFT_HAND";
        return String.format(locale, "Antenna{index=%d, peakDirection=%s, grip=%s}", new Object[]{valueOf, cartesianCoordinates3D, str});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
        parcel.writeFloat(this.peakDirection.x);
        parcel.writeFloat(this.peakDirection.y);
        parcel.writeFloat(this.peakDirection.z);
        // Grip values start at 1 in memory and at 0 in the parcel.
        parcel.writeInt(this.grip - 1);
    }

    public Antenna(int i, CartesianCoordinates3D cartesianCoordinates3D, int i2) {
        this.index = i;
        this.peakDirection = cartesianCoordinates3D;
        this.grip = i2;
    }
}
