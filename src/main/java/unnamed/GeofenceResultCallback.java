/*
 * Handles failures from several unrelated asynchronous calls with one FailureListener, choosing
 * the handling by kind and casting target to the type that handling needs. Kinds 0, 3 and 4 log
 * through the owning class's logger and then report the error to target. Kind 1 also logs a
 * session event for a Context target, kind 2 clears the opt-in flag on a Logger3, and kind 5 may
 * record a time. Kinds 6 and above only write a warning. A kind paired with a target of the wrong
 * type throws ClassCastException when the failure arrives.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;
import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.TimeUnit;

/** Failure listener whose handling is selected by {@code kind}. */
public final class GeofenceResultCallback implements FailureListener {

  /**
   * Fixed at construction: 0 to 6 each select a case, and any other value takes the default
   * commit-failure message.
   */
  private final int kind;
  public final Object target;

  public GeofenceResultCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onFailure(Exception e) {
    switch (kind) {
      case 0:
        ErrorLogger.logWithCause(
                CbrsGeofenceMonitor.logger.g().h(LogTagKeys.a, "CbrsGeofenceMonitor"),
                "Failed to getLastLocation.",
                "com/google/android/apps/scone/cbrs/CbrsGeofenceMonitor",
                "requestCurrentLocation", '\u0176',
                "CbrsGeofenceMonitor.java", e);
        ((CbrsGeofenceMonitor)target).reportGeofenceError();
        break;
      case 1:
        Log.e("SconeAwareness", "ActivityTransitions failed to register.", e);
        AwarenessUtils.logSessionEvent((Context)target, false, 302);
        break;
      // Marks the user as not opted in whenever the opt-in query fails, whatever the exception.
      case 2:
        ((Logger3)target).userOptedIn = false;
        ((klr) ((klr) ((klr) Logger3.TAG_LOGGER.g()).g(60, TimeUnit.SECONDS))
                .j("com/google/android/apps/scone/log/Logger",
        "queryUserOptIn", 159, "Logger.java"))
                .G("getOptInOptions failed [%s]: %s", e.getClass(),
                        e.getMessage());
        break;
      case 3:
        ErrorLogger.logWithCause(
                SconePhenotypeReceiver.logger.g().h(LogTagKeys.a, "PhenotypeReceiver"),
                "Phenotype setRuntimePropertiesWithFallback failed.",
                "com/google/android/apps/scone/phenotype/SconePhenotypeReceiver",
                "setRuntimeProperties", '\u00e5', "SconePhenotypeReceiver.java", e);
        ((SconePhenotypeReceiver)target).registrationStore.report(
                IssueType.SCONE_PHENOTYPE_ERROR,
                "Phenotype setRuntimePropertiesWithFallback failed.");
        break;
      case 4:
        ErrorLogger.logWithCause(
                SconePhenotypeReceiver.logger.g().h(LogTagKeys.a, "PhenotypeReceiver"),
                "Phenotype re-registration failed.",
                "com/google/android/apps/scone/phenotype/SconePhenotypeReceiver",
                "reregisterPhenotype", '\u0143', "SconePhenotypeReceiver.java", e);
        ((SconePhenotypeReceiver)target).registrationStore.report(
                IssueType.SCONE_PHENOTYPE_ERROR, "Re-registration failed.");
        break;
      case 5:
        // Only an ApiException whose connection result code is 24 records a time. All other failures are
        // ignored.
        if (e instanceof ApiException) {
          ConnectionResult connectionResult = ((ApiException) e).a.h;
          if (connectionResult != null
                  && connectionResult.c == 24) {
            ((hqn)target).c.set(
                    SystemClock.elapsedRealtime());
          }
        }
        break;
      case 6:
        int code = PhenotypeFlags.a;
        // target is formatted with its toString, so the warning names whatever object the listener
        // was built with.
        Log.w("CBVerifier",
        String.format("Fail to register phenotypeflags for %s. %s",
                target, e));
        break;
      default:
        int code3 = PhenotypeFlags.a;
        Log.w("CBVerifier",

                String.format("Committing phenotypeflags for %s failed. %s",
                        target, e));
        break;
    }
  }
}
