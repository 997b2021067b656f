/*
 * Mutable parcelable holding a satellite code, a band and two lists. It crosses Binder as a
 * string, an int and two lists, in that fixed order, and is the payload of onModemConfigChanged on
 * the listener proxy and stub.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SatelliteModemConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelableCreator(17);
    public String satelliteCode;
    public int band;
    public List earfcns;
    public List antennas;

    public SatelliteModemConfig() {
    }

    public SatelliteModemConfig(Parcel parcel) {
        this.satelliteCode = parcel.readString();
        this.band = parcel.readInt();
        // Fresh lists are filled in place, so an empty list written out comes back as an empty
        // list.
        this.earfcns = new ArrayList();
        // int.class.getClassLoader() is null because primitive types have no class loader, so
        // readList uses Parcel's default loader for the elements.
        parcel.readList(this.earfcns, int.class.getClassLoader());
        this.antennas = new ArrayList();
        parcel.readList(this.antennas, int.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return String.format(Locale.ENGLISH, "SatelliteModemConfig{satelliteCode=%s, band=%d, earfcns=%s, antennas=%s}", new Object[]{this.satelliteCode, Integer.valueOf(this.band), this.earfcns, this.antennas});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.satelliteCode);
        parcel.writeInt(this.band);
        parcel.writeList(this.earfcns);
        parcel.writeList(this.antennas);
    }

    public SatelliteModemConfig(String str, int i, List list, List list2) {
        this.satelliteCode = str;
        this.band = i;
        this.earfcns = list;
        this.antennas = list2;
    }
}
