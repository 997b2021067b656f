/*
 * Turns one JSON object into a ConnectionInfo by matching names against options by index. Client
 * and Server are read with stringAdapter and are required. UUID is read with nullableStringAdapter
 * and may be absent or null. Names outside options set nothing.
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

public final class ConnectionInfoJsonAdapter extends ReadOnlyJsonAdapter {
  private final JsonNameOptions options;
  private final ReadOnlyJsonAdapter stringAdapter;
  /**
   * Used only for UUID, and its result is never checked for null.
   */
  private final ReadOnlyJsonAdapter nullableStringAdapter;

  public ConnectionInfoJsonAdapter(lzk moshi) {
    this.options =
        lte.r("Client", "Server", "UUID");
    this.stringAdapter =
        moshi.d(String.class, EmptySet.INSTANCE, "client");
    this.nullableStringAdapter =
        moshi.d(String.class, EmptySet.INSTANCE, "uuid");
  }

  @Override
  public final Object a(UncheckedJsonReader reader) throws EOFException, lyt {
    reader.g();
    String str = null;
    String str2 = null;
    String uuid = null;
    while (reader.m()) {
      int p = reader.p(options);
      if (p != -1) {
        if (p != 0) {
          if (p != 1) {
            if (p == 2) {
              uuid = (String) nullableStringAdapter.a(reader);
            }
          } else {
            str2 = (String) stringAdapter.a(reader);
            // A present but null Server or Client throws through mab.c at once, before the rest of
            // the object is read.
            if (str2 == null) {
              throw mab.c("server", "Server", reader);
            }
          }
        } else {
          str = (String) stringAdapter.a(reader);
          if (str == null) {
            throw mab.c("client", "Client", reader);
          }
        }
      } else {
        reader.k();
        reader.l();
      }
    }
    reader.i();
    // After i, a name that never appeared throws through mab.b. Client is checked first, so when
    // both are missing the error names Client.
    if (str == null) {
      throw mab.b("client", "Client", reader);
    }
    if (str2 == null) {
      throw mab.b("server", "Server", reader);
    }
    return new ConnectionInfo(str, str2, uuid);
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(ConnectionInfo)";
  }
}
