package unnamed;

/** Possible values for peak download throughput. */
public enum PeakDownloadThroughput implements lop {
  /** Peak Download Throughput Unspecified */
  PEAK_DL_TPUT_UNSPECIFIED(0),

  /** 0-5 Mbps */
  PEAK_DL_TPUT_0_5_MBPS(1),

  /** 5-10 Mbps */
  PEAK_DL_TPUT_5_10_MBPS(2),

  /** 10-15 Mbps */
  PEAK_DL_TPUT_10_15_MBPS(3),

  /** 15-20 Mbps */
  PEAK_DL_TPUT_15_20_MBPS(4),

  /** 20-25 Mbps */
  PEAK_DL_TPUT_20_25_MBPS(5),

  /** 25-30 Mbps */
  PEAK_DL_TPUT_25_30_MBPS(6),

  /** 30-35 Mbps */
  PEAK_DL_TPUT_30_35_MBPS(7),

  /** 35-40 Mbps */
  PEAK_DL_TPUT_35_40_MBPS(8),

  /** 40-50 Mbps */
  PEAK_DL_TPUT_40_50_MBPS(9),

  /** 50-60 Mbps */
  PEAK_DL_TPUT_50_60_MBPS(10),

  /** 60-70 Mbps */
  PEAK_DL_TPUT_60_70_MBPS(11),

  /** 70-80 Mbps */
  PEAK_DL_TPUT_70_80_MBPS(12),

  /** 80-90 Mbps */
  PEAK_DL_TPUT_80_90_MBPS(13),

  /** 90-100 Mbps */
  PEAK_DL_TPUT_90_100_MBPS(14),

  /** >100 Mbps */
  PEAK_DL_TPUT_HT_100_MBPS(15),

  /**
   * Marker for numbers with no constant here. The -1 is not a real throughput bucket.
   */
  UNRECOGNIZED(-1);

  private final int value;

  private PeakDownloadThroughput(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    // UNRECOGNIZED defers to lox.b() instead of returning its -1.
    if (this == UNRECOGNIZED) {
      return lox.b();
    }
    return value;
  }

  @Override
  public final String toString() {
    // Prints the number rather than the constant name, so UNRECOGNIZED prints "-1".
    return Integer.toString(value);
  }
}
