/*
 * Throughput levels as enum constants, each with a number that a() returns and toString prints.
 */
package unnamed;

/**
 * Enumeration of throughput levels.
 */
public enum ThroughputBucket implements lop {
  TPUT_DEFAULT(0),
  TPUT_BETWEEN_0_19(1),
  TPUT_BETWEEN_20_39(2),
  TPUT_BETWEEN_40_59(3),
  TPUT_BETWEEN_60_79(4),
  TPUT_BETWEEN_80_99(5),
  TPUT_BETWEEN_100_119(6),
  TPUT_BETWEEN_120_139(7),
  TPUT_BETWEEN_140_159(8),
  TPUT_BETWEEN_160_179(9),
  TPUT_BETWEEN_180_199(10),
  TPUT_BETWEEN_200_219(11),
  TPUT_BETWEEN_220_239(12),
  TPUT_BETWEEN_240_259(13),
  TPUT_BETWEEN_260_279(14),
  TPUT_BETWEEN_280_299(15),
  TPUT_BETWEEN_300_399(16),
  TPUT_BETWEEN_400_499(17),
  TPUT_BETWEEN_500_599(18),
  TPUT_BETWEEN_600_699(19),
  TPUT_BETWEEN_700_799(20),
  TPUT_BETWEEN_800_1199(21),
  TPUT_BETWEEN_1200_1599(22),
  TPUT_BETWEEN_1600_1999(23),
  TPUT_HIGHER_THAN_2000(24),
  /**
   * The numbers 0 to 24 equal the ordinals of the constants above. UNRECOGNIZED has ordinal 25 but
   * number -1.
   */
  UNRECOGNIZED(-1),
  ;

  private final int value;
  public final int number;

  ThroughputBucket(int value) {
    this.value = value;
    this.number = value;
  }

  @Override
  public final int a() {
    // UNRECOGNIZED does not return its -1 here but whatever lox.b() gives.
    if (this == UNRECOGNIZED) {
      return lox.b();
    }
    return value;
  }

  /**
   * Prints the number, not the name: TPUT_BETWEEN_20_39 prints 2.
   */
  public final String toString() {
    return Integer.toString(value);
  }
}
