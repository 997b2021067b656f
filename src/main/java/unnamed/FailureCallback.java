/*
 * Handles a failure from an asynchronous call by taking one of several branches chosen by the kind
 * fixed at construction. Each branch casts target to a type that depends on kind, so the
 * constructor arguments must be paired correctly or a ClassCastException is thrown. The branches
 * log the failure, report it to another component, or record a timestamp.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.TimeUnit;

public final class FailureCallback implements FailureListener {
  public final Object target;

  /**
   * 0 reports to a geofence monitor, 1 sends a call-session event, 2 clears opt-in on a logger, 3
   * may record a time, and 4 or any other value logs a warning.
   */
  private final int kind;

  public FailureCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onFailure(Exception exception) {
    switch (this.kind) {
      case 1:
        Log.e("SconeAwareness", "ActivityTransitions failed to register.", exception);
        AccessNetworkUtils.sendCallSessionEvent((Context) this.target, 4, false,
            302);
        break;
      case 0:
        Log.e("SconeCbrsGeofenceMonitor", "Failed to getLastLocation.", exception);
        ((CbrsGeofenceMonitor) this.target).reportGeofenceError();
        break;
      case 2:
        Logger3 logger2 = (Logger3) this.target;
        // A failed opt-in query leaves the logger treated as not opted in.
        logger2.userOptedIn = false;
        hzq logger3 = (hzq) ((hzq) ((hzq) Logger3.TAG_LOGGER.g())
            .g(60, TimeUnit.SECONDS))
            .j(
                "com/google/android/apps/scone/log/Logger",
                "queryUserOptIn",
                157, "Logger.java");
        String exMsg = exception.getMessage();
        logger3.C(
            "getOptInOptions failed [%s]: %s",
            exception.getClass(),
            exMsg);
        break;
      case 3:
        // Only an ApiException whose ConnectionResult has c equal to 24 records a time. Other
        // exceptions and a null result are ignored.
        if (exception instanceof ApiException) {
          ApiException throwable = (ApiException) exception;
          ConnectionResult connectionResult = throwable.a.h;
          if (connectionResult != null) {
            if (connectionResult.c == 24) {
              hqn timestamps0 = (hqn) this.target;
              // elapsedRealtime is monotonic and counts time spent in deep sleep, so the stored
              // value is unaffected by wall-clock changes.
              long elapsedRealTimeMs = SystemClock.elapsedRealtime();
              timestamps0.c.set(elapsedRealTimeMs);
            }
          }
        }
        break;
      case 4:
        {
          int phenotypeFlagVersion = PhenotypeFlags.a;
          Log.w("CBVerifier", String.format("Fail to register phenotypeflags for %s. %s", this.target, exception));
        }
        break;
      // Any kind outside 0 to 4 reports a failed commit rather than a failed registration.
      default:
          int phenotypeFlagVersion = PhenotypeFlags.a;
          Log.w("CBVerifier", String.format("Committing phenotypeflags for %s failed. %s", this.target, exception));
    }
  }
}
