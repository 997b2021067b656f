/*
 * Stand-in for Play services' FileTeleporter (com.google.android.gms.feedback), which no registry
 * serves apart from Play services themselves: a file handed to a feedback report through a file
 * descriptor, with its MIME type and name, written and read as a safe parcel (fields 2 to 4).
 */
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ParcelableTypeCreator;

public class FileTeleporter extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(16);
    public final ParcelFileDescriptor descriptor;
    public final String mimeType;
    public final String fileName;

    public FileTeleporter(ParcelFileDescriptor descriptor, String mimeType, String fileName) {
        this.descriptor = descriptor;
        this.mimeType = mimeType;
        this.fileName = fileName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, descriptor, flags);
        SafeParcelWriter.writeString(parcel, 3, mimeType);
        SafeParcelWriter.writeString(parcel, 4, fileName);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
