/*
 * Receives the asynchronous answer to whether the satellite modem is enabled and decides whether
 * the pointing activity keeps running. An error or a false result logs the reason and finishes the
 * activity. A true result hands the saved intent to a TaskDispatcher run on the activity's
 * background executor, and failures of that work are only logged.
 */
package unnamed;

import android.content.Intent;
import android.os.OutcomeReceiver;
import android.telephony.satellite.SatelliteManager;

import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiActivity;
import com.google.common.util.concurrent.ListenableFuture;

public final class ModemStateReceiver2 implements OutcomeReceiver {
    public final PointingUiActivity activity;

    /**
     * Holds the intent to process once the modem is known to be enabled; it is read only in
     * onResult.
     */
    final Intent intent;

    public ModemStateReceiver2(PointingUiActivity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable error) {
        // The cast expects a SatelliteException here; any other Throwable throws
        // ClassCastException before the activity is finished.
        SatelliteManager.SatelliteException exception = (SatelliteManager.SatelliteException)error;
        hyf logger = PointingUiActivity.LOGGER;
        ((hym)((hym)((hym)
            logger.g().h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).i(
                exception
            )).j(
                "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiActivity$2",
                "onError",
                127,
                "PointingUiActivity.java")).
                    r("Close the pointing UI activity as the satellite session enable state cannot be obtained.");
        this.activity.finish();
    }

    @Override
    public final void onResult(Object o) {
        Boolean enabled = (Boolean)o;
        hyf logger = PointingUiActivity.LOGGER;
        ((hym)((hym)
            logger.f().h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).j(
                "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiActivity$2",
                "onResult",
                113,
                "PointingUiActivity.java"
            )).u("satellite modem enabled state: %b", enabled);
        // Auto-unboxing: a null result throws NullPointerException and reaches neither branch.
        if (!enabled) {
            ((hym)((hym)
                logger.g().h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).j(
                    "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiActivity$2",
                    "onResult",
                    115,
                    "PointingUiActivity.java")
            ).r("Close the pointing UI activity as the satellite modem is disable.");
            this.activity.finish();
        } else {
            Intent intent = this.intent;
            ListenableFuture processed = ikr.o(
                new TaskDispatcher((Object)this, (Object)intent, 8, (byte[])null),
                this.activity.backgroundExecutor
            );
            // Failures are logged, not rethrown, so the activity stays open even if processing the
            // intent fails.
            SatelliteFutureProcessor.addFailureLogger(processed, "failed to process the intent");
        }
    }
}
