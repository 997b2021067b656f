/*
 * Reads one JSON object into a ServerMeasurement by matching each name to an index in options and
 * handing its value to the adapter held for that field's type. Nested objects are parsed by the
 * adapters obtained from moshi for their classes. No name is required, so an absent name leaves
 * null, and a repeated name keeps its last value.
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

public final class ServerMeasurementJsonAdapter extends ReadOnlyJsonAdapter {
  private final JsonNameOptions options;
  private final ReadOnlyJsonAdapter appInfoAdapter;
  private final ReadOnlyJsonAdapter connectionInfoAdapter;
  /**
   * Shared by Origin and Test, since both are plain strings.
   */
  private final ReadOnlyJsonAdapter stringAdapter;
  private final ReadOnlyJsonAdapter bbrInfoAdapter;
  private final ReadOnlyJsonAdapter tcpInfoAdapter;

  public ServerMeasurementJsonAdapter(lzk moshi) {
    this.options =
        lte.r("AppInfo", "ConnectionInfo", "Origin", "Test", "BBRInfo", "TCPInfo");
    this.appInfoAdapter =
        moshi.d(AppInfo.class, EmptySet.INSTANCE, "appInfo");
    this.connectionInfoAdapter =
        moshi.d(ConnectionInfo.class, EmptySet.INSTANCE, "connectionInfo");
    this.stringAdapter =
        moshi.d(String.class, EmptySet.INSTANCE, "origin");
    this.bbrInfoAdapter =
        moshi.d(BBRInfo.class, EmptySet.INSTANCE, "bbrInfo");
    this.tcpInfoAdapter =
        moshi.d(TCPInfo.class, EmptySet.INSTANCE, "tcpInfo");
  }

  @Override
  public final Object a(UncheckedJsonReader reader) throws EOFException, lyt {
    reader.g();
    AppInfo appInfo = null;
    ConnectionInfo connectionInfo = null;
    String str = null;
    String str2 = null;
    BBRInfo bBRInfo = null;
    TCPInfo tCPInfo = null;
    while (reader.m()) {
      // Case numbers follow the argument order given to lte.r, so 0 is AppInfo and 5 is TCPInfo;
      // -1 is a name outside options, which calls k and l and sets no field.
      switch (reader.p(options)) {
        case -1:
          reader.k();
          reader.l();
          break;
        case 0:
          appInfo = (AppInfo) appInfoAdapter.a(reader);
          break;
        case 1:
          connectionInfo = (ConnectionInfo) connectionInfoAdapter.a(reader);
          break;
        case 2:
          str = (String) stringAdapter.a(reader);
          break;
        case 3:
          str2 = (String) stringAdapter.a(reader);
          break;
        case 4:
          bBRInfo = (BBRInfo) bbrInfoAdapter.a(reader);
          break;
        case 5:
          tCPInfo = (TCPInfo) tcpInfoAdapter.a(reader);
          break;
      }
    }
    // The constructor runs only after i, with whatever values the loop collected.
    reader.i();
    return new ServerMeasurement(
        appInfo, connectionInfo, str, str2, bBRInfo, tCPInfo);
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(ServerMeasurement)";
  }
}
