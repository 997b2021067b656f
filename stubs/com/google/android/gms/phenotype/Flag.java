/*
 * Stand-in for Play services' phenotype Flag (com.google.android.gms.phenotype), which no registry
 * serves apart from Play services themselves: one named flag value of a configuration, written and
 * read as a safe parcel (fields 2 to 10).
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.SwitchingParcelCreator;

public class Flag extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(10);
    /** The kinds of value, in the order of the value fields 3 to 7. */
    public static final int TYPE_LONG = 1;
    public static final int TYPE_BOOLEAN = 2;
    public static final int TYPE_DOUBLE = 3;
    public static final int TYPE_STRING = 4;
    public static final int TYPE_BYTES = 5;

    /** The flag's name. */
    public final String a_2;
    public final long longValue;
    public final boolean booleanValue;
    public final double doubleValue;
    public final String stringValue;
    public final byte[] bytesValue;
    /** Which of the value fields holds the value: one of the TYPE_ constants. */
    public final int valueType;
    public final int field9;
    public final int field10;

    public Flag(String name, long longValue, boolean booleanValue, double doubleValue,
            String stringValue, byte[] bytesValue, int valueType, int field9, int field10) {
        this.a_2 = name;
        this.longValue = longValue;
        this.booleanValue = booleanValue;
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.bytesValue = bytesValue;
        this.valueType = valueType;
        this.field9 = field9;
        this.field10 = field10;
    }

    /** The value of a string flag. */
    public final String c() {
        if (valueType != TYPE_STRING) {
            throw new IllegalArgumentException("Not a String type");
        }
        return stringValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, a_2);
        SafeParcelWriter.writeLong(parcel, 3, longValue);
        SafeParcelWriter.writeBoolean(parcel, 4, booleanValue);
        SafeParcelWriter.writeDouble(parcel, 5, doubleValue);
        SafeParcelWriter.writeString(parcel, 6, stringValue);
        SafeParcelWriter.writeByteArray(parcel, 7, bytesValue);
        SafeParcelWriter.writeInt(parcel, 8, valueType);
        SafeParcelWriter.writeInt(parcel, 9, field9);
        SafeParcelWriter.writeInt(parcel, 10, field10);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
