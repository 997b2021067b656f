/*
 * Reads one JSON object into a BBRInfo and sends each of the five known names through the same
 * longAdapter. No name is required and null values are accepted, so an absent or null value
 * becomes a null field instead of an error.
 */
package com.google.android.apps.scone.mlab.ndt7.model;

import java.io.EOFException;

import unnamed.JsonNameOptions;
import unnamed.lte;
import unnamed.ReadOnlyJsonAdapter;
import unnamed.lyt;
import unnamed.UncheckedJsonReader;
import unnamed.lzk;
import kotlin.collections.EmptySet;

public final class BBRInfoJsonAdapter extends ReadOnlyJsonAdapter {
  private final JsonNameOptions options;
  private final ReadOnlyJsonAdapter longAdapter;

  public BBRInfoJsonAdapter(lzk moshi) {
    this.options =
        lte.r("BW", "MinRTT", "PacingGain", "CwndGain", "ElapsedTime");
    this.longAdapter =
        moshi.d(Long.class, EmptySet.INSTANCE, "bw");
  }

  @Override
  public final Object a(UncheckedJsonReader reader) throws EOFException, lyt {
    reader.g();
    Long l = null;
    Long minRtt = null;
    Long l3 = null;
    Long l4 = null;
    Long l5 = null;
    while (reader.m()) {
      // The nested checks pick the slot by the index p returns, which follows the order given to
      // lte.r: 0 is BW and 4 is ElapsedTime. -1 marks a name outside options; it goes to k and l
      // and sets nothing.
      int p = reader.p(options);
      if (p != -1) {
        if (p != 0) {
          if (p != 1) {
            if (p != 2) {
              if (p != 3) {
                if (p == 4) {
                  l5 = (Long) longAdapter.a(reader);
                }
              } else {
                l4 = (Long) longAdapter.a(reader);
              }
            } else {
              l3 = (Long) longAdapter.a(reader);
            }
          } else {
            minRtt = (Long) longAdapter.a(reader);
          }
        } else {
          l = (Long) longAdapter.a(reader);
        }
      } else {
        reader.k();
        reader.l();
      }
    }
    reader.i();
    return new BBRInfo(l, minRtt, l3, l4, l5);
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(BBRInfo)";
  }
}
