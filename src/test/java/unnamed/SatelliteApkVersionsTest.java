/*
 * Checks the satellite enablement rule over PackageRegistry.STARGATE_PACKAGES: each listed package
 * must be installed with a version code at or above the minimum read from its own flag. Packages
 * are installed through Robolectric's shadow package manager, and minimums are set as string flags
 * in FlagStore. The After hook clears those flags so overrides do not carry over into other tests.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SatelliteApkVersionsTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final PackageManager packageManager = context.getPackageManager();

  @After
  public void clearOverrides() {
    FlagStore.clear();
  }

  private void install(String packageName, long versionCode) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.setLongVersionCode(versionCode);
    // The dialer downgrade below relies on installing the same package name again replacing its
    // earlier entry.
    shadowOf(packageManager).installPackage(info);
  }

  /** The satellite enablement check: every known package installed at its flag's minimum or newer. */
  private boolean allSupported() {
    StreamMatcher matcher = StreamMatcher.of(PackageRegistry.STARGATE_PACKAGES);
    // allMatch stops at the first package that fails the predicate, and over an empty stream it
    // would return true.
    return matcher.stream.allMatch(
        new MatcherPredicate(matcher, new ApkVersionPredicate(packageManager)));
  }

  @Test
  public void everyPackageMustBeInstalledAtLeastAtItsMinimumVersion() {
    FlagStore.put("Satellite__bugle_minimum_required_apk_version", "1000");
    FlagStore.put("Satellite__dialer_minimum_required_apk_version", "2000");
    FlagStore.put("Satellite__stargate_minimum_required_apk_version", "3000");
    install("com.google.android.apps.messaging", 1000);
    install("com.google.android.dialer", 2000);
    // Stargate is missing: not installed counts as not supported.
    assertFalse(allSupported());

    // 3001 is above the 3000 minimum, so with all three packages present the check passes.
    install("com.google.android.apps.stargate", 3001);
    assertTrue(allSupported());

    // The dialer is checked against its own minimum, not Messages' lower one.
    install("com.google.android.dialer", 1999);
    assertFalse(allSupported());

    FlagStore.put("Satellite__dialer_minimum_required_apk_version", "1999");
    // With the dialer minimum lowered to 1999, the installed 1999 equals its minimum and passes,
    // which shows the bound is inclusive.
    assertTrue(allSupported());
  }
}
