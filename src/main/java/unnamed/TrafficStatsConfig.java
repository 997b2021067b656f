/*
 * A traffic statistics configuration holds a slot, trigger type, monitor time, IP type, an IPv4
 * and an IPv6 address string and a packet dump flag. Five of the fields are single bytes and the
 * two addresses are strings; the parcel constructor and writeToParcel use the same order. The
 * no-argument constructor marks every byte as -1 and both addresses as empty.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrafficStatsConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(7);
    public byte ipType;
    public String ipv4Addr;
    public String ipv6Addr;
    public byte isPktDumpNeeded;
    /**
     * Being a byte, the monitor time ranges from -128 to 127 seconds.
     */
    public byte monitorTimeSec;
    public byte slotId;
    public byte triggerType;

    public TrafficStatsConfig(Parcel parcel) {
        // The read order must stay identical to writeToParcel, with the two address strings
        // between the IP type and the dump flag.
        this.slotId = parcel.readByte();
        this.triggerType = parcel.readByte();
        this.monitorTimeSec = parcel.readByte();
        this.ipType = parcel.readByte();
        this.ipv4Addr = parcel.readString();
        this.ipv6Addr = parcel.readString();
        this.isPktDumpNeeded = parcel.readByte();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        byte b = this.slotId;
        byte b2 = this.triggerType;
        byte b3 = this.monitorTimeSec;
        byte b4 = this.ipType;
        String str = this.ipv4Addr;
        String str2 = this.ipv6Addr;
        byte b5 = this.isPktDumpNeeded;
        StringBuilder sb = new StringBuilder("TrafficStatsConfig: Slot Id:");
        // Bytes are widened to int so they print as numbers; no separator precedes the trigger
        // type label, so the two values run together.
        sb.append((int) b);
        sb.append("Trigger Type:");
        sb.append((int) b2);
        sb.append(", Monitor Time Sec: ");
        sb.append((int) b3);
        sb.append(", Ip Type: ");
        sb.append((int) b4);
        sb.append(", mIpv4Addr: ");
        sb.append(str);
        sb.append(", mIpv6Addr: ");
        sb.append(str2);
        sb.append(", mIsPktDumpNeeded: ");
        sb.append((int) b5);
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(this.slotId);
        parcel.writeByte(this.triggerType);
        parcel.writeByte(this.monitorTimeSec);
        parcel.writeByte(this.ipType);
        parcel.writeString(this.ipv4Addr);
        parcel.writeString(this.ipv6Addr);
        parcel.writeByte(this.isPktDumpNeeded);
    }

    public TrafficStatsConfig() {
        // Each byte starts at -1 to mark it unset.
        this.slotId = -1;
        this.triggerType = -1;
        this.monitorTimeSec = -1;
        this.ipType = -1;
        this.ipv4Addr = "";
        this.ipv6Addr = "";
        this.isPktDumpNeeded = -1;
    }
}
