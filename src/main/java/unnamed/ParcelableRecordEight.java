package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The radio layer's traffic state indication (GrilListenerStub code 5), which the modem traffic
 * monitor logs: the interface id, sequence number, IP direction, total packet count and dump
 * size. Like the other radio parcels it is a plain run of its fields, in the order the listener
 * logs them; the constructor and writeToParcel keep that order.
 */
public final class ParcelableRecordEight implements Parcelable {
    public int ifaceId;
    public int seqNum;
    public int direction;
    public int totalCount;
    public int dumpSize;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ParcelableRecordEight(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new ParcelableRecordEight[size];
        }
    };

    public ParcelableRecordEight(Parcel parcel) {
        ifaceId = parcel.readInt();
        seqNum = parcel.readInt();
        direction = parcel.readInt();
        totalCount = parcel.readInt();
        dumpSize = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(ifaceId);
        parcel.writeInt(seqNum);
        parcel.writeInt(direction);
        parcel.writeInt(totalCount);
        parcel.writeInt(dumpSize);
    }
}
