/*
 * Lists signal strength buckets, each with a fixed wire number: the RSRP buckets use 1 to 14, the
 * RSRQ buckets 20 to 26, and no constant uses 15 to 19.
 */
package unnamed;

/**
 * Signal strength bucket levels by RSRP and RSRQ ranges.
 */
public enum SignalLevelBucket implements lop {
  SIGNAL_DEFAULT(0),
  SIGNAL_RSRP_LOWER_THAN_M128(1),
  SIGNAL_RSRP_BETWEEN_M128_M124(2),
  SIGNAL_RSRP_BETWEEN_M123_M119(3),
  SIGNAL_RSRP_BETWEEN_M118_M114(4),
  SIGNAL_RSRP_BETWEEN_M113_M109(5),
  SIGNAL_RSRP_BETWEEN_M108_M104(6),
  SIGNAL_RSRP_BETWEEN_M103_M99(7),
  SIGNAL_RSRP_BETWEEN_M98_M94(8),
  SIGNAL_RSRP_BETWEEN_M93_M89(9),
  SIGNAL_RSRP_HIGHER_THAN_M89(10),
  SIGNAL_RSRP_BETWEEN_M88_M84(11),
  SIGNAL_RSRP_BETWEEN_M83_M79(12),
  SIGNAL_RSRP_BETWEEN_M78_M74(13),
  SIGNAL_RSRP_HIGHER_THAN_M74(14),
  SIGNAL_RSRQ_LOWER_THAN_M19(20),
  SIGNAL_RSRQ_BETWEEN_M19_M17(21),
  SIGNAL_RSRQ_BETWEEN_M16_M14(22),
  SIGNAL_RSRQ_BETWEEN_M13_M11(23),
  SIGNAL_RSRQ_BETWEEN_M10_M8(24),
  SIGNAL_RSRQ_BETWEEN_M7_M5(25),
  SIGNAL_RSRQ_HIGHER_THAN_M5(26),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  SignalLevelBucket(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    // For UNRECOGNIZED, a() returns lox.b() instead of its stored -1.
    if (this == UNRECOGNIZED) {
      return lox.b();
    }
    return value;
  }

  /**
   * toString gives the number, not the name, so SIGNAL_RSRQ_LOWER_THAN_M19 prints as 20.
   */
  public final String toString() {
    return Integer.toString(value);
  }
}
