package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The creator of the satellite config service's parcelables under the name they call it by (new
 * MultiParcelableCreator(kind)): kind 15 makes an Antenna, 16 CartesianCoordinates3D, 17
 * SatelliteModemConfig and 18 SatellitePointingConfig, each read by its Parcel constructor.
 */
public final class MultiParcelableCreator implements Parcelable.Creator {
    private final int type;

    public MultiParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 15:
                return new Antenna(parcel);
            case 16:
                return new CartesianCoordinates3D(parcel);
            case 17:
                return new SatelliteModemConfig(parcel);
            default:
                return new SatellitePointingConfig(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 15:
                return new Antenna[size];
            case 16:
                return new CartesianCoordinates3D[size];
            case 17:
                return new SatelliteModemConfig[size];
            default:
                return new SatellitePointingConfig[size];
        }
    }
}
