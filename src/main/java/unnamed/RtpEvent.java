/*
 * An RTP event record carries a slot, a call and an event code as three ints, written and read in
 * that order. toString turns the code into a readable name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RtpEvent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(5);
    public int callId;
    public int event;
    public int slotId;

    public RtpEvent(Parcel parcel) {
        this.slotId = parcel.readInt();
        this.callId = parcel.readInt();
        this.event = parcel.readInt();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append("RTP Event{slotId= ");
        sb.append(this.slotId);
        sb.append(", callId= ");
        sb.append(this.callId);
        sb.append(", event= ");
        int i = this.event;
        // Codes 0 through 3 map to EVENT_NONE, EVENT_JITTER, EVENT_PACKET_LOSS and EVENT_NO_RTP;
        // any other code, for example 7, prints "Invalid Category".
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        str = "Invalid Category";
                    } else {
                        str = "EVENT_NO_RTP";
                    }
                } else {
                    str = "EVENT_PACKET_LOSS";
                }
            } else {
                str = "EVENT_JITTER";
            }
        } else {
            str = "EVENT_NONE";
        }
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.slotId);
        parcel.writeInt(this.callId);
        parcel.writeInt(this.event);
    }

    public RtpEvent() {
    }
}
