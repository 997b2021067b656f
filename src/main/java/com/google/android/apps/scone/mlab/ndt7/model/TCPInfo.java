package com.google.android.apps.scone.mlab.ndt7.model;

import unnamed.lyo;
import unnamed.lyr;
import unnamed.nmc;

/**
 * The server's TCP_INFO figures that the app reads from a measurement: the minimum and smoothed
 * round-trip times and their variance (microseconds), and the bytes acked and sent. Every field is
 * boxed and may be null; the adapter requires none of them.
 */
@lyr(a = true)
public final class TCPInfo {
  public final Long minRtt;
  public final Long rtt;
  public final Long rttVar;
  public final Long bytesAcked;
  public final Long bytesTotal;

  public TCPInfo(
      @lyo(a = "MinRTT") Long minRtt,
      @lyo(a = "RTT") Long rtt,
      @lyo(a = "RTTVar") Long rttVar,
      @lyo(a = "BytesAcked") Long bytesAcked,
      @lyo(a = "BytesSent") Long bytesTotal) {
    this.minRtt = minRtt;
    this.rtt = rtt;
    this.rttVar = rttVar;
    this.bytesAcked = bytesAcked;
    this.bytesTotal = bytesTotal;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TCPInfo other)) {
      return false;
    }
    return nmc.d(this.minRtt, other.minRtt)
        && nmc.d(this.rtt, other.rtt)
        && nmc.d(this.rttVar, other.rttVar)
        && nmc.d(this.bytesAcked, other.bytesAcked)
        && nmc.d(this.bytesTotal, other.bytesTotal);
  }

  @Override
  public final int hashCode() {
    int hashCode = minRtt == null ? 0 : minRtt.hashCode();
    hashCode = (hashCode * 31) + (rtt == null ? 0 : rtt.hashCode());
    hashCode = (hashCode * 31) + (rttVar == null ? 0 : rttVar.hashCode());
    hashCode = (hashCode * 31) + (bytesAcked == null ? 0 : bytesAcked.hashCode());
    return (hashCode * 31) + (bytesTotal == null ? 0 : bytesTotal.hashCode());
  }

  @Override
  public final String toString() {
    return "TCPInfo(minRtt="
        + this.minRtt
        + ", rtt="
        + this.rtt
        + ", rttVar="
        + this.rttVar
        + ", bytesAcked="
        + this.bytesAcked
        + ", bytesTotal="
        + this.bytesTotal
        + ")";
  }
}
