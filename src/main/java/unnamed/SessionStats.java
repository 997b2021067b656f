/*
 * Carries one satellite session's timings and flags across Binder: writeToParcel flattens 27 longs
 * and 3 booleans, the parcel constructor rebuilds an object from them, and toString prints them in
 * that same sequence. An object is only made from a parcel, and its public fields can then be
 * changed freely before it is written again.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The satellite session stats that the config service receives through
 * updateSatelliteSessionStats. startTime and time1 to time26 are absolute times in milliseconds;
 * the service stores each time as its offset from startTime. Parcel order is the field order
 * below, the same order the service writes them into its session stats message, and the parcel
 * constructor has to read the fields in that same order.
 */
public final class SessionStats implements Parcelable {
    /**
     * Parcel looks up a public static field named CREATOR when it reads a Parcelable, so this name
     * and its visibility must stay as they are.
     */
    public static final Parcelable.Creator CREATOR = new MetricsCreator(0);
    /**
     * The base for every timeN field: an offset is timeN minus startTime, so startTime 10000 and
     * time1 11500 give 1500 ms.
     */
    public long startTime;
    public long time1;
    public long time2;
    public long time3;
    public long time4;
    /**
     * These two flags come between time4 and time5 in the parcel, not at its end, so the
     * constructor and writeToParcel must both keep them in that slot.
     */
    public boolean emergency;
    public boolean ntn;
    public long time5;
    public long time6;
    public long time7;
    public long time8;
    public long time9;
    public long time10;
    public long time11;
    public long time12;
    public long time13;
    public long time14;
    public long time15;
    public long time16;
    public long time17;
    public long time18;
    public long time19;
    public long time20;
    public long time21;
    public long time22;
    public long time23;
    public long time24;
    public long time25;
    public long time26;
    /**
     * keepAlive is the last value read and written; a field added after it must be appended at the
     * end of both methods.
     */
    public boolean keepAlive;

    /**
     * Reads must follow writeToParcel exactly: reading a long where a boolean was written would
     * consume the wrong bytes and shift every field after it.
     */
    public SessionStats(Parcel parcel) {
        this.startTime = parcel.readLong();
        this.time1 = parcel.readLong();
        this.time2 = parcel.readLong();
        this.time3 = parcel.readLong();
        this.time4 = parcel.readLong();
        // readBoolean reads an int and gives true for any non-zero value.
        this.emergency = parcel.readBoolean();
        this.ntn = parcel.readBoolean();
        this.time5 = parcel.readLong();
        this.time6 = parcel.readLong();
        this.time7 = parcel.readLong();
        this.time8 = parcel.readLong();
        this.time9 = parcel.readLong();
        this.time10 = parcel.readLong();
        this.time11 = parcel.readLong();
        this.time12 = parcel.readLong();
        this.time13 = parcel.readLong();
        this.time14 = parcel.readLong();
        this.time15 = parcel.readLong();
        this.time16 = parcel.readLong();
        this.time17 = parcel.readLong();
        this.time18 = parcel.readLong();
        this.time19 = parcel.readLong();
        this.time20 = parcel.readLong();
        this.time21 = parcel.readLong();
        this.time22 = parcel.readLong();
        this.time23 = parcel.readLong();
        this.time24 = parcel.readLong();
        this.time25 = parcel.readLong();
        this.time26 = parcel.readLong();
        this.keepAlive = parcel.readBoolean();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // startTime is written first, so a reader gets the base before any time that is measured
        // against it.
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.time1);
        parcel.writeLong(this.time2);
        parcel.writeLong(this.time3);
        parcel.writeLong(this.time4);
        // writeBoolean stores each flag as the int 1 or 0.
        parcel.writeBoolean(this.emergency);
        parcel.writeBoolean(this.ntn);
        parcel.writeLong(this.time5);
        parcel.writeLong(this.time6);
        parcel.writeLong(this.time7);
        parcel.writeLong(this.time8);
        parcel.writeLong(this.time9);
        parcel.writeLong(this.time10);
        parcel.writeLong(this.time11);
        parcel.writeLong(this.time12);
        parcel.writeLong(this.time13);
        parcel.writeLong(this.time14);
        parcel.writeLong(this.time15);
        parcel.writeLong(this.time16);
        parcel.writeLong(this.time17);
        parcel.writeLong(this.time18);
        parcel.writeLong(this.time19);
        parcel.writeLong(this.time20);
        parcel.writeLong(this.time21);
        parcel.writeLong(this.time22);
        parcel.writeLong(this.time23);
        parcel.writeLong(this.time24);
        parcel.writeLong(this.time25);
        parcel.writeLong(this.time26);
        parcel.writeBoolean(this.keepAlive);
    }

    @Override
    public final String toString() {
        // Times are printed as the absolute values held, not as offsets from startTime, for
        // example "SessionStats{startTime=10000, time1=11500, ...".
        StringBuilder builder = new StringBuilder("SessionStats{");
        builder.append("startTime=").append(this.startTime);
        builder.append(", time1=").append(this.time1);
        builder.append(", time2=").append(this.time2);
        builder.append(", time3=").append(this.time3);
        builder.append(", time4=").append(this.time4);
        builder.append(", emergency=").append(this.emergency);
        builder.append(", ntn=").append(this.ntn);
        builder.append(", time5=").append(this.time5);
        builder.append(", time6=").append(this.time6);
        builder.append(", time7=").append(this.time7);
        builder.append(", time8=").append(this.time8);
        builder.append(", time9=").append(this.time9);
        builder.append(", time10=").append(this.time10);
        builder.append(", time11=").append(this.time11);
        builder.append(", time12=").append(this.time12);
        builder.append(", time13=").append(this.time13);
        builder.append(", time14=").append(this.time14);
        builder.append(", time15=").append(this.time15);
        builder.append(", time16=").append(this.time16);
        builder.append(", time17=").append(this.time17);
        builder.append(", time18=").append(this.time18);
        builder.append(", time19=").append(this.time19);
        builder.append(", time20=").append(this.time20);
        builder.append(", time21=").append(this.time21);
        builder.append(", time22=").append(this.time22);
        builder.append(", time23=").append(this.time23);
        builder.append(", time24=").append(this.time24);
        builder.append(", time25=").append(this.time25);
        builder.append(", time26=").append(this.time26);
        builder.append(", keepAlive=").append(this.keepAlive);
        return builder.append('}').toString();
    }
}
