/*
 * Stand-in for Play services' FRDProductSpecificDataEntry (com.google.android.gms.googlehelp),
 * which no registry serves apart from Play services themselves: product-specific data handed to
 * help, written and read as a safe parcel (fields 2 to 9).
 */
package com.google.android.gms.googlehelp;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.ParcelableTypeCreator;

public class FRDProductSpecificDataEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(19);
    public final int first;
    public final int second;
    public final List<String> keys;
    public final List<IBinder> keyBinders;
    public final List<String> values;
    public final List<IBinder> valueBinders;
    public final byte[][] data;
    public final Boolean flag;

    public FRDProductSpecificDataEntry(int first, int second, List<String> keys, List<IBinder> keyBinders, List<String> values, List<IBinder> valueBinders, byte[][] data, Boolean flag) {
        this.first = first;
        this.second = second;
        this.keys = keys;
        this.keyBinders = keyBinders;
        this.values = values;
        this.valueBinders = valueBinders;
        this.data = data;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, first);
        SafeParcelWriter.writeInt(parcel, 3, second);
        SafeParcelWriter.writeStringList(parcel, 4, keys);
        SafeParcelWriter.writeIBinderList(parcel, 5, keyBinders);
        SafeParcelWriter.writeStringList(parcel, 6, values);
        SafeParcelWriter.writeIBinderList(parcel, 7, valueBinders);
        SafeParcelWriter.writeByteArrayArray(parcel, 8, data);
        SafeParcelWriter.writeBooleanObject(parcel, 9, flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
