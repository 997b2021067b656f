/*
 * Stand-in for Play services' ActivityTransitionResult (com.google.android.gms.location), which no
 * registry serves apart from Play services themselves: the transitions that happened, in order,
 * written and read as a safe parcel (fields 1 and 2); an intent carries it as an extra.
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelableCreator;

public class ActivityTransitionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(12);
    /** The events, oldest first. */
    public final List<ActivityTransitionEvent> a;
    public final Bundle extras;

    public ActivityTransitionResult(List<ActivityTransitionEvent> a, Bundle extras) {
        this.a = a;
        this.extras = extras;
    }

    /** The extra an activity transition intent carries its result in. */
    public static final String EXTRA_ACTIVITY_TRANSITION_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT";

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_ACTIVITY_TRANSITION_RESULT);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, a);
        SafeParcelWriter.writeBundle(parcel, 2, extras);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
