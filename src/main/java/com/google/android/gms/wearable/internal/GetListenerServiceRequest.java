/*
 * A request with no data: its parcel form is an empty header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ResponseCreator;

public class GetListenerServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(16);

    public GetListenerServiceRequest() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens and at once closes the block, so the reader sees a valid object with zero fields.
        BatchManager.finishHeader(parcel, BatchManager.beginHeader(parcel));
    }

    /**
     * The int argument is ignored; this just delegates to the no-argument constructor.
     */
    public GetListenerServiceRequest(int i) {
        this();
    }
}
