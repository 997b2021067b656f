/*
 * Stand-in for Play services' AncsNotificationParcelable
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. A notification from a paired phone's notification service: its id, six texts, four
 * event bytes and a package id. Its fields are written under the ids that
 * unnamed.TypedParcelCreator2(0) reads back: id under 2, appId under 3, dateTime under 4,
 * notificationText under 5, title under 6, subtitle under 7, displayName under 8, eventId under 9,
 * eventFlags under 10, categoryId under 11, categoryCount under 12, packageId under 13.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator2;

public class AncsNotificationParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(0);
    public final int id;
    public final String appId;
    public final String dateTime;
    public final String notificationText;
    public final String title;
    public final String subtitle;
    public final String displayName;
    public final byte eventId;
    public final byte eventFlags;
    public final byte categoryId;
    public final byte categoryCount;
    public final String packageId;

    public AncsNotificationParcelable(int id, String appId, String dateTime, String notificationText, String title, String subtitle, String displayName, byte eventId, byte eventFlags, byte categoryId, byte categoryCount, String packageId) {
        this.id = id;
        this.appId = appId;
        this.dateTime = dateTime;
        this.notificationText = notificationText;
        this.title = title;
        this.subtitle = subtitle;
        this.displayName = displayName;
        this.eventId = eventId;
        this.eventFlags = eventFlags;
        this.categoryId = categoryId;
        this.categoryCount = categoryCount;
        this.packageId = packageId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.id);
        SafeParcelWriter.writeString(parcel, 3, this.appId);
        SafeParcelWriter.writeString(parcel, 4, this.dateTime);
        SafeParcelWriter.writeString(parcel, 5, this.notificationText);
        SafeParcelWriter.writeString(parcel, 6, this.title);
        SafeParcelWriter.writeString(parcel, 7, this.subtitle);
        SafeParcelWriter.writeString(parcel, 8, this.displayName);
        SafeParcelWriter.writeByte(parcel, 9, this.eventId);
        SafeParcelWriter.writeByte(parcel, 10, this.eventFlags);
        SafeParcelWriter.writeByte(parcel, 11, this.categoryId);
        SafeParcelWriter.writeByte(parcel, 12, this.categoryCount);
        SafeParcelWriter.writeString(parcel, 13, this.packageId);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
