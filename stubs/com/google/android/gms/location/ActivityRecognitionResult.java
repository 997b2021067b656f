/*
 * Stand-in for Play services' ActivityRecognitionResult (com.google.android.gms.location), which
 * no registry serves apart from Play services themselves: the activities detected at one time,
 * most likely first by confidence, written and read as a safe parcel (fields 1 to 5); an intent
 * from activity recognition carries it as an extra.
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.TypedParcelableCreator;

public class ActivityRecognitionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(8);
    public final List<DetectedActivity> probableActivities;
    public final long timeMillis;
    public final long elapsedRealtimeMillis;
    public final int detectorInfoId;
    public final Bundle extras;

    public ActivityRecognitionResult(List<DetectedActivity> probableActivities, long timeMillis, long elapsedRealtimeMillis, int detectorInfoId, Bundle extras) {
        this.probableActivities = probableActivities;
        this.timeMillis = timeMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.detectorInfoId = detectorInfoId;
        this.extras = extras;
    }

    /** The extra an activity recognition intent carries its result in. */
    public static final String EXTRA_ACTIVITY_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT";
    /** The extra a list of results is carried in. */
    public static final String EXTRA_ACTIVITY_RESULT_LIST = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT_LIST";

    /** The activity with the highest confidence; the first of equals. */
    public DetectedActivity getMostProbableActivity() {
        DetectedActivity best = null;
        for (DetectedActivity activity : probableActivities) {
            if (best == null || activity.confidence > best.confidence) {
                best = activity;
            }
        }
        return best;
    }

    /** The results the intent carries in its list extra; an empty list when it carries none. */
    public static List<ActivityRecognitionResult> b(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_ACTIVITY_RESULT_LIST)) {
            return Collections.emptyList();
        }
        ArrayList<ActivityRecognitionResult> results = intent.getParcelableArrayListExtra(EXTRA_ACTIVITY_RESULT_LIST);
        return results == null ? Collections.emptyList() : results;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, probableActivities);
        SafeParcelWriter.writeLong(parcel, 2, timeMillis);
        SafeParcelWriter.writeLong(parcel, 3, elapsedRealtimeMillis);
        SafeParcelWriter.writeInt(parcel, 4, detectorInfoId);
        SafeParcelWriter.writeBundle(parcel, 5, extras);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
