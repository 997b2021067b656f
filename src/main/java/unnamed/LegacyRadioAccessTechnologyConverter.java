package unnamed;

/**
 * Legacy mapping from RatType to RadioAccessTechLegacy. It logs the same text as
 * RadioAccessTechnologyConverter, so only the injected log site tells the two apart.
 */
final class LegacyRadioAccessTechnologyConverter extends LegacyRadioAccessTechnologyConverterBase {
	@Override
	public final RadioAccessTechLegacy applyDefault(RatType input) {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$LegacyRadioAccessTechnologyConverter",
				"applyDefault", 2989, "ModemMetricsConverter.java")).logFormatted(
				"Invalid RadioAccessTechnology: %s",
				input);
		return RadioAccessTechLegacy.RAT_UNKNOWN;
	}

	/**
	 * Unrecognized input falls back to RAT_UNKNOWN, the same as applyDefault.
	 */
	@Override
	public final RadioAccessTechLegacy apply_UNRECOGNIZED() {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$LegacyRadioAccessTechnologyConverter",
				"apply_UNRECOGNIZED", 2980, "ModemMetricsConverter.java")).log(
				"Invalid RadioAccessTechnology");
		return RadioAccessTechLegacy.RAT_UNKNOWN;
	}

	public LegacyRadioAccessTechnologyConverter() {}
}
