/*
 * Immutable value holding a packet-loss ratio, a MOS score and an RTP loss ratio, as
 * MosAccumulator.estimateMos produces them, with value-based equality and hashing.
 */
package unnamed;

public final class CallQualityMos {

  public final double packetLoss;

  public final double mos;

  public final double rtpPacketLoss;

  public CallQualityMos(double packetLoss, double mos, double rtpPacketLoss) {
    this.packetLoss = packetLoss;
    this.mos = mos;
    this.rtpPacketLoss = rtpPacketLoss;
  }

  /**
   * Compares the bit pattern of each double, so NaN equals NaN while 0.0 and -0.0 differ, matching
   * hashCode.
   */
  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other instanceof CallQualityMos
        && Double.doubleToLongBits(packetLoss) == Double.doubleToLongBits(((CallQualityMos) other).packetLoss)
        && Double.doubleToLongBits(mos) == Double.doubleToLongBits(((CallQualityMos) other).mos)
        && Double.doubleToLongBits(rtpPacketLoss) == Double.doubleToLongBits(((CallQualityMos) other).rtpPacketLoss)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Each double's bits are folded to an int by xoring the high half into the low half. The
    // results are then mixed with the multiplier 1000003, whose hex form 0xf4243 also seeds the
    // first step.
    long packetLossHash = Double.doubleToLongBits(packetLoss) ^ (Double.doubleToLongBits(packetLoss) >>> 32);
    long mosHash = Double.doubleToLongBits(mos) ^ (Double.doubleToLongBits(mos) >>> 32);
    long rtpPacketLossHash = Double.doubleToLongBits(rtpPacketLoss) ^ (Double.doubleToLongBits(rtpPacketLoss) >>> 32);
    return (((int) packetLossHash ^ 0xf4243) * 1000003 ^ (int) mosHash) * 1000003 ^ (int) rtpPacketLossHash;
  }

  @Override
  public final String toString() {
    return "CallQualityMOS{packetLoss=" + packetLoss + ", mos=" + mos + ", rtpPacketLoss=" + rtpPacketLoss + "}";
  }

  /**
   * throw null raises NullPointerException, so instances come only from the three-argument
   * constructor.
   */
  public CallQualityMos() {
    throw null;
  }
}
