/*
 * Hosts the satellite pointing screen and decides, for each incoming intent, whether to show it
 * fullscreen here, close in favour of an overlay, or start the pointing service and show an
 * overlay window. onCreate exits early when the screen is disabled, starts the controller's data
 * source once, and then routes the launch intent the same way onNewIntent does. Intents that ask
 * for fullscreen, the default, first go through an asynchronous modem enabled check. Other intents
 * go straight to updateFromIntent, which also updates the view model's connection flag and session
 * mode.
 */
package com.google.android.apps.scone.satellite.pointingui.ui;

import com.google.android.apps.scone.R;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.PowerManager;

import java.util.function.Supplier;

import unnamed.ActivityTask;
import unnamed.Checks;
import unnamed.ClassLogger;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.FutureUtils2;
import unnamed.FutureTransforms;
import unnamed.ListenerCallback;
import unnamed.OutcomeCallback;
import unnamed.OutcomeRunnable;
import unnamed.LogConfigAnnotation;
import com.google.common.util.concurrent.ListeningExecutorService;
import unnamed.ErrorLogger;
import unnamed.PointingActivityBase;
import unnamed.PointingInfoUpdater;
import unnamed.PointingUiController;
import unnamed.PointingUiFragment;
import unnamed.PointingUiListener;
import unnamed.PointingUiViewModel;
import unnamed.SatelliteConfigHolder;
import unnamed.ServiceConnectionHandler;
import unnamed.SessionMode;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * An activity showing the pointing ui.
 */
public class PointingUiActivity extends PointingActivityBase {

    public static final ClassLogger LOGGER =
            ClassLogger.forClassName("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiActivity");

    /**
     * mainExecutor runs the task that starts the service or overlay, and backgroundExecutor runs
     * the callback chained after it in updateFromIntent.
     */
    public ListeningExecutorService mainExecutor;
    /**
     * Raw Supplier whose result is cast to Boolean; true disables the pointing screen unless
     * forcePointingUiEnabled overrides it.
     */
    public Supplier disabledSupplier;
    public ListeningScheduledExecutorService backgroundExecutor;

    public PointingUiController pointingController;
    public final ServiceConnection serviceConnection = new ServiceConnectionHandler(this, 5);

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The force flag is checked first, so when it is set the supplier is never called.
        if (!SatelliteConfigHolder.getSatelliteFlags().forcePointingUiEnabled()
                && (Boolean) disabledSupplier.get()) {
            LOGGER.atInfo()
                    .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                    .withLogSite(
                            "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiActivity", "onCreate", 101,
                            "PointingUiActivity.java")
                    .log("satellite pointing ui is disabled");
            finish();
            return;
        }

        PointingUiController controller = pointingController;
        // A null listener marks a controller whose data source has not been started, so a second
        // creation with the same controller does not start it again.
        if (controller.listener == null) {
            controller.dataSource.start();
            controller.listener = new PointingUiListener(controller);
        }

