/*
 * Builds an AppInfo from one JSON object by matching the names ElapsedTime and NumBytes by index
 * in options and reading each value through longAdapter. Both names are required, so bad input
 * ends in an exception rather than a partial AppInfo.
 */
package com.google.android.apps.scone.mlab.ndt7.model;

import java.io.EOFException;

import unnamed.JsonNameOptions;
import unnamed.lte;
import unnamed.ReadOnlyJsonAdapter;
import unnamed.lyt;
import unnamed.UncheckedJsonReader;
import unnamed.lzk;
import unnamed.mab;
import kotlin.collections.EmptySet;

public final class AppInfoJsonAdapter extends ReadOnlyJsonAdapter {
  private final JsonNameOptions options;
  private final ReadOnlyJsonAdapter longAdapter;

  public AppInfoJsonAdapter(lzk moshi) {
    this.options = lte.r("ElapsedTime", "NumBytes");
    this.longAdapter = moshi.d(Long.TYPE, EmptySet.INSTANCE, "elapsedTime");
  }

  @Override
  public final Object a(UncheckedJsonReader reader) throws EOFException, lyt {
    reader.g();
    Long l = null;
    Long l2 = null;
    while (reader.m()) {
      // p gives the name's position in options, so 0 is ElapsedTime and 1 is NumBytes; any other
      // name gives -1, goes to k and l, and sets no field.
      int p = reader.p(options);
      if (p != -1) {
        if (p == 0) {
          l = (Long) longAdapter.a(reader);
          // A value that is present but null throws at once; a repeated name just overwrites the
          // earlier value.
          if (l == null) {
            throw mab.c("elapsedTime", "ElapsedTime", reader);
          }
        } else if (p == 1) {
          l2 = (Long) longAdapter.a(reader);
          if (l2 == null) {
            throw mab.c("numBytes", "NumBytes", reader);
          }
        }
      } else {
        reader.k();
        reader.l();
      }
    }
    reader.i();
    // These checks run after i, so a missing name is reported only once the whole object has been
    // consumed.
    if (l == null) {
      throw mab.b("elapsedTime", "ElapsedTime", reader);
    }
    long elapsedTime = l;
    if (l2 == null) {
      throw mab.b("numBytes", "NumBytes", reader);
    }
    return new AppInfo(elapsedTime, l2.longValue());
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(AppInfo)";
  }
}
