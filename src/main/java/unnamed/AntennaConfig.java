/*
 * Parcelable value that carries an antenna index, a three-axis peak direction and a grip code
 * between processes. writeToParcel flattens the fields as an int, three floats and an int, and the
 * Parcel constructor must read them back in exactly that order. The grip is written as grip - 1
 * and turned back into a grip code through ModemConfigUtil.toGripId on read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class AntennaConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(5);
    public final int index;
    public final CartesianCoordinates3D peakDirection;
    public final int grip;

    public AntennaConfig(int index, CartesianCoordinates3D peakDirection, int grip) {
        this.index = index;
        this.peakDirection = peakDirection;
        this.grip = grip;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Grip 1 prints NORMAL_LEFT_HAND, 2 NORMAL_RIGHT_HAND, 3 UPSIDE_DOWN_LEFT_HAND, and any other
     * value UPSIDE_DOWN_RIGHT_HAND. Locale.ENGLISH keeps the digits stable whatever the device
     * locale is.
     */
    public final String toString() {
        Locale locale = Locale.ENGLISH;
        return String.format(locale, "Antenna{index=%d, peakDirection=%s, grip=%s}", index, peakDirection, this.grip != 1 ? this.grip != 2 ? this.grip != 3 ? "UPSIDE_DOWN_RIGHT_HAND" : "UPSIDE_DOWN_LEFT_HAND" : "NORMAL_RIGHT_HAND" : "NORMAL_LEFT_HAND");
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
        // peakDirection must be non-null here, or writing throws.
        parcel.writeFloat(this.peakDirection.x);
        parcel.writeFloat(this.peakDirection.y);
        parcel.writeFloat(this.peakDirection.z);
        parcel.writeInt(this.grip - 1);
    }

    public AntennaConfig(Parcel parcel) {
        this.index = parcel.readInt();
        this.peakDirection = new CartesianCoordinates3D(parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        this.grip = ModemConfigUtil.toGripId(parcel.readInt());
    }
}
