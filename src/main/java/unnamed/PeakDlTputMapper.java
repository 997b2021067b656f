/*
 * Turns a PeakDownloadThroughput level into a PeakDlThroughput bucket through a fixed ordinal
 * table in apply. Subclasses are left only the two fallback hooks, because apply, andThen and
 * compose are final. The abstract mapExtended must be implemented. mapDefault as written throws
 * NullPointerException, so those inputs fail unless a subclass overrides it.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps PeakDownloadThroughput to PeakDlThroughput by ordinal. Ordinal 16 goes to mapExtended, and higher
 * ordinals go to mapDefault.
 */
abstract class PeakDlTputMapper implements Function<PeakDownloadThroughput, PeakDlThroughput> {

    public PeakDlTputMapper() {}

    /**
     * Has no parameter, so it returns one fixed answer for the single ordinal routed to it.
     */
    public abstract PeakDlThroughput mapExtended();

    /**
     * Receives the input so an override can inspect constants beyond the table; the base version
     * throws NullPointerException.
     */
    public PeakDlThroughput mapDefault(PeakDownloadThroughput peakDlTputLevel) {
        throw null;
    }

    @Override
    public final <V> Function<PeakDownloadThroughput, V> andThen(Function<? super PeakDlThroughput, ? extends V> function) {
        // The composed function applies this mapping first and hands the PeakDlThroughput to the
        // given function.
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * A null peakDlTputLevel throws NullPointerException at ordinal(). Reordering PeakDownloadThroughput
     * constants shifts every mapping.
     */
    @Override
    public final PeakDlThroughput apply(PeakDownloadThroughput peakDlTputLevel) {
        // cases follow the declaration order of PeakDownloadThroughput
        switch (peakDlTputLevel.ordinal()) {
            // Example: ordinal 9 returns PEAK_DL_TPUT_40_50_MBPS, and ordinal 15 returns
            // PEAK_DL_TPUT_HT_100_MBPS.
            case 0:
                return PeakDlThroughput.PEAK_DL_TPUT_UNSPECIFIED;
            case 1:
                return PeakDlThroughput.PEAK_DL_TPUT_0_5_MBPS;
            case 2:
                return PeakDlThroughput.PEAK_DL_TPUT_5_10_MBPS;
            case 3:
                return PeakDlThroughput.PEAK_DL_TPUT_10_15_MBPS;
            case 4:
                return PeakDlThroughput.PEAK_DL_TPUT_15_20_MBPS;
            case 5:
                return PeakDlThroughput.PEAK_DL_TPUT_20_25_MBPS;
            case 6:
                return PeakDlThroughput.PEAK_DL_TPUT_25_30_MBPS;
            case 7:
                return PeakDlThroughput.PEAK_DL_TPUT_30_35_MBPS;
            case 8:
                return PeakDlThroughput.PEAK_DL_TPUT_35_40_MBPS;
            case 9:
                return PeakDlThroughput.PEAK_DL_TPUT_40_50_MBPS;
            case 10:
                return PeakDlThroughput.PEAK_DL_TPUT_50_60_MBPS;
            case 11:
                return PeakDlThroughput.PEAK_DL_TPUT_60_70_MBPS;
            case 12:
                return PeakDlThroughput.PEAK_DL_TPUT_70_80_MBPS;
            case 13:
                return PeakDlThroughput.PEAK_DL_TPUT_80_90_MBPS;
            case 14:
                return PeakDlThroughput.PEAK_DL_TPUT_90_100_MBPS;
            case 15:
                return PeakDlThroughput.PEAK_DL_TPUT_HT_100_MBPS;
            case 16:
                return mapExtended();
            default:
                return mapDefault(peakDlTputLevel);
        }
    }

    public final <V> Function<V, PeakDlThroughput> compose(Function<? super V, ? extends PeakDownloadThroughput> function) {
        // The given function runs first on the V argument, then apply maps its output.
        return Function$_CC.$default$compose(this, function);
    }
}
