/*
 * Converts a modem throughput value into the atom's bucket by switching on the input's ordinal.
 * The result therefore depends on the declaration order of PeakDownloadThroughput, not on its
 * names or numbers. Ordinals 0 through 15 give fixed constants, ordinal 16 asks the subclass, and
 * larger ordinals go to applyDefault. apply, andThen and compose are final, so a subclass can
 * change only those two hooks. For example, ordinal 9 always yields PEAK_DL_TPUT_40_50_MBPS, whose
 * number is also 9.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each PeakDownloadThroughput to the PeakDlTputProto of the same position by ordinal. Subclasses supply apply_UNRECOGNIZED, the
 * result for UNRECOGNIZED, and applyDefault for any constant past the table.
 */
abstract class PeakRxTputCategoryConverterBase implements Function<PeakDownloadThroughput, PeakDlTputProto> {

    public PeakRxTputCategoryConverterBase() {}

    /**
     * Called only when the input's ordinal is 16, and apply returns its result unchecked.
     */
    public abstract PeakDlTputProto apply_UNRECOGNIZED();

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public PeakDlTputProto applyDefault(PeakDownloadThroughput value) {
        throw null;
    }

    @Override
    public final <V> Function<PeakDownloadThroughput, V> andThen(Function<? super PeakDlTputProto, ? extends V> function) {
        // The returned function runs this apply first and passes its result to function. It
        // delegates to the j$ helper that supplies Function's default behaviour.
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final PeakDlTputProto apply(PeakDownloadThroughput value) {
        // cases follow the declaration order of PeakDownloadThroughput
        switch (value.ordinal()) {
            case 0:
                return PeakDlTputProto.PEAK_DL_TPUT_UNSPECIFIED;
            case 1:
                return PeakDlTputProto.PEAK_DL_TPUT_0_5_MBPS;
            case 2:
                return PeakDlTputProto.PEAK_DL_TPUT_5_10_MBPS;
            case 3:
                return PeakDlTputProto.PEAK_DL_TPUT_10_15_MBPS;
            case 4:
                return PeakDlTputProto.PEAK_DL_TPUT_15_20_MBPS;
            case 5:
                return PeakDlTputProto.PEAK_DL_TPUT_20_25_MBPS;
            case 6:
                return PeakDlTputProto.PEAK_DL_TPUT_25_30_MBPS;
            case 7:
                return PeakDlTputProto.PEAK_DL_TPUT_30_35_MBPS;
            case 8:
                return PeakDlTputProto.PEAK_DL_TPUT_35_40_MBPS;
            case 9:
                return PeakDlTputProto.PEAK_DL_TPUT_40_50_MBPS;
            case 10:
                return PeakDlTputProto.PEAK_DL_TPUT_50_60_MBPS;
            case 11:
                return PeakDlTputProto.PEAK_DL_TPUT_60_70_MBPS;
            case 12:
                return PeakDlTputProto.PEAK_DL_TPUT_70_80_MBPS;
            case 13:
                return PeakDlTputProto.PEAK_DL_TPUT_80_90_MBPS;
            case 14:
                return PeakDlTputProto.PEAK_DL_TPUT_90_100_MBPS;
            case 15:
                return PeakDlTputProto.PEAK_DL_TPUT_HT_100_MBPS;
            case 16:
                return apply_UNRECOGNIZED();
            // Covers ordinals 17 and above, reached only if PeakDownloadThroughput has more than
            // seventeen constants.
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, PeakDlTputProto> compose(Function<? super V, ? extends PeakDownloadThroughput> function) {
        // The returned function applies function first and feeds its result to this apply, so a
        // null from function fails at ordinal().
        return Function$_CC.$default$compose(this, function);
    }
}
