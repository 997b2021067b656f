/*
 * Completes a CallbackToFutureAdapter future with the selected NB-IoT satellite subscription that
 * SatelliteManager reports. onResult wraps the subscription id together with whether the client
 * says it is NTN-only. onError turns error codes 20 and 30 into a fallback subscription and fails
 * the future for every other code. The request UUID is attached to each log entry as trace
 * metadata.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.os.OutcomeReceiver;
import android.telephony.satellite.SatelliteManager;

import java.util.UUID;

public final class SubscriptionResultReceiver implements OutcomeReceiver {
    final SubscriptionStateChecker checker;
    final UUID requestId;
    final CallbackToFutureAdapter.Completer callback;

    public SubscriptionResultReceiver(SubscriptionStateChecker subscriptionStateChecker, UUID uuid, CallbackToFutureAdapter.Completer resultCallback) {
        this.checker = subscriptionStateChecker;
        this.requestId = uuid;
        this.callback = resultCallback;
    }

    @Override
    public final void onError(Throwable th) {
        // Only SatelliteException is expected here; the cast fails for any other Throwable.
        SatelliteManager.SatelliteException satelliteException = (SatelliteManager.SatelliteException) th;
        satelliteException.getClass();
        int errorCode = satelliteException.getErrorCode();
        // For codes 20 and 30 the future still succeeds, with subscription id -1 marked NTN-only,
        // so callers get a default instead of an error. For example, code 30 logs a warning with
        // the build flag and version and then sets (-1, true).
        if (errorCode == 20 || errorCode == 30) {
            UUID uuid = this.requestId;
            SubscriptionStateChecker.logger.atWarning().withMetadata(TraceConstants.TRACE_ID_KEY, uuid).at("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSubscriptionStateChecker$getCurrentSatelliteSubscription$future$1$1", "onError", 82, "SatelliteSubscriptionStateChecker.kt").logWithArgs("requestSelectedNbIotSatelliteSubscriptionId error: %d, defaulting to Pixel Skylo. isPixelBuild: %b, wrapperVersion: %d", Integer.valueOf(errorCode), this.checker.versionSupplier.get(), this.checker.configStore.getVersion2());
            this.callback.set(new SatelliteSubscription(-1, true));
            return;
        }
        UUID uuid2 = this.requestId;
        // Any other code, such as 5, is logged as severe, and the future fails with the original
        // exception.
        SubscriptionStateChecker.logger.atSevere().withMetadata(TraceConstants.TRACE_ID_KEY, uuid2).at("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSubscriptionStateChecker$getCurrentSatelliteSubscription$future$1$1", "onError", 95, "SatelliteSubscriptionStateChecker.kt").logFormatted("requestSelectedNbIotSatelliteSubscriptionId error: %d", errorCode);
        this.callback.setException(satelliteException);
    }

    @Override
    public final void onResult(Object obj) {
        // The result arrives as a boxed number. Its int value is the subscription id, and the
        // client is asked whether that id is NTN-only before the future completes.
        int intValue = ((Number) obj).intValue();
        SubscriptionStateChecker subscriptionStateChecker = this.checker;
        boolean onlyNtnSubscription = subscriptionStateChecker.configStore.isOnlyNtnSubscription(intValue);
        SatelliteSubscription satelliteSubscription = new SatelliteSubscription(intValue, onlyNtnSubscription);
        UUID uuid = this.requestId;
        SubscriptionStateChecker.logger.atConfig().withMetadata(TraceConstants.TRACE_ID_KEY, uuid).at("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSubscriptionStateChecker$getCurrentSatelliteSubscription$future$1$1", "onResult", 69, "SatelliteSubscriptionStateChecker.kt").logValue("requestSelectedNbIotSatelliteSubscriptionId result: %s", satelliteSubscription);
        this.callback.set(satelliteSubscription);
    }
}
