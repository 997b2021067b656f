/*
 * Immutable summary of a call's MOS samples: the time-weighted average, the maximum, the minimum
 * and the largest change between consecutive samples. MosAccumulator.snapshot builds it and
 * returns 0, 0, 5, 0 when there are no samples.
 */
package unnamed;

public final class CallQualityMosStats {

  public final double aveMos;

  public final double maxMos;

  public final double minMos;

  public final double diffMos;

  public CallQualityMosStats(double ave, double max, double min, double diff) {
    this.aveMos = ave;
    this.maxMos = max;
    this.minMos = min;
    this.diffMos = diff;
  }

  /**
   * Compares the bit pattern of each double, so NaN equals NaN while 0.0 and -0.0 differ, matching
   * hashCode.
   */
  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other instanceof CallQualityMosStats
        && Double.doubleToLongBits(((CallQualityMosStats) other).aveMos) == Double.doubleToLongBits(this.aveMos)
        && Double.doubleToLongBits(((CallQualityMosStats) other).maxMos) == Double.doubleToLongBits(this.maxMos)
        && Double.doubleToLongBits(((CallQualityMosStats) other).minMos) == Double.doubleToLongBits(this.minMos)
        && Double.doubleToLongBits(((CallQualityMosStats) other).diffMos) == Double.doubleToLongBits(this.diffMos)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Each double's bits are folded to an int by xoring the high half into the low half. The four
    // results are mixed with the multiplier 1000003, whose hex form 0xf4243 seeds the first step.
    long aveHash = Double.doubleToLongBits(aveMos) ^ (Double.doubleToLongBits(aveMos) >>> 32);
    long maxHash = Double.doubleToLongBits(maxMos) ^ (Double.doubleToLongBits(maxMos) >>> 32);
    long minHash = Double.doubleToLongBits(minMos) ^ (Double.doubleToLongBits(minMos) >>> 32);
    long diffHash = Double.doubleToLongBits(diffMos) ^ (Double.doubleToLongBits(diffMos) >>> 32);
    return ((((int) aveHash ^ 0xf4243) * 1000003 ^ (int) maxHash) * 1000003 ^ (int) minHash) * 1000003
        ^ (int) diffHash;
  }

  @Override
  public final String toString() {
    return "CallQualityMosStats{aveMos=" + aveMos + ", maxMos=" + maxMos + ", minMos=" + minMos + ", diffMos=" + diffMos + "}";
  }

  /**
   * throw null raises NullPointerException, so instances come only from the four-argument
   * constructor.
   */
  public CallQualityMosStats() {
    throw null;
  }
}
