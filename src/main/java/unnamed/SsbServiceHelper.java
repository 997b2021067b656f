/*
 * Starts or stops the speed boost service according to two feature flags. With both flags off, it
 * logs the fact, stops the service, and calls the SatelliteUtils settings helpers for both
 * carriers. With either flag on, it starts the service and logs when the start throws or returns
 * no component.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.speedboost.SSBService;

public final class SsbServiceHelper {

  private static final Logger6 logger = Logger6.m("com/google/android/apps/scone/speedboost/SsbServiceHelper");
  private static final String ssbClassName = SSBService.class.getName();

  public static void handleSsbService(Context context) {
    // The service is stopped only when both the Spectrum and the Xfinity flags are off.
    if (!SpeedBoostFlags.spectrumEnabled() && !SpeedBoostFlags.xfinityEnabled()) {
      ((kkm) ((kkm) logger.f())
          .j(
              "com/google/android/apps/scone/speedboost/SsbServiceHelper",
              "handleSsbService",
              20,
              "SsbServiceHelper.java"))
          .s("Speed Boost experiment not enabled for user.");
      ComponentName componentName = new ComponentName(context.getPackageName(), ssbClassName);
      // stopService on a service that is not running just returns false.
      context.stopService(new Intent().setComponent(componentName));
      SatelliteUtils.enableSpectrumSettings(context);
      SatelliteUtils.enableXfinitySettings(context);
      return;
    }
    ComponentName componentName1 = new ComponentName(context.getPackageName(), ssbClassName);
    ComponentName componentName2;
    try {
      // startService returns null when the service cannot be found, and can throw
      // IllegalStateException, for example when the app may not start services from the
      // background.
      componentName2 = context.startService(new Intent().setComponent(componentName1));
    } catch (IllegalArgumentException | IllegalStateException e) {
      ((kkm) ((kkm) logger.g())
          .j(
              "com/google/android/apps/scone/speedboost/SsbServiceHelper",
              "startService",
              36,
              "SsbServiceHelper.java"))
          .v("Could not start service: %s", e.getMessage());
      // A thrown exception is treated like a null result, so the second log line below is written
      // as well.
      componentName2 = null;
    }
    if (componentName2 == null) {
      ((kkm) ((kkm) logger.f())
          .j(
              "com/google/android/apps/scone/speedboost/SsbServiceHelper",
              "startService",
              39,
              "SsbServiceHelper.java"))
          .v("Could not start service %s", componentName1);
    }
  }
}
