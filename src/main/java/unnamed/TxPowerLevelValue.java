/*
 * Maps each uplink measurement level to a fixed integer code and back: the constructor stores the
 * code in value, getNumber reports it, and fromValue turns a code into its constant with a
 * hand-written switch. Codes 0 to 6, 10 to 21 and 30 to 35 are used, so 7 to 9, 22 to 29,
 * negatives and anything above 35 have no constant.
 */
package unnamed;

/**
 * The uplink measurement level as the modem metrics atoms write it: ModemMetricsConverter.txLevel
 * turns a TxPowerLevel into the constant with the same number (UPLINK_MEASUREMENT_DEFAULT when none
 * has it), and ProtoConverter stores its value.
 */
public enum TxPowerLevelValue implements CodedEnum {
    UPLINK_MEASUREMENT_DEFAULT(0),
    TX_PATH_LOSS_LOWER_THAN_30(1),
    TX_PATH_LOSS_BETWEEN_30_59(2),
    TX_PATH_LOSS_BETWEEN_60_89(3),
    TX_PATH_LOSS_BETWEEN_90_119(4),
    TX_PATH_LOSS_BETWEEN_120_149(5),
    TX_PATH_LOSS_HIGHER_THAN_149(6),
    /**
     * Codes 10 to 15 and 16 to 21 cover the same six power bands in the same order, each DISABLE
     * code being its ENABLE code plus 6; for example 11 and 17 are both the 0 to 4 dBm band.
     */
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
    TX_DPS_MORE_THAN_5_DB(35);

    /**
     * Set per constant, not taken from ordinal(), so reordering constants leaves every code
     * unchanged; TX_DPS_1_DB has ordinal 19 but value 30.
     */
    public final int value;

    TxPowerLevelValue(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** The constant with this number, or null when none has it. */
    public static TxPowerLevelValue fromValue(int value) {
        // Every code is listed by hand, so a new constant needs its own case here too;
        // fromValue(12) gives TX_PWR_BETWEEN_5_9_DBM_DPS_ENABLE, while fromValue(7) falls to
        // default.
        switch (value) {
            case 0:
                return UPLINK_MEASUREMENT_DEFAULT;
            case 1:
                return TX_PATH_LOSS_LOWER_THAN_30;
            case 2:
                return TX_PATH_LOSS_BETWEEN_30_59;
            case 3:
                return TX_PATH_LOSS_BETWEEN_60_89;
            case 4:
                return TX_PATH_LOSS_BETWEEN_90_119;
            case 5:
                return TX_PATH_LOSS_BETWEEN_120_149;
            case 6:
                return TX_PATH_LOSS_HIGHER_THAN_149;
            case 10:
                return TX_PWR_LOWER_THAN_0_DBM_DPS_ENABLE;
            case 11:
                return TX_PWR_BETWEEN_0_4_DBM_DPS_ENABLE;
            case 12:
                return TX_PWR_BETWEEN_5_9_DBM_DPS_ENABLE;
            case 13:
                return TX_PWR_BETWEEN_10_14_DBM_DPS_ENABLE;
            case 14:
                return TX_PWR_BETWEEN_15_19_DBM_DPS_ENABLE;
            case 15:
                return TX_PWR_HIGHER_THAN_19_DBM_DPS_ENABLE;
            case 16:
                return TX_PWR_LOWER_THAN_0_DBM_DPS_DISABLE;
            case 17:
                return TX_PWR_BETWEEN_0_4_DBM_DPS_DISABLE;
            case 18:
                return TX_PWR_BETWEEN_5_9_DBM_DPS_DISABLE;
            case 19:
                return TX_PWR_BETWEEN_10_14_DBM_DPS_DISABLE;
            case 20:
                return TX_PWR_BETWEEN_15_19_DBM_DPS_DISABLE;
            case 21:
                return TX_PWR_HIGHER_THAN_19_DBM_DPS_DISABLE;
            case 30:
                return TX_DPS_1_DB;
            case 31:
                return TX_DPS_2_DB;
            case 32:
                return TX_DPS_3_DB;
            case 33:
                return TX_DPS_4_DB;
            case 34:
                return TX_DPS_5_DB;
            case 35:
                return TX_DPS_MORE_THAN_5_DB;
            // The result here is null, not UPLINK_MEASUREMENT_DEFAULT, so a caller that uses it
            // unchecked gets a NullPointerException.
            default:
                return null;
        }
    }
}
