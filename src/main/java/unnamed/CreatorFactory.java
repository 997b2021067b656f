/*
 * The creator of Play services' awareness snapshot states
 * (com.google.android.gms.awareness.snapshot.internal: the headphone, network and power states,
 * kinds 18 to 20) under the name they call it by (new CreatorFactory(kind)).
 * The kind picks the class, and each case reads the fields under the ids that class's writeToParcel
 * writes them; a field that never comes keeps 0, false or null, and an unknown id is skipped. The
 * beacon states (kind 16, a beacon's type, id and data under ids 2 to 4; kind 17, the beacon list
 * under id 2) join once BeaconStateImpl$BeaconInfoImpl compiles.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.awareness.snapshot.internal.HeadphoneStateImpl;
import com.google.android.gms.awareness.snapshot.internal.NetworkStateImpl;
import com.google.android.gms.awareness.snapshot.internal.PowerStateImpl;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CreatorFactory implements Parcelable.Creator {
    private final int type;

    public CreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int headphoneState = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            headphoneState = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new HeadphoneStateImpl(headphoneState);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int connectionState = 0;
                int meteredState = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            connectionState = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            meteredState = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NetworkStateImpl(connectionState, meteredState);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int powerState = 0;
                double batteryPercentage = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            powerState = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            batteryPercentage = SafeParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PowerStateImpl(powerState, batteryPercentage);
            }
            default:
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 18:
                return new HeadphoneStateImpl[size];
            case 19:
                return new NetworkStateImpl[size];
            case 20:
                return new PowerStateImpl[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }
}
