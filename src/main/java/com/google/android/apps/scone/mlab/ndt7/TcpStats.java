package com.google.android.apps.scone.mlab.ndt7;

import java.time.Duration;

/**
 * The round-trip figures of the server's side of an ndt7 connection: its minimum and smoothed
 * round-trip times and their variance, each null when the server did not send it.
 */
public final class TcpStats {
  public final Duration minRtt;
  public final Duration smoothedRtt;
  public final Duration rttVariance;

  public TcpStats(Duration minRtt, Duration smoothedRtt, Duration rttVariance) {
    this.minRtt = minRtt;
    this.smoothedRtt = smoothedRtt;
    this.rttVariance = rttVariance;
  }
}
