/*
 * Request object carrying a Bundle, parcelled as field 2. The no-argument constructor fills a
 * fresh Bundle with the client version and the os.arch system property. The other constructor
 * keeps the caller's Bundle as given.
 */
package com.google.android.gms.droidguard;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.concurrent.TimeUnit;

import unnamed.ClientVersions;
import unnamed.IndexedParcelCreator;
import unnamed.ParcelWriter;

@Deprecated
public class DroidGuardResultsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public final Bundle a;

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        CREATOR = new IndexedParcelCreator(14);
    }

    public DroidGuardResultsRequest() {
        this.a = new Bundle();
        this.a.putInt("clientVersion", ClientVersions.VERSION);
        String architecture = "?";
        // Reading a system property can throw, for example a SecurityException; architecture then
        // stays "?".
        try {
            String property = System.getProperty("os.arch");
            architecture = property;
        }
        catch (Exception exception) {
            // Falls back to "?" when the property can't be read.
        }
        this.a.putString("appArchitecture", architecture);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, this.a);
        ParcelWriter.finishHeader(parcel, header);
    }

    public DroidGuardResultsRequest(Bundle bundle) {
        new Bundle();
        // The caller's Bundle itself is stored, so later changes to it show up when this request
        // is written.
        this.a = bundle;
    }
}
