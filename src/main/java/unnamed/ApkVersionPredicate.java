/*
 * Tests whether an installed package's long version code reaches a minimum read from a supplier,
 * logging both values; a package the PackageManager cannot find is logged as severe and counts as
 * not supported.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.util.function.BiPredicate;
import java.util.function.Supplier;

/** Checks that an installed package is at least the supplied minimum version. */
public final class ApkVersionPredicate implements BiPredicate<String, Supplier<Long>> {
  public final PackageManager packageManager;

  public ApkVersionPredicate(PackageManager packageManager) {
    this.packageManager = packageManager;
  }

  @Override
  public final boolean test(String packageName, Supplier<Long> minimumVersionSupplier) {
    try {
      // The minimum is read on each call, before the package lookup, so the supplier can change it
      // between tests.
      long minVersion = minimumVersionSupplier.get();
      long appVersion = packageManager.getPackageInfo(packageName, 0).getLongVersionCode();

      ((LogRecord)((LogRecord)ApkMinimumVersionsCheckerLog.LOG.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/ApkMinimumVersionsChecker", "isApkVersionsSupported", 26, "ApkMinimumVersionsChecker.java")).logWithArgs("%s: %d [min=%d]", packageName, appVersion, minVersion);
      // Equal versions pass: installed 1200 against minimum 1200 gives true, 1199 gives false.
      return appVersion >= minVersion;
    } catch (PackageManager.NameNotFoundException e) {
      ((LogRecord)((LogRecord)((LogRecord)ApkMinimumVersionsCheckerLog.LOG.atSevere().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCause(e)).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/ApkMinimumVersionsChecker", "isApkVersionsSupported", 30, "ApkMinimumVersionsChecker.java")).logWithArg("Package not found: %s", packageName);
    }

    // Reached only after the NameNotFoundException catch.
    return false;
  }
}
