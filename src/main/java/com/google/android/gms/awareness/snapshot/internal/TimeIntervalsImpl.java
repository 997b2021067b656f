/*
 * Holds an array of integer time interval values as a parcelable value. writeToParcel stores the
 * array under field 2, and toString lists the values or reports unknown.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.IntArrayCreatorFactory;
import unnamed.ParcelWriter;

public class TimeIntervalsImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new IntArrayCreatorFactory(2);
    public final int[] intervals;

    public TimeIntervalsImpl(int[] intervals) {
        this.intervals = intervals;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TimeIntervals=");
        // A null array prints as "TimeIntervals=unknown", while an empty one prints as
        // "TimeIntervals=[]".
        if (intervals == null) {
            builder.append("unknown");
        } else {
            builder.append("[");
            // first stays 1 only until the first element is appended, so separators fall between
            // values: {3, 5} gives "TimeIntervals=[3, 5]".
            int first = 1;
            for (int interval : intervals) {
                if (first == 0) {
                    builder.append(", ");
                }
                builder.append(interval);
                first = 0;
            }
            builder.append("]");
        }
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = ParcelWriter.beginObjectHeader(parcel);
        // The array reference is written as it stands, null included, inside the header begin and
        // finish pair.
        ParcelWriter.writeIntArray(parcel, 2, intervals);
        ParcelWriter.finishObjectHeader(parcel, i);
    }
}
