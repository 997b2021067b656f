/*
 * Numbers the uplink throughput bands 0 to 10 without gaps, from the unspecified value through
 * KBPS_MAX. For UNRECOGNIZED, a() returns lox.b() instead of -1, and toString prints the number.
 */
package unnamed;

/**
 * Enumeration for encoding uplink throughput levels.
 */
public enum UlTputLevel implements lop {
  TBM_UL_TPUT_LEVEL_KBPS_UNSPECIFIED(0),
  TBM_UL_TPUT_LEVEL_KBPS_0_500(1),
  TBM_UL_TPUT_LEVEL_KBPS_500_1000(2),
  TBM_UL_TPUT_LEVEL_KBPS_1000_3000(3),
  TBM_UL_TPUT_LEVEL_KBPS_3000_5000(4),
  TBM_UL_TPUT_LEVEL_KBPS_5000_10000(5),
  TBM_UL_TPUT_LEVEL_KBPS_10000_15000(6),
  TBM_UL_TPUT_LEVEL_KBPS_15000_20000(7),
  TBM_UL_TPUT_LEVEL_KBPS_20000_100000(8),
  TBM_UL_TPUT_LEVEL_KBPS_BEYOND_100000(9),
  TBM_UL_TPUT_LEVEL_KBPS_MAX(10),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  UlTputLevel(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    if (this == UNRECOGNIZED) {
      return lox.b();
    }
    return value;
  }

  /**
   * TBM_UL_TPUT_LEVEL_KBPS_500_1000, for example, prints "2".
   */
  public final String toString() {
    return Integer.toString(value);
  }
}
