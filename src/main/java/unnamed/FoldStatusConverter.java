package unnamed;

/**
 * Converts FoldState to FoldState2. Every value it does not map is logged and becomes
 * FOLD_INVALID, so the caller gets a non-null result.
 */
final class FoldStatusConverter extends FoldStatusConverterBase {
	@Override
	public final FoldState2 applyDefault(FoldState input) {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel())
				.withInjectedLogSite("com/google/android/apps/scone/perfstats/ModemMetricsConverter$FoldStatusConverter", "applyDefault",
						2713, "ModemMetricsConverter.java"))
				.logFormatted("Invalid FoldStatus: %s", input);
		return FoldState2.FOLD_INVALID;
	}

	/**
	 * No input reaches this path, so the log holds only the fixed message.
	 */
	@Override
	public final FoldState2 apply_UNRECOGNIZED() {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel())
				.withInjectedLogSite("com/google/android/apps/scone/perfstats/ModemMetricsConverter$FoldStatusConverter",
						"apply_UNRECOGNIZED", 2705, "ModemMetricsConverter.java"))
				.log("Invalid FoldStatus");
		return FoldState2.FOLD_INVALID;
	}

	public FoldStatusConverter() {}
}
