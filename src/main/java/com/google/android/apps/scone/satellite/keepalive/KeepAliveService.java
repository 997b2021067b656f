/*
 * Runs a started service that cannot be bound and starts or stops a KeepAliveStateMachine
 * according to the keep-alive flag, which is reread on every start command. The first start
 * command that sees the flag enabled queues a start task on the controller's executor. A start
 * command that sees it disabled queues a stop task, and so does onDestroy. The started field pairs
 * each queued start with at most one stop.
 */
package com.google.android.apps.scone.satellite.keepalive;

import android.content.Intent;
import android.os.IBinder;

import unnamed.KeepAliveServiceBase;
import unnamed.ClassLogger;
import unnamed.ControllerProvider;
import unnamed.KeepAliveStateMachine;
import unnamed.LogConfigAnnotation;
import unnamed.SatelliteConfigHolder;
import unnamed.SatelliteTaskRunnable;

/** A service that starts and stops the satellite keep alive controller. */
public final class KeepAliveService extends KeepAliveServiceBase {
    private static final ClassLogger LOGGER =
            ClassLogger.forClassName("com/google/android/apps/scone/satellite/keepalive/KeepAliveService");

    /**
     * Prevents a second start task on repeated start commands and a stop task when nothing was
     * started; it is unsynchronized and relies on service lifecycle callbacks running on the main
     * thread.
     */
    private boolean started = false;

    public ControllerProvider controllerProvider;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only through start
        // commands.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        LOGGER.atDebug()
                .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                .withLogSite(
                        "com/google/android/apps/scone/satellite/keepalive/KeepAliveService", "onCreate", 30,
                        "KeepAliveService.java")
                .log("onCreate");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LOGGER.atDebug()
                .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                .withLogSite(
                        "com/google/android/apps/scone/satellite/keepalive/KeepAliveService", "onDestroy", 36,
                        "KeepAliveService.java")
                .log("onDestroy");
        // Queues a stop for a controller this instance started, so it is not left running after
        // the service is destroyed.
        stopIfStarted();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        LOGGER.atDebug()
                .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                .withLogSite(
                        "com/google/android/apps/scone/satellite/keepalive/KeepAliveService", "onStartCommand", 43,
                        "KeepAliveService.java")
                .log("onStartCommand: %s, %d, %d", intent, flags, startId);
        if (SatelliteConfigHolder.isEnableSatelliteKeepAlive()) {
            // Start keep alive service
            LOGGER.atInfo()
                    .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                    .withLogSite(
                            "com/google/android/apps/scone/satellite/keepalive/KeepAliveService", "onStartCommand", 46,
                            "KeepAliveService.java")
                    .log("KeepAliveService enabled");
            if (!started) {
                KeepAliveStateMachine controller = (KeepAliveStateMachine) controllerProvider.get();
                // started becomes true as soon as the task is queued, not when it finishes, so a
                // quick second command cannot queue another start.
                controller.executor.execute(new SatelliteTaskRunnable(controller, 10));
                started = true;
            }
        } else {
            // Stop if the service is running
            LOGGER.atInfo()
                    .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                    .withLogSite(
                            "com/google/android/apps/scone/satellite/keepalive/KeepAliveService", "onStartCommand", 49,
                            "KeepAliveService.java")
                    .log("KeepAliveService disabled");
            // Sending another start command after the flag is turned off stops the controller
            // without destroying the service.
            stopIfStarted();
        }

        // START_NOT_STICKY keeps the system from recreating the service after it is killed, so
        // keep-alive resumes only on a new start command.
        return START_NOT_STICKY;
    }

    private final void stopIfStarted() {
        if (started) {
            KeepAliveStateMachine controller = (KeepAliveStateMachine) controllerProvider.get();
            controller.executor.execute(new SatelliteTaskRunnable(controller, 11));
            // Clearing the flag lets a later enabled start command queue a fresh start task.
            started = false;
        }
    }
}
