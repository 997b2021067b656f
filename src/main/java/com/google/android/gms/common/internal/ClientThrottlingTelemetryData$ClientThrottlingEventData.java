/*
 * Holds one throttling event's type, package name and result code as an immutable parcelable
 * value, and writes them into a Parcel as fields 1 to 3 inside one header block.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.IndexedParcelCreator;

public class ClientThrottlingTelemetryData$ClientThrottlingEventData extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new IndexedParcelCreator(5);
  public final int eventType;
  public final String packageName;
  public final int resultCode;

  public ClientThrottlingTelemetryData$ClientThrottlingEventData(
      int eventType, String packageName, int resultCode) {
    this.eventType = eventType;
    this.packageName = packageName;
    this.resultCode = resultCode;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int eventType = this.eventType;
    // finishHeader takes the position returned here, so every field write must sit between these
    // two calls.
    int headerPosition = ParcelWriter.writeHeader(parcel);
    // Field ids 1 to 3 must stay in step with whatever reads this parcel back.
    ParcelWriter.writeInt(parcel, 1, eventType);
    ParcelWriter.writeString(parcel, 2, packageName);
    ParcelWriter.writeInt(parcel, 3, resultCode);
    ParcelWriter.finishHeader(parcel, headerPosition);
  }
}
