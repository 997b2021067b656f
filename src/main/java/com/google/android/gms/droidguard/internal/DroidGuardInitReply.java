/*
 * Parcelable pairing a file descriptor with an optional payload, both written through
 * writeParcelable with the descriptor first.
 */
package com.google.android.gms.droidguard.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.IndexedParcelCreator;

/** Holds a file descriptor and an optional parcelable payload. */
public class DroidGuardInitReply implements Parcelable {
  public static final Parcelable.Creator CREATOR =
      new IndexedParcelCreator(15);

  public final ParcelFileDescriptor a;
  public final Parcelable b;

  public DroidGuardInitReply(ParcelFileDescriptor pipe, Parcelable payload) {
    this.a = pipe;
    this.b = payload;
  }

  @Override
  public final int describeContents() {
    // Starts from the payload's own flags and adds a bit when a descriptor is present, so both
    // contents are reported in one value.
    int flags = 0;
    if (b != null) {
      flags |= b.describeContents();
    }
    if (a != null) {
      flags |= PARCELABLE_WRITE_RETURN_VALUE;
    }
    return flags;
  }

  @Override
  public final void writeToParcel(Parcel destination, int flags) {
    destination.writeParcelable(a, flags);
    destination.writeParcelable(b, flags);
  }
}