        // needFullScreen defaults to true, so an intent without that extra takes the enabled-check
        // path.
        if (getIntent().getBooleanExtra("needFullScreen", true)) {
            checkSatelliteEnabled(getIntent());
        } else {
            updateFromIntent(getIntent());
        }
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("needFullScreen", true)) {
            checkSatelliteEnabled(intent);
        } else {
            updateFromIntent(intent);
        }
    }

    /**
     * Returns right away after submitting to the info updater's sequential executor; the callback
     * gets this intent, and a failure is only logged, never rethrown.
     */
    private final void checkSatelliteEnabled(Intent intent) {
        PointingUiController controller = pointingController;
        OutcomeCallback callback = new OutcomeCallback(this, intent, 4);
        PointingInfoUpdater infoUpdater = controller.infoUpdater;
        Checks.logOnFailure(
                FutureUtils2.submit(new OutcomeRunnable(infoUpdater, callback), infoUpdater.sequentialExecutor),
                "failed to check the enabled state of the satellite modem");
    }

    public final void updateFromIntent(Intent intent) {
        boolean requireFullscreenMode =
                intent.getBooleanExtra("needFullScreen", true);
        boolean fromSelf = intent.getBooleanExtra("fromSelf", false);
        // Counts as locked only when the screen is not interactive and the pointing service is not
        // running; for example, a screen-off device with the service stopped takes the
        // service-and-overlay path even when fullscreen was requested.
        boolean isDeviceLocked =
                !((PowerManager) getSystemService(Context.POWER_SERVICE)).isInteractive()
                        && !PointingUiService.isRunning;
        // uiMode is read once from PointingUiService's static state and used for both the log and
        // the decision below.
        final int uiMode = PointingUiService.uiMode;
        final PointingUiViewModel viewModel = pointingController.getViewModel();
        LOGGER.atInfo()
                .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                .withLogSite(
                        "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiActivity", "updateFromIntent", 140,
                        "PointingUiActivity.java")
                .log(
                        "requireFullscreenMode:%b, fromSelf:%b, uiMode:%d",
                        requireFullscreenMode, fromSelf, ErrorLogger.modeValue(uiMode));

        // Unless the flag skips it, the modem enabled state is rechecked for every routed intent,
        // and a failure is only logged.
        if (!SatelliteConfigHolder.getSatelliteFlags().skipModemEnabledCheck()) {
            Checks.logOnFailure(
                    pointingController.infoUpdater.checkEnabledState(),
                    "failed to check the enabled state of the satellite modem");
        }

        if (!fromSelf) {
            // An intent not sent by this ui itself means a new message starts sending.
            LOGGER.atInfo()
                    .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                    .withLogSite(
                            "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiActivity", "updateFromIntent",
                            148, "PointingUiActivity.java")
                    .log("a new message starts sending");
            // An intent from outside clears noConnectionFlag, so the new send starts with no
            // earlier no-connection indication.
            viewModel.noConnectionFlag.setValue(false);
        }

        if (SatelliteConfigHolder.getSatelliteFlags().enableSessionModeFromIntent() && !fromSelf
                && viewModel != null) {
            // isEmergency defaults to true and isDemoMode takes precedence, so an intent with
            // neither extra selects EMERGENCY and one with both set selects DEMO.
            boolean isDemoMode = intent.getBooleanExtra("isDemoMode", false);
            boolean isEmergency = intent.getBooleanExtra("isEmergency", true);

            LOGGER.atInfo()
                    .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                    .withLogSite(
                            "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiActivity",
                            "updateSatelliteSessionMode", 205, "PointingUiActivity.java")
                    .log("isDemoMode:%b, isEmergency:%b", isDemoMode, isEmergency);

            if (isDemoMode) {
                viewModel.setSessionMode(SessionMode.SATELLITE_SESSION_MODE_DEMO);
            } else if (isEmergency) {
                viewModel.setSessionMode(SessionMode.SATELLITE_SESSION_MODE_EMERGENCY);
            } else {
                viewModel.setSessionMode(SessionMode.SATELLITE_SESSION_MODE_NORMAL);
            }
        }

        boolean isSwitchingFromFullscreenToOverlayMode =
                PointingUiService.isSwitchingToOverlayMode;
        // Only reached without a fullscreen request and with uiMode of 4 or a switch in progress;
        // if the device is also locked, execution continues past finish to the service path.
        if (!requireFullscreenMode
                && (uiMode == 4 || isSwitchingFromFullscreenToOverlayMode)) {
            // The pointing ui is shown as an overlay, so close this activity.
            finish();
            if (!isDeviceLocked) {
                return;
            }
        } else if (!isDeviceLocked) {
            // Clears the switch flag before showing fullscreen; the container check makes repeated
            // intents keep the existing layout rather than add another fragment.
            PointingUiService.setIsSwitchingToOverlayMode(false);
            if (findViewById(R.id.pointing_ui_container) != null) {
                LOGGER.atInfo()
                        .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                        .withLogSite(
                                "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiActivity",
                                "showFullscreenPointingUi", 219, "PointingUiActivity.java")
                        .log("Content view already exists, skipping.");
                return;
            }
            setContentView(R.layout.pointing_activity);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace leaves exactly one PointingUiFragment in the container once the commit runs.
            transaction.replace(R.id.pointing_ui_container, new PointingUiFragment());
            transaction.commit();
            return;
        }

        // Fullscreen cannot be shown: start the service and show an overlay window instead.
        LOGGER.atInfo()
                .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                .withLogSite(
                        "com/google/android/apps/scone/satellite/pointingui/ui/PointingUiActivity", "updateFromIntent", 165,
                        "PointingUiActivity.java")
                .log("starting Pointing UI service and displaying overlay due to failure to show fullscreen");
        // Reached exactly when the device counts as locked: the activity task runs on
        // mainExecutor, the listener callback then runs on backgroundExecutor, and a failure in
        // either is only logged.
        Checks.logOnFailure(
                FutureTransforms.transform(
                        FutureUtils2.submit(new ActivityTask(this, 9), this.mainExecutor),
                        new ListenerCallback(this, 8),
                        this.backgroundExecutor),
                "failed to start service or show overlay window");
    }
}
