/*
 * Groups the AppInfo, ConnectionInfo, BBRInfo and TCPInfo records with the Origin and Test
 * strings, and ServerMeasurementJsonAdapter builds it from one JSON object. Any field may be null,
 * because that adapter checks none of them, and hashCode guards each field against null.
 */
package com.google.android.apps.scone.mlab.ndt7.model;

import unnamed.lyo;
import unnamed.lyr;
import unnamed.nmc;

@lyr(a = true)
public final class ServerMeasurement {
  /**
   * appInfo, bbrInfo and tcpInfo are public for direct reading; connectionInfo, origin and test
   * are used only by equals, hashCode and toString.
   */
  public final AppInfo appInfo;
  private final ConnectionInfo connectionInfo;
  private final String origin;
  private final String test;
  public final BBRInfo bbrInfo;
  public final TCPInfo tcpInfo;

  public ServerMeasurement(
      @lyo(a = "AppInfo") AppInfo appInfo,
      @lyo(a = "ConnectionInfo") ConnectionInfo connectionInfo,
      @lyo(a = "Origin") String origin,
      @lyo(a = "Test") String test,
      @lyo(a = "BBRInfo") BBRInfo bbrInfo,
      @lyo(a = "TCPInfo") TCPInfo tcpInfo) {
    this.appInfo = appInfo;
    this.connectionInfo = connectionInfo;
    this.origin = origin;
    this.test = test;
    this.bbrInfo = bbrInfo;
    this.tcpInfo = tcpInfo;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ServerMeasurement other)) {
      return false;
    }
    if (!nmc.d(this.appInfo, other.appInfo)) {
      return false;
    }
    if (!nmc.d(this.connectionInfo, other.connectionInfo)) {
      return false;
    }
    if (!nmc.d(this.origin, other.origin)) {
      return false;
    }
    if (!nmc.d(this.test, other.test)) {
      return false;
    }
    if (!nmc.d(this.bbrInfo, other.bbrInfo)) {
      return false;
    }
    if (!nmc.d(this.tcpInfo, other.tcpInfo)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the six fields in declaration order as h = h*31 + fieldHash with 0 for null, and each
   * sub-record supplies its own hashCode. A measurement holding only an AppInfo therefore hashes
   * as that AppInfo's hash times 31 to the fifth power, in int arithmetic that wraps on overflow.
   */
  @Override
  public final int hashCode() {
    AppInfo appInfo = this.appInfo;
    int hashCode = appInfo == null ? 0 : appInfo.hashCode();
    ConnectionInfo connectionInfo = this.connectionInfo;
    int hashCode2 = (hashCode * 31) + (connectionInfo == null ? 0 : connectionInfo.hashCode());
    String str = this.origin;
    int hashCode3 = (hashCode2 * 31) + (str == null ? 0 : str.hashCode());
    String str2 = this.test;
    int hashCode4 = (hashCode3 * 31) + (str2 == null ? 0 : str2.hashCode());
    BBRInfo bBRInfo = this.bbrInfo;
    int hashCode5 = (hashCode4 * 31) + (bBRInfo == null ? 0 : bBRInfo.hashCode());
    TCPInfo tCPInfo = this.tcpInfo;
    return (hashCode5 * 31) + (tCPInfo != null ? tCPInfo.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "ServerMeasurement(appInfo="
        + this.appInfo
        + ", connectionInfo="
        + this.connectionInfo
        + ", origin="
        + this.origin
        + ", test="
        + this.test
        + ", bbrInfo="
        + this.bbrInfo
        + ", tcpInfo="
        + this.tcpInfo
        + ")";
  }
}
