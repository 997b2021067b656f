/*
 * Stand-in for Play services' UsageReportingOptInOptions (com.google.android.gms.usagereporting),
 * which no registry serves apart from Play services themselves: what a usage-reporting opt-in asks
 * for, written and read as a safe parcel (fields 2 to 7).
 */
package com.google.android.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelCreator;

public class UsageReportingOptInOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(8);
    public final int optInUsageReporting;
    public final boolean optInByUser;
    public final List<String> accounts;
    public final int source;
    public final String packageName;
    public final boolean isConsentChanged;

    public UsageReportingOptInOptions(int optInUsageReporting, boolean optInByUser, List<String> accounts, int source, String packageName, boolean isConsentChanged) {
        this.optInUsageReporting = optInUsageReporting;
        this.optInByUser = optInByUser;
        this.accounts = accounts;
        this.source = source;
        this.packageName = packageName;
        this.isConsentChanged = isConsentChanged;
    }

    /** Whether usage reporting is opted in (1 is opted in, 2 opted out). */
    public boolean isOptedIn() {
        return optInUsageReporting == 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, optInUsageReporting);
        SafeParcelWriter.writeBoolean(parcel, 3, optInByUser);
        SafeParcelWriter.writeStringList(parcel, 4, accounts);
        SafeParcelWriter.writeInt(parcel, 5, source);
        SafeParcelWriter.writeString(parcel, 6, packageName);
        SafeParcelWriter.writeBoolean(parcel, 7, isConsentChanged);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
