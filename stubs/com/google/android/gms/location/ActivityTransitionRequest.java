/*
 * Stand-in for Play services' ActivityTransitionRequest (com.google.android.gms.location), which
 * no registry serves apart from Play services themselves: the transitions a client asks to hear
 * of, written and read as a safe parcel (fields 1 to 4).
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelableCreator;

public class ActivityTransitionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(11);
    public final List<ActivityTransition> transitions;
    public final String tag;
    public final List<ClientIdentity> clients;
    public final String contextAttributionTag;

    public ActivityTransitionRequest(List<ActivityTransition> transitions, String tag, List<ClientIdentity> clients, String contextAttributionTag) {
        this.transitions = transitions;
        this.tag = tag;
        this.clients = clients;
        this.contextAttributionTag = contextAttributionTag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, transitions);
        SafeParcelWriter.writeString(parcel, 2, tag);
        SafeParcelWriter.writeTypedList(parcel, 3, clients);
        SafeParcelWriter.writeString(parcel, 4, contextAttributionTag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
