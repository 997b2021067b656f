package unnamed;

/**
 * Legacy mapping from RatType to RatTypeValue. It logs the same text as
 * RadioAccessTechnologyConverter, so only the injected log site tells the two apart.
 */
final class LegacyRadioAccessTechnologyConverter extends LegacyRadioAccessTechnologyConverterBase {
	@Override
	public final RatTypeValue applyDefault(RatType input) {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$LegacyRadioAccessTechnologyConverter",
				"applyDefault", 2989, "ModemMetricsConverter.java")).logFormatted(
				"Invalid RadioAccessTechnology: %s",
				input);
		return RatTypeValue.RAT_UNKNOWN;
	}

	/**
	 * Unrecognized input falls back to RAT_UNKNOWN, the same as applyDefault.
	 */
	@Override
	public final RatTypeValue apply_UNRECOGNIZED() {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$LegacyRadioAccessTechnologyConverter",
				"apply_UNRECOGNIZED", 2980, "ModemMetricsConverter.java")).log(
				"Invalid RadioAccessTechnology");
		return RatTypeValue.RAT_UNKNOWN;
	}

	public LegacyRadioAccessTechnologyConverter() {}
}
