/*
 * Assigns each bucket a number in four groups: 1 to 6 for path loss bands, 10 to 15 for power
 * bands with DPS enabled, 16 to 21 for the same bands with DPS disabled, and 30 to 35 for DPS
 * steps. The numbers 7 to 9 and 22 to 29 are left unused.
 */
package unnamed;

/**
 * Bucket levels based on path loss, transmission power and DPS.
 */
public enum TxPowerLevel implements lop {
  TX_DEFAULT(0),
  TX_PATH_LOSS_LOWER_THAN_30(1),
  TX_PATH_LOSS_BETWEEN_30_59(2),
  TX_PATH_LOSS_BETWEEN_60_89(3),
  TX_PATH_LOSS_BETWEEN_90_119(4),
  TX_PATH_LOSS_BETWEEN_120_149(5),
  TX_PATH_LOSS_HIGHER_THAN_149(6),
  TX_PWR_LOWER_THAN_0_DBM_DPS_ENABLE(10),
  TX_PWR_BETWEEN_0_4_DBM_DPS_ENABLE(11),
  TX_PWR_BETWEEN_5_9_DBM_DPS_ENABLE(12),
  TX_PWR_BETWEEN_10_14_DBM_DPS_ENABLE(13),
  TX_PWR_BETWEEN_15_19_DBM_DPS_ENABLE(14),
  TX_PWR_HIGHER_THAN_19_DBM_DPS_ENABLE(15),
  TX_PWR_LOWER_THAN_0_DBM_DPS_DISABLE(16),
  TX_PWR_BETWEEN_0_4_DBM_DPS_DISABLE(17),
  TX_PWR_BETWEEN_5_9_DBM_DPS_DISABLE(18),
  TX_PWR_BETWEEN_10_14_DBM_DPS_DISABLE(19),
  TX_PWR_BETWEEN_15_19_DBM_DPS_DISABLE(20),
  TX_PWR_HIGHER_THAN_19_DBM_DPS_DISABLE(21),
  TX_DPS_1_DB(30),
  TX_DPS_2_DB(31),
  TX_DPS_3_DB(32),
  TX_DPS_4_DB(33),
  TX_DPS_5_DB(34),
  TX_DPS_MORE_THAN_5_DB(35),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  TxPowerLevel(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    // UNRECOGNIZED reports lox.b() rather than its stored -1.
    if (this == UNRECOGNIZED) {
      return lox.b();
    }
    return value;
  }

  public final String toString() {
    return Integer.toString(value);
  }
}
