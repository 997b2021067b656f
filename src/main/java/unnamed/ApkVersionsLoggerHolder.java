/*
 * Holds one shared logger, built by hyo.m for the minimum-versions checker path.
 */
package unnamed;

public final class ApkVersionsLoggerHolder {

	public static final hyo logger = hyo.m(
		"com/google/android/apps/scone/satellite/common/enablement/impl/ApkMinimumVersionsChecker");
}
