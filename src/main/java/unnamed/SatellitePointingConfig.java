/*
 * Carries the elevation, the azimuth and the antenna to use, sent across Binder by the config
 * service and its listeners. The antenna is flattened into the same parcel rather than nested:
 * after the two floats come the antenna's index, its three direction floats and its grip, the same
 * layout Antenna uses itself.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class SatellitePointingConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelableCreator(18);
    public float elevation;
    public float azimuth;
    public Antenna antenna;

    public SatellitePointingConfig() {
    }

    public SatellitePointingConfig(float f, float f2, Antenna antenna) {
        this.elevation = f;
        this.azimuth = f2;
        this.antenna = antenna;
    }

    public SatellitePointingConfig(Parcel parcel) {
        this.elevation = parcel.readFloat();
        this.azimuth = parcel.readFloat();
        // Fields are read back in write order. Reading them in any other order would mix up the
        // index, the vector and the grip without any error.
        int readInt = parcel.readInt();
        float readFloat = parcel.readFloat();
        float readFloat2 = parcel.readFloat();
        float readFloat3 = parcel.readFloat();
        int fromNumber = ManagedConfigurationGrpc.fromNumber(parcel.readInt());
        this.antenna = new Antenna(readInt, new CartesianCoordinates3D(readFloat, readFloat2, readFloat3), fromNumber);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return String.format(Locale.ENGLISH, "SatellitePointingConfig{elevation=%f, azimuth=%f, antenna=%s}", new Object[]{Float.valueOf(this.elevation), Float.valueOf(this.azimuth), this.antenna});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.elevation);
        parcel.writeFloat(this.azimuth);
        // antenna must be set before writing, because the no-argument constructor leaves it null
        // and the field reads below would then throw NullPointerException.
        Antenna antenna = this.antenna;
        parcel.writeInt(antenna.index);
        parcel.writeFloat(antenna.peakDirection.x);
        parcel.writeFloat(antenna.peakDirection.y);
        parcel.writeFloat(antenna.peakDirection.z);
        parcel.writeInt(antenna.grip - 1);
    }
}
