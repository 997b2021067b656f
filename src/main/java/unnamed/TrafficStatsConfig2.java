/*
 * A Parcelable carrying a slot, a trigger, a monitoring time, an IP type, source and destination
 * IP strings, and a packet-dump flag. The Parcel constructor reads the seven values in exactly the
 * order writeToParcel writes them, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Configuration for Traffic Stats.
 */
public final class TrafficStatsConfig2 implements Parcelable {

  public static final Creator CREATOR = new ParcelableCreator(14);
  public byte slotId;
  public byte triggerType;
  private final int monitorTimeSec;
  private final byte ipType;
  private final String sourceIp;
  private final String destIp;
  private final boolean pktDumpNeeded;

  public TrafficStatsConfig2() {
    // Unset numbers default to -1. With these defaults, toString gives "TrafficStatsConfig: Slot
    // Id:-1, Trigger Type:-1, Monitor Time Sec: -1, Ip Type: -1, mIsPktDumpNeeded: false", because
    // both IP strings are empty.
    this.slotId = (byte) -1;
    this.triggerType = (byte) -1;
    this.monitorTimeSec = -1;
    this.ipType = (byte) -1;
    this.sourceIp = "";
    this.destIp = "";
    this.pktDumpNeeded = false;
  }

  public TrafficStatsConfig2(Parcel in) {
    this.slotId = in.readByte();
    this.triggerType = in.readByte();
    this.monitorTimeSec = in.readInt();
    this.ipType = in.readByte();
    this.sourceIp = in.readString();
    this.destIp = in.readString();
    // Any nonzero byte reads as true, while writeToParcel only emits 1 or 0.
    this.pktDumpNeeded = in.readByte() != 0;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeByte(this.slotId);
    out.writeByte(this.triggerType);
    out.writeInt(this.monitorTimeSec);
    out.writeByte(this.ipType);
    out.writeString(this.sourceIp);
    out.writeString(this.destIp);
    out.writeByte((byte) (pktDumpNeeded ? 1 : 0));
  }

  @Override
  public final String toString() {
    return "TrafficStatsConfig:" +
        " Slot Id:" + this.slotId +
        ", Trigger Type:" + this.triggerType +
        ", Monitor Time Sec: " + this.monitorTimeSec +
        ", Ip Type: " + this.ipType + sourceIp + destIp +
        ", mIsPktDumpNeeded: " + pktDumpNeeded;
  }
}
