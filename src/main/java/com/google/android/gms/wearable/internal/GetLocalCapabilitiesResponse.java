/*
 * Sends a status code and two string lists, capabilities and extraCapabilities, through a Parcel
 * as fields 1, 2 and 3 of one header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.BatchManager;
import unnamed.ResponseCreator;

public class GetLocalCapabilitiesResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(17);
    public final List capabilities;
    public final List extraCapabilities;
    public final int statusCode;

    /**
     * Both lists are stored by reference, so changes the caller makes before the object is written
     * end up in the parcel.
     */
    public GetLocalCapabilitiesResponse(int statusCode, List capabilities, List extraCapabilities) {
        this.statusCode = statusCode;
        this.capabilities = capabilities;
        this.extraCapabilities = extraCapabilities;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 1, this.statusCode);
        // Ids 2 and 3 are what tell the two lists apart in the parcel, so they must stay distinct.
        BatchManager.writeStringList(parcel, 2, this.capabilities);
        BatchManager.writeStringList(parcel, 3, this.extraCapabilities);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
