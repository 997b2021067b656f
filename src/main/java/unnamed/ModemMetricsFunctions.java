/*
 * Exposes 22 shared converter functions as package-private static finals. All of them are created
 * together in one static initializer the first time the class is initialized, so each field is a
 * single instance reused by every caller. Most fields hold a dedicated converter subclass. Four
 * are generic ByNumberEnumFunction wrappers, each built around a ConverterSwitchFunction.
 */
package unnamed;

import java.util.function.Function;

public final class ModemMetricsFunctions {
	static final Function peakRxTputCategoryFunction;
	static final Function avgTxLatencyCategoryFunction;
	static final Function foldStatusFunction;
	static final Function dsdsStatusFunction;
	static final Function boPaddingEffectivenessFunction;
	static final Function boPaddingPrimaryPathFunction;
	static final Function boPaddingUlSplitThresholdIndexFunction;
	static final Function boPaddingThroughputIndexFunction;
	static final Function dataMonitorSignalStrengthFunction;
	static final Function dataMonitorDetectorFunction;
	static final Function dataMonitorRecoveryActionFunction;
	static final Function bandClassFunction;
	static final Function bandClassByNumberFunction;
	static final Function radioAccessTechnologyFunction;
	static final Function legacyRadioAccessTechnologyFunction;
	static final Function radioDropRlfCauseFunction;
	static final Function modemMetricsCategoryFunction;
	static final Function convertedLinkDirectionFunction;
	static final Function signalDefaultFunction;
	static final Function uplinkMeasurementDefaultFunction;
	static final Function pathLossDurationTypeFunction;
	static final Function resetCbrsState;

	static {
		peakRxTputCategoryFunction = new PeakRxTputCategoryConverter();
		avgTxLatencyCategoryFunction = new AvgTxLatencyCategoryConverter();
		foldStatusFunction = new FoldStatusConverter();
		dsdsStatusFunction = new DsdsStatusConverter();
		boPaddingEffectivenessFunction = new BoPaddingEffectivenessConverter();
		boPaddingPrimaryPathFunction = new BoPaddingPrimaryPathConverter();
		boPaddingUlSplitThresholdIndexFunction = new BoPaddingUlSplitThresholdIndexConverter();
		boPaddingThroughputIndexFunction = new BoPaddingThroughputIndexConverter();
		dataMonitorSignalStrengthFunction = new DataMonitorSignalStrengthConverter();
		dataMonitorDetectorFunction = new DataMonitorDetectorConverter();
		dataMonitorRecoveryActionFunction = new DataMonitorRecoveryActionConverter();
		bandClassFunction = new BandClassConverter();
		// The four ByNumberEnumFunction fields each pair an enum constant, here RadioBand2.BC0,
		// with a ConverterSwitchFunction. The four use the integers 3, 4, 5 and 6, one each.
		bandClassByNumberFunction = new ByNumberEnumFunction(RadioBand2.BC0,
				new ConverterSwitchFunction(3));
		radioAccessTechnologyFunction = new RadioAccessTechnologyConverter();
		legacyRadioAccessTechnologyFunction = new LegacyRadioAccessTechnologyConverter();
		radioDropRlfCauseFunction = new RadioDropRlfCauseConverter();
		modemMetricsCategoryFunction = new FourthConverter();
		convertedLinkDirectionFunction = new ByNumberEnumFunction(BandwidthMapper.UNKNOWN,
				new ConverterSwitchFunction(4));
		signalDefaultFunction = new ByNumberEnumFunction(SignalLevelValue.SIGNAL_DEFAULT,
				new ConverterSwitchFunction(5));
		uplinkMeasurementDefaultFunction = new ByNumberEnumFunction(TxPowerLevelValue.UPLINK_MEASUREMENT_DEFAULT,
				new ConverterSwitchFunction(6));
		pathLossDurationTypeFunction = new PathLossDurationTypeConverter();
		resetCbrsState = new SixthConverter();
	}
}
