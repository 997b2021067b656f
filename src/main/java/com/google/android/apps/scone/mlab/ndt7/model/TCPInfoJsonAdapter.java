package com.google.android.apps.scone.mlab.ndt7.model;

import java.io.EOFException;

import unnamed.JsonNameOptions;
import unnamed.lte;
import unnamed.ReadOnlyJsonAdapter;
import unnamed.lyt;
import unnamed.UncheckedJsonReader;
import unnamed.lzk;
import kotlin.collections.EmptySet;

public final class TCPInfoJsonAdapter extends ReadOnlyJsonAdapter {
  private final JsonNameOptions options;
  private final ReadOnlyJsonAdapter longAdapter;

  public TCPInfoJsonAdapter(lzk moshi) {
    // The index p follows this order, from MinRTT at 0 to BytesSent at 4.
    this.options = lte.r("MinRTT", "RTT", "RTTVar", "BytesAcked", "BytesSent");
    this.longAdapter = moshi.d(Long.class, EmptySet.INSTANCE, "minRtt");
  }

  @Override
  public final Object a(UncheckedJsonReader reader) throws EOFException, lyt {
    reader.g();
    Long[] values = new Long[5];
    // No field is required, so missing keys and null values leave nulls. A repeated key keeps its
    // last value; keys not in options are dropped.
    while (reader.m()) {
      int p = reader.p(options);
      if (p == -1) {
        reader.k();
        reader.l();
      } else {
        values[p] = (Long) longAdapter.a(reader);
      }
    }
    reader.i();
    return new TCPInfo(values[0], values[1], values[2], values[3], values[4]);
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(TCPInfo)";
  }
}
