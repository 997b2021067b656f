package unnamed;

/**
 * Maps PathLossDuration to PathLossDurationType. Invalid input is logged and replaced with
 * PATH_LOSS_DURATION_DEFAULT rather than rejected.
 */
final class PathLossDurationTypeConverter extends PathLossDurationTypeConverterBase {
	@Override
	public final PathLossDurationType applyDefault(PathLossDuration input) {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$PathLossDurationTypeConverter",
				"applyDefault", 3068, "ModemMetricsConverter.java")).logFormatted(
				"Invalid PathLossDurationType: %s",
				input);
		return PathLossDurationType.PATH_LOSS_DURATION_DEFAULT;
	}

	/**
	 * Same fallback as applyDefault, but there is no input value to put in the message.
	 */
	@Override
	public final PathLossDurationType apply_UNRECOGNIZED() {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$PathLossDurationTypeConverter",
				"apply_UNRECOGNIZED", 3059, "ModemMetricsConverter.java")).log(
				"Invalid PathLossDurationType");
		return PathLossDurationType.PATH_LOSS_DURATION_DEFAULT;
	}

	public PathLossDurationTypeConverter() {}
}
