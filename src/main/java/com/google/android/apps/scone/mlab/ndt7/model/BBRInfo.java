/*
 * Immutable holder of five nullable Long values with value equality, hashing and a readable
 * string; only minRtt is public. BBRInfoJsonAdapter fills it from the JSON names given by the @lyo
 * annotations and leaves null for any name absent from the input.
 */
package com.google.android.apps.scone.mlab.ndt7.model;

import unnamed.lyo;
import unnamed.lyr;
import unnamed.nmc;

@lyr(a = true)
public final class BBRInfo {
  private final Long bw;
  public final Long minRtt;
  private final Long pacingGain;
  private final Long cwndGain;
  private final Long elapsedTime;

  public BBRInfo(
      @lyo(a = "BW") Long bw,
      @lyo(a = "MinRTT") Long minRtt,
      @lyo(a = "PacingGain") Long pacingGain,
      @lyo(a = "CwndGain") Long cwndGain,
      @lyo(a = "ElapsedTime") Long elapsedTime) {
    this.bw = bw;
    this.minRtt = minRtt;
    this.pacingGain = pacingGain;
    this.cwndGain = cwndGain;
    this.elapsedTime = elapsedTime;
  }

  /**
   * Compares the fields one by one with nmc.d, in declaration order, and returns false at the
   * first mismatch.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BBRInfo other)) {
      return false;
    }
    if (!nmc.d(this.bw, other.bw)) {
      return false;
    }
    if (!nmc.d(this.minRtt, other.minRtt)) {
      return false;
    }
    if (!nmc.d(this.pacingGain, other.pacingGain)) {
      return false;
    }
    if (!nmc.d(this.cwndGain, other.cwndGain)) {
      return false;
    }
    if (!nmc.d(this.elapsedTime, other.elapsedTime)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in declaration order as h = h*31 + fieldHash, using 0 for null. For example,
   * all null gives 0, and only elapsedTime = 5 gives 5, because the earlier zeros stay zero
   * through each multiply.
   */
  @Override
  public final int hashCode() {
    Long l = this.bw;
    int hashCode = l == null ? 0 : l.hashCode();
    Long l2 = this.minRtt;
    int hashCode2 = (hashCode * 31) + (l2 == null ? 0 : l2.hashCode());
    Long l3 = this.pacingGain;
    int hashCode3 = (hashCode2 * 31) + (l3 == null ? 0 : l3.hashCode());
    Long l4 = this.cwndGain;
    int hashCode4 = (hashCode3 * 31) + (l4 == null ? 0 : l4.hashCode());
    Long l5 = this.elapsedTime;
    return (hashCode4 * 31) + (l5 != null ? l5.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "BBRInfo(bw="
        + this.bw
        + ", minRtt="
        + this.minRtt
        + ", pacingGain="
        + this.pacingGain
        + ", cwndGain="
        + this.cwndGain
        + ", elapsedTime="
        + this.elapsedTime
        + ")";
  }
}
