/*
 * Holds one converter instance per modem metric field in static fields, and all of them are
 * created when the class is initialized. Most converters are dedicated classes. Four of them are
 * ByNumberEnumConverter instances, each pairing a fallback enum constant with a ProtoConverter2
 * lookup, so a bad or unmapped input yields that constant rather than null.
 */
package unnamed;

import java.util.function.Function;

public final class ModemMetricsConverter {
    static final Function firstConverter = new PeakRxTputCategoryConverter();
    static final Function avgTxLatencyConverter = new AvgTxLatencyCategoryConverter();
    static final Function foldStatusConverter = new FoldStatusConverter();
    static final Function dsdsStatusConverter = new DsdsStatusConverter();
    static final Function boEffectivenessConverter = new BoPaddingEffectivenessConverter();
    static final Function boPrimaryPathConverter = new BoPaddingPrimaryPathConverter();
    static final Function boUlSplitThresholdConverter = new BoPaddingUlSplitThresholdIndexConverter();
    static final Function boThroughputIndexConverter = new BoPaddingThroughputIndexConverter();
    static final Function signalStrengthConverter = new DataMonitorSignalStrengthConverter();
    static final Function detectorConverter = new DataMonitorDetectorConverter();
    static final Function recoveryActionConverter = new DataMonitorRecoveryActionConverter();
    static final Function bandClassConverter = new BandClassConverter();
    /**
     * Invalid or unmapped band values become RadioBand2.BC0.
     */
    static final Function bc0EnumConverter = new ByNumberEnumConverter(RadioBand2.BC0, new ProtoConverter2(13));
    static final Function secondConverter = new RadioAccessTechnologyConverter();
    static final Function legacyRatConverter = new LegacyRadioAccessTechnologyConverter();
    static final Function thirdConverter = new RadioDropRlfCauseConverter();
    static final Function fourthConverter = new FourthConverter();
    /**
     * Falls back to BandwidthMapper.UNKNOWN when the lookup fails.
     */
    static final Function unknownEnumConverter = new ByNumberEnumConverter(BandwidthMapper.UNKNOWN, new ProtoConverter2(14));
    /**
     * Failed signal level conversions yield SIGNAL_DEFAULT.
     */
    static final Function signalLevel = new ByNumberEnumConverter(SignalLevelValue.SIGNAL_DEFAULT, new ProtoConverter2(15));
    /**
     * Failed TX power level conversions yield UPLINK_MEASUREMENT_DEFAULT.
     */
    static final Function txLevel = new ByNumberEnumConverter(TxPowerLevelValue.UPLINK_MEASUREMENT_DEFAULT, new ProtoConverter2(16));
    static final Function duration = new PathLossDurationTypeConverter();
    static final Function sixthConverter = new SixthConverter();
}
