/*
 * Buckets a ModemThroughput value into a ThroughputBucket through the ordinal table in apply,
 * which holds 25 fixed entries (ordinals 0 to 24). Subclasses supply mapExtended and may override
 * mapDefault. apply, andThen and compose are final, so a subclass cannot change the fixed entries.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps ModemThroughput to ThroughputBucket by ordinal. Ordinal 25 goes to mapExtended, and higher
 * ordinals go to mapDefault.
 */
abstract class TputMapper implements Function<ModemThroughput, ThroughputBucket> {

    public TputMapper() {}

    /**
     * Takes no argument, so it returns a single value for the one ordinal routed to it.
     */
    public abstract ThroughputBucket mapExtended();

    /**
     * Receives the input so an override can tell constants beyond the table apart. The base
     * version throws NullPointerException, so such inputs fail by default.
     */
    public ThroughputBucket mapDefault(ModemThroughput tput) {
        throw null;
    }

    @Override
    public final <V> Function<ModemThroughput, V> andThen(Function<? super ThroughputBucket, ? extends V> function) {
        // The composed function calls apply first and hands the ThroughputBucket to the given
        // function.
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * A null tput throws NullPointerException at ordinal(). Inserting or reordering
     * ModemThroughput constants silently shifts every bucket below.
     */
    @Override
    public final ThroughputBucket apply(ModemThroughput tput) {
        // cases follow the declaration order of ModemThroughput
        switch (tput.ordinal()) {
            // Example: ordinal 16 returns TPUT_BETWEEN_300_399, and ordinal 24, the last fixed
            // entry, returns TPUT_HIGHER_THAN_2000.
            case 0:
                return ThroughputBucket.TPUT_DEFAULT;
            case 1:
                return ThroughputBucket.TPUT_BETWEEN_0_19;
            case 2:
                return ThroughputBucket.TPUT_BETWEEN_20_39;
            case 3:
                return ThroughputBucket.TPUT_BETWEEN_40_59;
            case 4:
                return ThroughputBucket.TPUT_BETWEEN_60_79;
            case 5:
                return ThroughputBucket.TPUT_BETWEEN_80_99;
            case 6:
                return ThroughputBucket.TPUT_BETWEEN_100_119;
            case 7:
                return ThroughputBucket.TPUT_BETWEEN_120_139;
            case 8:
                return ThroughputBucket.TPUT_BETWEEN_140_159;
            case 9:
                return ThroughputBucket.TPUT_BETWEEN_160_179;
            case 10:
                return ThroughputBucket.TPUT_BETWEEN_180_199;
            case 11:
                return ThroughputBucket.TPUT_BETWEEN_200_219;
            case 12:
                return ThroughputBucket.TPUT_BETWEEN_220_239;
            case 13:
                return ThroughputBucket.TPUT_BETWEEN_240_259;
            case 14:
                return ThroughputBucket.TPUT_BETWEEN_260_279;
            case 15:
                return ThroughputBucket.TPUT_BETWEEN_280_299;
            case 16:
                return ThroughputBucket.TPUT_BETWEEN_300_399;
            case 17:
                return ThroughputBucket.TPUT_BETWEEN_400_499;
            case 18:
                return ThroughputBucket.TPUT_BETWEEN_500_599;
            case 19:
                return ThroughputBucket.TPUT_BETWEEN_600_699;
            case 20:
                return ThroughputBucket.TPUT_BETWEEN_700_799;
            case 21:
                return ThroughputBucket.TPUT_BETWEEN_800_1199;
            case 22:
                return ThroughputBucket.TPUT_BETWEEN_1200_1599;
            case 23:
                return ThroughputBucket.TPUT_BETWEEN_1600_1999;
            case 24:
                return ThroughputBucket.TPUT_HIGHER_THAN_2000;
            // This slot sits right after the last fixed bucket, so the subclass answers for the
            // 26th declared ModemThroughput constant.
            case 25:
                return mapExtended();
            default:
                return mapDefault(tput);
        }
    }

    public final <V> Function<V, ThroughputBucket> compose(Function<? super V, ? extends ModemThroughput> function) {
        // The given function runs first on the V argument, and apply maps its ModemThroughput
        // result.
        return Function$_CC.$default$compose(this, function);
    }
}
