package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The device state the radio is told about (SconeInfo): mobility, thermal, battery and screen
 * levels, each 0 when unset. It crosses to the radio service as a parcel of four ints, in the
 * constructor's order.
 */
public final class ParcelableRecordSix implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(11);
    public int mobility;
    public int thermal;
    public int battery;
    public int screen;

    public ParcelableRecordSix() {
    }

    public ParcelableRecordSix(int mobility, int thermal, int battery, int screen) {
        this.mobility = mobility;
        this.thermal = thermal;
        this.battery = battery;
        this.screen = screen;
    }

    public ParcelableRecordSix(Parcel parcel) {
        mobility = parcel.readInt();
        thermal = parcel.readInt();
        battery = parcel.readInt();
        screen = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mobility);
        parcel.writeInt(thermal);
        parcel.writeInt(battery);
        parcel.writeInt(screen);
    }
}
