/*
 * Maps PeakDownloadThroughput to PeakDlTputProto by overriding the two fallback hooks of its base
 * class. Both hooks log and return PEAK_DL_TPUT_UNSPECIFIED, so neither of them returns null.
 */
package unnamed;

final class PeakRxTputCategoryConverter extends PeakRxTputCategoryConverterBase {
	/**
	 * Logs the offending input through the %s placeholder before returning the unspecified value.
	 */
	@Override
	public final PeakDlTputProto applyDefault(PeakDownloadThroughput input) {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel())
				.withInjectedLogSite(
						"com/google/android/apps/scone/perfstats/ModemMetricsConverter$PeakRxTputCategoryConverter",
						"applyDefault",
						2665, "ModemMetricsConverter.java"))
				.logFormatted("Invalid PeakRxTputCategory: %s", input);
		return PeakDlTputProto.PEAK_DL_TPUT_UNSPECIFIED;
	}

	/**
	 * With no input to print, this hook logs only the fixed message.
	 */
	@Override
	public final PeakDlTputProto apply_UNRECOGNIZED() {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel())
				.withInjectedLogSite(
						"com/google/android/apps/scone/perfstats/ModemMetricsConverter$PeakRxTputCategoryConverter",
						"apply_UNRECOGNIZED", 2656, "ModemMetricsConverter.java"))
				.log("Invalid PeakRxTputCategory");
		return PeakDlTputProto.PEAK_DL_TPUT_UNSPECIFIED;
	}

	public PeakRxTputCategoryConverter() {}
}
