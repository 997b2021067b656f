/*
 * Maps RatType to RatType2; both fallback hooks log and return RAT_INVALID_NUMBER. Its messages
 * match those of LegacyRadioAccessTechnologyConverter, which maps the same RatType input to a
 * different type.
 */
package unnamed;

final class RadioAccessTechnologyConverter extends RadioAccessTechnologyConverterBase {
	/**
	 * Formats the invalid input into the message, so logs show which RatType reached this path.
	 */
	@Override
	public final RatType2 applyDefault(RatType input) {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$RadioAccessTechnologyConverter",
				"applyDefault", 2962, "ModemMetricsConverter.java")).logFormatted(
				"Invalid RadioAccessTechnology: %s",
				input);
		return RatType2.RAT_INVALID_NUMBER;
	}

	/**
	 * Logs without a value, because this hook has no parameter.
	 */
	@Override
	public final RatType2 apply_UNRECOGNIZED() {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$RadioAccessTechnologyConverter",
				"apply_UNRECOGNIZED", 2953, "ModemMetricsConverter.java")).log(
				"Invalid RadioAccessTechnology");
		return RatType2.RAT_INVALID_NUMBER;
	}

	public RadioAccessTechnologyConverter() {}
}
