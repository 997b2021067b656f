/*
 * Maps RlfCause to RlfCauseProto. Each of its two fallback hooks logs a message and returns
 * RLF_CAUSE_UNSPECIFIED, so callers get the same constant whichever hook runs.
 */
package unnamed;

final class RadioDropRlfCauseConverter extends RadioDropRlfCauseConverterBase {
	/**
	 * Includes the input through %s; for example, an input that prints as X logs "Invalid
	 * RadioDropRlfCause: X".
	 */
	@Override
	public final RlfCauseProto applyDefault(RlfCause input) {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$RadioDropRlfCauseConverter",
				"applyDefault", 3014, "ModemMetricsConverter.java")).logFormatted(
				"Invalid RadioDropRlfCause: %s",
				input);
		return RlfCauseProto.RLF_CAUSE_UNSPECIFIED;
	}

	/**
	 * Has no parameter, so only the fixed text is logged.
	 */
	@Override
	public final RlfCauseProto apply_UNRECOGNIZED() {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$RadioDropRlfCauseConverter",
				"apply_UNRECOGNIZED", 3005, "ModemMetricsConverter.java")).log(
				"Invalid RadioDropRlfCause");
		return RlfCauseProto.RLF_CAUSE_UNSPECIFIED;
	}

	public RadioDropRlfCauseConverter() {}
}
