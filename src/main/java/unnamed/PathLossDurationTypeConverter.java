/*
 * Supplies the two fallback hooks of PathLossDurationMapper for PathLossDuration input; both hooks
 * log and then return the same constant.
 */
package unnamed;

/**
 * Maps PathLossDuration to PathLossDurationValue. Invalid input is logged and replaced with
 * PATH_LOSS_DURATION_DEFAULT rather than rejected.
 */
final class PathLossDurationTypeConverter extends PathLossDurationMapper {
	/**
	 * The hooks here are named mapDefault and mapExtended, but this log site records the method as
	 * applyDefault, so log searches must use that name.
	 */
	@Override
	public final PathLossDurationValue mapDefault(PathLossDuration input) {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$PathLossDurationTypeConverter",
				"applyDefault", 3068, "ModemMetricsConverter.java")).logFormatted(
				"Invalid PathLossDurationType: %s",
				input);
		return PathLossDurationValue.PATH_LOSS_DURATION_DEFAULT;
	}

	/**
	 * Records apply_UNRECOGNIZED as its log-site method name and logs only fixed text, since no
	 * input is passed.
	 */
	@Override
	public final PathLossDurationValue mapExtended() {
		((LogBuilder) ((LogBuilder) ModemMetricsConverterLogger.logger.atLevel()).withInjectedLogSite(
				"com/google/android/apps/scone/perfstats/ModemMetricsConverter$PathLossDurationTypeConverter",
				"apply_UNRECOGNIZED", 3059, "ModemMetricsConverter.java")).log(
				"Invalid PathLossDurationType");
		return PathLossDurationValue.PATH_LOSS_DURATION_DEFAULT;
	}

	public PathLossDurationTypeConverter() {}
}
