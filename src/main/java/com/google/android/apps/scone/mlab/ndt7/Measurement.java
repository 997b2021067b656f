package com.google.android.apps.scone.mlab.ndt7;

import java.time.Duration;

/**
 * One ndt7 progress or result figure: the bytes transferred so far, the time they took, and the
 * server's TCP figures and acked ratio from its last measurement (null until the server sent one
 * with them).
 */
public final class Measurement {
  public final long numBytes;
  public final Duration elapsed;
  public final TcpStats tcpStats;
  public final Double ratio;

  public Measurement(long numBytes, Duration elapsed, TcpStats tcpStats, Double ratio) {
    this.numBytes = numBytes;
    this.elapsed = elapsed;
    this.tcpStats = tcpStats;
    this.ratio = ratio;
  }

  /** The mean rate so far in Mbit/s (bits per elapsed microsecond); zero before any time passed. */
  public double value() {
    long micros = elapsed.toNanos() / 1000;
    return micros > 0 ? numBytes * 8.0 / micros : 0.0;
  }
}
