/*
 * Holds the shared logger that ApkVersionPredicate writes its version checks to.
 */
package unnamed;

public final class ApkMinimumVersionsCheckerLog {

  public static final Logger6 LOG = Logger6.forClassName("com/google/android/apps/scone/satellite/common/enablement/impl/ApkMinimumVersionsChecker");
}
