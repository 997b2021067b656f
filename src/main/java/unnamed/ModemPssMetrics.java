package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * The modem and PSS metrics snapshot that the config service receives through
 * updateSatelliteModemMetrics after it asked for one: the NTN message counters, the time until
 * the first message went out, the service type number and the modem's own metrics as JSON. Parcel
 * order is the field order below, and the parcel constructor has to read the fields in that same
 * order.
 */
public final class ModemPssMetrics implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MetricsCreator(1);
    public boolean isFirstMessageSent;
    public boolean isFirstMessageAckReceived;
    public int sentMessageCount;
    public int sentMessageAckCount;
    public int receivedMessageCount;
    public long firstMessageTotalTime;
    public int serviceType;
    public String modemJson;

    public ModemPssMetrics(Parcel parcel) {
        this.isFirstMessageSent = parcel.readBoolean();
        this.isFirstMessageAckReceived = parcel.readBoolean();
        this.sentMessageCount = parcel.readInt();
        this.sentMessageAckCount = parcel.readInt();
        this.receivedMessageCount = parcel.readInt();
        this.firstMessageTotalTime = parcel.readLong();
        this.serviceType = parcel.readInt();
        this.modemJson = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeBoolean(this.isFirstMessageSent);
        parcel.writeBoolean(this.isFirstMessageAckReceived);
        parcel.writeInt(this.sentMessageCount);
        parcel.writeInt(this.sentMessageAckCount);
        parcel.writeInt(this.receivedMessageCount);
        parcel.writeLong(this.firstMessageTotalTime);
        parcel.writeInt(this.serviceType);
        parcel.writeString(this.modemJson);
    }

    @Override
    public final String toString() {
        return String.format(Locale.ENGLISH, "ModemPssMetrics{isFirstMessageSent=%b, isFirstMessageAckReceived=%b, sentMessageCount=%d, sentMessageAckCount=%d, receivedMessageCount=%d, firstMessageTotalTime=%d, serviceType=%d, modemJson=%s}", this.isFirstMessageSent, this.isFirstMessageAckReceived, this.sentMessageCount, this.sentMessageAckCount, this.receivedMessageCount, this.firstMessageTotalTime, this.serviceType, this.modemJson);
    }
}
