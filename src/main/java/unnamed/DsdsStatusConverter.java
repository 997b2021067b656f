/*
 * Converts DualSimMode values to KindMapping through the two fallback hooks of
 * DsdsStatusConverterBase. Both hooks log a message and return DSDS_NONE, so the two paths end at
 * the same constant.
 */
package unnamed;

final class DsdsStatusConverter extends DsdsStatusConverterBase {
	/**
	 * Receives the unmapped input and formats it into the message through %s. For example, an
	 * input that prints as X logs "Invalid DsdsStatus: X".
	 */
	@Override
	public final KindMapping applyDefault(DualSimMode input) {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$DsdsStatusConverter", "applyDefault",
				2735, "ModemMetricsConverter.java")).logFormatted("Invalid DsdsStatus: %s", input);
		return KindMapping.DSDS_NONE;
	}

	/**
	 * Takes no argument, so the message carries no value and lacks the ": %s" suffix that
	 * applyDefault adds.
	 */
	@Override
	public final KindMapping apply_UNRECOGNIZED() {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$DsdsStatusConverter",
				"apply_UNRECOGNIZED", 2727, "ModemMetricsConverter.java")).log("Invalid DsdsStatus");
		return KindMapping.DSDS_NONE;
	}

	public DsdsStatusConverter() {}
}
