package unnamed;

/**
 * Codes run from 0 to 23 without gaps, and fromValue must map each one back to its constant. Per
 * the names, codes 1 to 14 double the range width at each step, starting from 100 bytes.
 */
public enum BoPadUlSplitThreshold implements CodedEnum {
    /* Unknown */
    BO_PAD_UL_SPLIT_THLD_UNKNOWN(0),

    /* split threshold of 0-100 bytes */
    BO_PAD_UL_SPLIT_THLD_0_100_BYTES(1),

    /* split threshold of 100-200 bytes */
    BO_PAD_UL_SPLIT_THLD_100_200_BYTES(2),

    /* split threshold of 200-400 bytes */
    BO_PAD_UL_SPLIT_THLD_200_400_BYTES(3),

    /* split threshold of 400-800 bytes */
    BO_PAD_UL_SPLIT_THLD_400_800_BYTES(4),

    /* split threshold of 800-1600 bytes */
    BO_PAD_UL_SPLIT_THLD_800_1600_BYTES(5),

    /* split threshold of 1600-3200 bytes */
    BO_PAD_UL_SPLIT_THLD_1600_3200_BYTES(6),

    /* split threshold of 3200-6400 bytes */
    BO_PAD_UL_SPLIT_THLD_3200_6400_BYTES(7),

    /* split threshold of 6400-12800 bytes */
    BO_PAD_UL_SPLIT_THLD_6400_12800_BYTES(8),

    /* split threshold of 12800-25600 bytes */
    BO_PAD_UL_SPLIT_THLD_12800_25600_BYTES(9),

    /* split threshold of 25600-51200 bytes */
    BO_PAD_UL_SPLIT_THLD_25600_51200_BYTES(10),

    /* split threshold of 51200-102400 bytes */
    BO_PAD_UL_SPLIT_THLD_51200_102400_BYTES(11),

    /* split threshold of 102400-204800 bytes */
    BO_PAD_UL_SPLIT_THLD_102400_204800_BYTES(12),

    /* split threshold of 204800-409600 bytes */
    BO_PAD_UL_SPLIT_THLD_204800_409600_BYTES(13),

    /* split threshold of 409600-819200 bytes */
    BO_PAD_UL_SPLIT_THLD_409600_819200_BYTES(14),

    /* split threshold of 819200-1228800 bytes */
    BO_PAD_UL_SPLIT_THLD_819200_1228800_BYTES(15),

    /* split threshold of 1228800-1638400 bytes */
    BO_PAD_UL_SPLIT_THLD_1228800_1638400_BYTES(16),

    /* split threshold of 1638400-2457600 bytes */
    BO_PAD_UL_SPLIT_THLD_1638400_2457600_BYTES(17),

    /* split threshold of 2457600-3276800 bytes */
    BO_PAD_UL_SPLIT_THLD_2457600_3276800_BYTES(18),

    /* split threshold of 3276800-4096000 bytes */
    BO_PAD_UL_SPLIT_THLD_3276800_4096000_BYTES(19),

    /* split threshold of 4096000-4915200 bytes */
    BO_PAD_UL_SPLIT_THLD_4096000_4915200_BYTES(20),

    /* split threshold of 4915200-5734400 bytes */
    BO_PAD_UL_SPLIT_THLD_4915200_5734400_BYTES(21),

    /* split threshold of 5734400-6553600 bytes */
    BO_PAD_UL_SPLIT_THLD_5734400_6553600_BYTES(22),

    /* split threshold beyond 6553600 bytes */
    BO_PAD_UL_SPLIT_THLD_BEYOND_6553600_BYTES(23);

    public final int value;
    /** The code under the name other callers read. */
    public final int number;
    BoPadUlSplitThreshold(int value) {
        this.value = value;
        this.number = value;
    }

    public static BoPadUlSplitThreshold forNumber(int value) {
        return fromValue(value);
    }

    public static BoPadUlSplitThreshold fromValue(int value) {
        switch (value) {
            case 0: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_UNKNOWN;
            case 1: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_0_100_BYTES;
            case 2: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_100_200_BYTES;
            case 3: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_200_400_BYTES;
            case 4: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_400_800_BYTES;
            case 5: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_800_1600_BYTES;
            case 6: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_1600_3200_BYTES;
            case 7: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_3200_6400_BYTES;
            case 8: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_6400_12800_BYTES;
            case 9: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_12800_25600_BYTES;
            case 10: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_25600_51200_BYTES;
            case 11: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_51200_102400_BYTES;
            case 12: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_102400_204800_BYTES;
            case 13: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_204800_409600_BYTES;
            case 14: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_409600_819200_BYTES;
            // From code 15 the ranges stop doubling. Codes 15 and 16 each span 409600 bytes, and
            // codes 17 to 22 each span 819200 bytes; for example, code 17 covers 1638400 to
            // 2457600.
            case 15: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_819200_1228800_BYTES;
            case 16: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_1228800_1638400_BYTES;
            case 17: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_1638400_2457600_BYTES;
            case 18: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_2457600_3276800_BYTES;
            case 19: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_3276800_4096000_BYTES;
            case 20: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_4096000_4915200_BYTES;
            case 21: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_4915200_5734400_BYTES;
            case 22: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_5734400_6553600_BYTES;
            // Code 23 has no upper bound, so it is the last bucket for any larger size.
            case 23: return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_BEYOND_6553600_BYTES;
            // Any code outside 0 to 23, negative ones included, gives null rather than the UNKNOWN
            // constant, so callers must check for null.
            default: return null;
        }
    }

    @Override
    public final int getValue() {
        return value;
    }

    /**
     * Prints the numeric code, not the constant name, so string concatenation and logs show the
     * number.
     */
    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
