/*
 * Runs one of many small tasks against a target object, picked by the integer taskId fixed at
 * construction. Each branch casts target to the type its id expects, so pairing an id with a
 * different kind of target throws ClassCastException. The tasks cover enabling and disabling the
 * P2P and SOS availability notifiers, starting and stopping keep-alive state listeners, sending a
 * keep-alive datagram, storing and scheduling the availability reminder, setting and cancelling a
 * modem alarm, registering a magnetic-field sensor listener and selecting or binding the pointing
 * configuration service. Callers post instances to executors; P2PAvailabilityNotifier, for one,
 * queues ids 0 and 2 on its serial executor.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.RemoteException;

import com.google.android.apps.scone.satellite.configservice.notifications.ReminderNotificationJobService;

import java.util.Optional;
import java.util.OptionalLong;

import java.util.List;

public final class SatelliteTaskRunnable implements Runnable {
    /**
     * Each value from 0 through 19 has its own case; any other value runs the default branch,
     * which binds the configuration service.
     */
    private final int taskId;
    /**
     * Left untyped because one runnable class serves many owners; each case casts it, and cases 2
     * and 4 also pass it on as a listener or callback.
     */
    public final Object target;

    public SatelliteTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target;
        int id = this.taskId;
        // Loop index shared by the listener loops of cases 10 and 11; it starts at 0 on every run.
        int i = 0;
        switch (id) {
            case 17:
                target = this.target;
                // The enabled-state request is handed to azimuthProvider; SatelliteCallback kind 9
                // receives the answer and closes the pointing UI when the modem is disabled.
                SatelliteCallback pointingTask = new SatelliteCallback(target, 9);
                ((PointingInfoUpdater) target).azimuthProvider.requestIsEnabled(pointingTask);
                return;
            case 12:
                target = this.target;
                ((KeepAliveStateMachine) target).refreshCombinedState();
                return;
            case 5:
                ((LogRecord) ((LogRecord) SatelliteSosAvailabilityNotifier.LOGGER.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl$UnprovisionedNotificationScheduler", "scheduleUnprovisionedNotification", 320, "SatelliteSosAvailabilityNotifierImpl.java")).log("Running scheduled unprovisioned notification future.");
                target = this.target;
                // A scheduled unprovisioned notice is always shown with the UNSUPPORTED_OTHER
                // reason.
                NotificationReason notificationReason = NotificationReason.UNSUPPORTED_OTHER;
                ModemStateListenerEntry modemStateListenerEntry = (ModemStateListenerEntry) target;
                // The subscription is fetched from the entry's provider when the task runs, not
                // when it was scheduled, so it reflects the current value.
                SatelliteSubscription notificationRecord = (SatelliteSubscription) ((LoggingHelperProvider) modemStateListenerEntry.listener).get();
                SatelliteSosAvailabilityNotifier satelliteSosAvailabilityNotifier = (SatelliteSosAvailabilityNotifier) modemStateListenerEntry.owner;
                satelliteSosAvailabilityNotifier.notificationManager.showNotification(notificationReason, notificationRecord);
                // Called after showNotification, so the stored availability is updated only once
                // the notice has been requested.
                satelliteSosAvailabilityNotifier.updateLastNotifiedAvailability(false);
                return;
            case 10: {
                ((LogRecord) ((LogRecord) KeepAliveStateMachine.LOG.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/keepalive/KeepAliveStateMachine", "start", 81, "KeepAliveStateMachine.java")).log("Starting state updates");
                // Starts every listener, then attaches the state observer. refreshCombinedState
                // runs only after all listeners hold the observer.
                KeepAliveStateMachine keepAliveController = (KeepAliveStateMachine) this.target;
                List listeners = keepAliveController.activeStates;
                int size = listeners.size();
                while (i < size) {
                    KeepAliveListener listenerBase = (KeepAliveListener) listeners.get(i);
                    // onStateEntered() comes before the observer is attached, so what a listener
                    // reports while starting is not observed.
                    listenerBase.onStateEntered();
                    listenerBase.listeners = Optional.of(keepAliveController.stateObserver);
                    i++;
                }
                keepAliveController.refreshCombinedState();
                return;
            }
            case 4: {
                target = this.target;
                SatelliteSosAvailabilityNotifier sosAvailabilityNotifier = (SatelliteSosAvailabilityNotifier) target;
                // Guard against double enablement: a second enable would register the listener
                // twice.
                if (sosAvailabilityNotifier.enabled) {
                    ((LogRecord) ((LogRecord) SatelliteSosAvailabilityNotifier.LOGGER.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "enableAvailabilityNotifier", 100, "SatelliteSosAvailabilityNotifierImpl.java")).log("Skipping enableAvailabilityNotifier, [listenerRegistered=%b]", sosAvailabilityNotifier.enabled);
                    return;
                }
                ((LogRecord) ((LogRecord) SatelliteSosAvailabilityNotifier.LOGGER.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "enableAvailabilityNotifier", 104, "SatelliteSosAvailabilityNotifierImpl.java")).log("Enabling availability notifier");
                // With the flag off, the settings components are left as they are and enabling
                // goes straight on.
                if (SatelliteConfigHolder.INSTANCE.getFlags().isEnableSatelliteAvailabilityNotificationsSettingsActivityFix()) {
                    ((LogRecord) ((LogRecord) SatelliteSosAvailabilityNotifier.LOGGER.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "toggleSettings", 140, "SatelliteSosAvailabilityNotifierImpl.java")).log("Ensuring settings activities enabled, [enableSatelliteSettingsPrefUi=%b, enableSatelliteSettingsUi=%b]", SatelliteConfigHolder.isEnableSatelliteSettingsPrefUi(), SatelliteConfigHolder.isEnableSatelliteSettingsUi());
                    if (SatelliteConfigHolder.isEnableSatelliteSettingsPrefUi()) {
                        // State 1 is COMPONENT_ENABLED_STATE_ENABLED; flags 3 are DONT_KILL_APP
                        // (1) plus SYNCHRONOUS (2), so the app keeps running and the change is
                        // written before the call returns.
                        sosAvailabilityNotifier.context.getPackageManager().setComponentEnabledSetting(sosAvailabilityNotifier.smsComponent, 1, 3);
                    }
                    // Returns before enabled is set, so a later enable call retries. Example: both
                    // flags false gives an early return; prefUi true enables the SMS component and
                    // then the settings component; only ui true enables just the settings
                    // component.
                    if (!SatelliteConfigHolder.isEnableSatelliteSettingsUi() && !SatelliteConfigHolder.isEnableSatelliteSettingsPrefUi()) {
                        ((LogRecord) ((LogRecord) SatelliteSosAvailabilityNotifier.LOGGER.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "enableAvailabilityNotifier", 107, "SatelliteSosAvailabilityNotifierImpl.java")).log("Failed to enable settings, skipping availability notifier until flags are applied since tapping notification will crash");
                        return;
                    }
                    sosAvailabilityNotifier.context.getPackageManager().setComponentEnabledSetting(sosAvailabilityNotifier.settingsComponent, 1, 3);
                }
                // Set before the channel and listener so that a queued second enable hits the
                // guard above.
                sosAvailabilityNotifier.enabled = true;
                SatelliteSosNotificationManager satelliteSosNotificationManager = sosAvailabilityNotifier.notificationManager;
                // A channel id separate from the P2P one, so the two notifiers can be enabled and
                // disabled independently; importance 4 is IMPORTANCE_HIGH.
                NotificationChannel notificationChannel = new NotificationChannel("SatelliteNotificationChannel", "SatelliteNotificationChannel", 4);
                satelliteSosNotificationManager.notificationManager.createNotificationChannel(notificationChannel);
                ((LogRecord) ((LogRecord) SatelliteSosNotificationManager.LOGGER.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosNotificationManagerImpl", "createNotificationChannel", 58, "SatelliteSosNotificationManagerImpl.java")).log("Notification channel created.");
                // The notifier registers itself, which is why target is cast to
                // EnablementStateListener.
                sosAvailabilityNotifier.enablementProvider.addListener((EnablementStateListener) target);
                // Queries the current enablement state right away so a notice can be triggered
                // without waiting for the next change; a failure is only logged here.
                Checks.logOnFailure(sosAvailabilityNotifier.checkEnablementState(), "Failed to get enablement state and trigger onSatelliteEnablementStateChanged callback in enableAvailabilityNotifier.");
                return;
            }
            case 3: {
                target = this.target;
                SatelliteSosAvailabilityNotifier sosAvailabilityNotifier = (SatelliteSosAvailabilityNotifier) target;
                // Disabling when not enabled is a no-op, which keeps removeListener and
                // deleteChannel paired with one earlier enable.
                if (!sosAvailabilityNotifier.enabled) {
                    ((LogRecord) ((LogRecord) SatelliteSosAvailabilityNotifier.LOGGER.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "disableAvailabilityNotifier", 175, "SatelliteSosAvailabilityNotifierImpl.java")).log("Skipping disableAvailabilityNotifier, [listenerRegistered=%b]", sosAvailabilityNotifier.enabled);
                    return;
                }
                ((LogRecord) ((LogRecord) SatelliteSosAvailabilityNotifier.LOGGER.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl", "disableAvailabilityNotifier", 180, "SatelliteSosAvailabilityNotifierImpl.java")).log("Disabling availability notifier");
                sosAvailabilityNotifier.enabled = false;
                // Only the listener and channel are undone; component states set during enable
                // stay as they are.
                sosAvailabilityNotifier.enablementProvider.removeListener((EnablementStateListener) target);
                sosAvailabilityNotifier.notificationManager.deleteChannel();
                return;
            }
            case 15:
                target = this.target;
                // Resets the pointing state to the default command and empties both start times,
                // so they read as not started rather than as time 0.
                PointingCommand defaultCommand = PointingCommand.DEFAULT_INSTANCE;
                ((PointingInfoUpdater) target).activityInfo = defaultCommand;
                ((PointingInfoUpdater) target).timeStartMillis = OptionalLong.empty();
                ((PointingInfoUpdater) target).stateStartMillis = OptionalLong.empty();
                return;
            case 13: {
                ((LogRecord) ((LogRecord) DatagramSender.LOGGER.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/keepalive/datagram/impl/DatagramSenderImpl", "sendKeepAliveDatagram", 44, "DatagramSenderImpl.java")).log("Sending datagram");
                // Sends one keep-alive datagram and resets the scheduler's timer.
                DatagramScheduler keepAliveDatagramTask = (DatagramScheduler) this.target;
                DatagramSender datagramSender = keepAliveDatagramTask.datagramSender;
                SconeSatelliteMetricsCollector sconeSatelliteMetricsCollector = datagramSender.metricsCollector;
                // Metrics are recorded through the collector's own executor, separate from sending
                // the datagram.
                sconeSatelliteMetricsCollector.executor.execute(new MultiTaskRunnable(sconeSatelliteMetricsCollector, 11));
                // Builds the request from the default instance. Each mutation first copies on
                // write if the instance is immutable, so the shared default is never changed.
                ProtoMessage defaultRequest = ScorerSettings.DEFAULT_INSTANCE;
                ProtoMessageBuilder p = defaultRequest.newBuilder();
                if (!p.instance.isMutable()) {
                    p.copyOnWrite();
                }
                ScorerSettings scorerSettings = (ScorerSettings) p.instance;
                // count is a presence bitmask: limit sets bit 1, data bit 2 and flags bit 4, so
                // the built request has 1|2|4 = 7 set.
                scorerSettings.count |= 1;
                scorerSettings.limit = 10;
                lnn emptyBytes = lnn.d;
                if (!p.instance.isMutable()) {
                    p.copyOnWrite();
                }
                ProtoMessage message = p.instance;
                ScorerSettings scorerSettings2 = (ScorerSettings) message;
                // getClass() dereferences the value, so a null here throws NullPointerException
                // before it is stored.
                emptyBytes.getClass();
                scorerSettings2.count |= 2;
                scorerSettings2.data = emptyBytes;
                if (!message.isMutable()) {
                    p.copyOnWrite();
                }
                RpcStub stub = datagramSender.datagramChannel;
                ScorerSettings scorerSettings3 = (ScorerSettings) p.instance;
                scorerSettings3.flags = ErrorLogger.toProtoEnum(4);
                scorerSettings3.count |= 4;
                ScorerSettings scorerSettings4 = (ScorerSettings) p.build();
                // Lazily builds the unary SendDatagram method descriptor once and caches it in a
                // static field. The second read inside the lock stops two threads that both saw
                // null from building it twice.
                RpcMethodDescriptor methodDescriptor = BuildInfo.SEND_DATAGRAM_METHOD_STATIC;
                if (methodDescriptor == null) {
                    synchronized (BuildInfo.class) {
                        methodDescriptor = BuildInfo.SEND_DATAGRAM_METHOD_STATIC;
                        if (methodDescriptor == null) {
                            RpcMethodDescriptorBuilder descriptorBuilder = RpcMethodDescriptor.newBuilder();
                            descriptorBuilder.type = RpcMethodType.UNARY;
                            descriptorBuilder.fullMethodName = RpcMethodDescriptor.generateFullMethodName("stargate.SendDatagramService", "SendDatagram");
                            descriptorBuilder.enableSampledToLocalTracing();
                            loa registry = ExtensionRegistryHolder.a;
                            // Requests are marshalled as ScorerSettings and responses as
                            // EmptyScorerMessage, matching what this call sends and expects.
                            descriptorBuilder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                            EmptyScorerMessage defaultResponse = EmptyScorerMessage.DEFAULT_INSTANCE;
                            descriptorBuilder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                            methodDescriptor = BuildInfo.SEND_DATAGRAM_METHOD_STATIC = descriptorBuilder.build();
                        }
                    }
                }
                // The call is asynchronous; its outcome goes to a LoggingFutureCallback on the
                // sender's executor, and run() does not wait for it.
                FutureUtils.addCallback(UnaryCalls.futureUnaryCall(stub.channel.newCall(methodDescriptor, stub.callOptions), scorerSettings4), new LoggingFutureCallback(4), datagramSender.executor);
                // Runs right after the call is issued, not after it completes, so a slow or failed
                // send does not hold back the reset.
                keepAliveDatagramTask.resetTimer();
                return;
            }
            case 6:
                ((SatelliteSosAvailabilityReminderManager) this.target).preferences.edit().putBoolean("satellite_available_notification_sent_key", true).apply();
                return;
            case 18:
                target = this.target;
                // "sensor" is Context.SENSOR_SERVICE.
                SensorManager sensorManager = (SensorManager) ((MagneticFieldSensorAccuracyMonitor) target).context.getSystemService("sensor");
                // Sensor type 2 is TYPE_MAGNETIC_FIELD and rate 3 is SENSOR_DELAY_NORMAL; the
                // monitor itself receives the events, and case 19 unregisters it.
                sensorManager.registerListener((SensorEventListener) target, sensorManager.getDefaultSensor(2), 3);
                return;
            case 8:
                target = this.target;
                PendingIntent cancelIntent = ((ModemImageMonitor) target).alarmIntent;
                ((ModemImageMonitor) target).alarmManager.cancel(cancelIntent);
                return;
            case 9:
                target = this.target;
                PendingIntent pendingIntent = ((ModemImageMonitor) target).alarmIntent;
                AlarmManager alarmManager = ((ModemImageMonitor) target).alarmManager;
                // Removes any pending alarm for this intent, so only the newly set one remains.
                alarmManager.cancel(pendingIntent);
                // Type 0 is RTC_WAKEUP and the trigger is wall-clock epoch millis. Example: with
                // alarmIntervalMillis 60000 the alarm fires one minute after clock.now().
                alarmManager.setExact(0, ((ModemImageMonitor) target).clock.now().plusMillis(SatelliteConfigHolder.INSTANCE.getFlags().alarmIntervalMillis()).toEpochMilli(), pendingIntent);
                return;
            case 7:
                SatelliteSosAvailabilityReminderManager satelliteSosAvailabilityReminderManager = (SatelliteSosAvailabilityReminderManager) this.target;
                // Once the sent flag is true a reminder is never scheduled again.
                if (satelliteSosAvailabilityReminderManager.preferences.getBoolean("satellite_available_notification_sent_key", false)) {
                    ((LogRecord) ((LogRecord) SatelliteSosAvailabilityReminderManager.LOGGER.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityReminderManagerImpl", "scheduleReminderIfNeeded", 49, "SatelliteSosAvailabilityReminderManagerImpl.java")).log("Reminder not needed as it has already been sent.");
                    return;
                }
                Context context = satelliteSosAvailabilityReminderManager.context;
                // "jobscheduler" is Context.JOB_SCHEDULER_SERVICE.
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ComponentName componentName = new ComponentName(context, ReminderNotificationJobService.class);
                // Job id 547311173 is fixed, so scheduling again replaces the pending job and
                // restarts its wait. 604800000 ms is 7 days (7 × 24 × 3600 × 1000). Persisted
                // keeps the job across reboots.
                int schedule = jobScheduler.schedule(new JobInfo.Builder(547311173, componentName).setPersisted(true).setMinimumLatency(604800000L).build());
                // 1 is JobScheduler.RESULT_SUCCESS; any other result takes the failure branch, and
                // both outcomes are only logged.
                if (schedule == 1) {
                    ((LogRecord) ((LogRecord) SatelliteSosAvailabilityReminderManager.LOGGER.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityReminderManagerImpl", "scheduleJob", 90, "SatelliteSosAvailabilityReminderManagerImpl.java")).log("Job scheduled successfully.");
                    return;
                } else {
                    ((LogRecord) ((LogRecord) SatelliteSosAvailabilityReminderManager.LOGGER.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityReminderManagerImpl", "scheduleJob", 92, "SatelliteSosAvailabilityReminderManagerImpl.java")).log("Job scheduling failed.");
                    return;
                }
            case 19:
                target = this.target;
                ((SensorManager) ((MagneticFieldSensorAccuracyMonitor) target).context.getSystemService("sensor")).unregisterListener((SensorEventListener) target);
                return;
            case 11: {
                ((LogRecord) ((LogRecord) KeepAliveStateMachine.LOG.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/keepalive/KeepAliveStateMachine", "stop", 94, "KeepAliveStateMachine.java")).log("Stopping state updates");
                KeepAliveStateMachine keepAliveController2 = (KeepAliveStateMachine) this.target;
                List listeners = keepAliveController2.activeStates;
                int size2 = listeners.size();
                while (i < size2) {
                    KeepAliveListener listenerBase2 = (KeepAliveListener) listeners.get(i);
                    // The observer is detached before onStateExited(), so anything a listener
                    // reports while stopping is not observed.
                    listenerBase2.listeners = Optional.empty();
                    listenerBase2.onStateExited();
                    i++;
                }
                // Moves straight to INACTIVE rather than recomputing, since no listener is
                // observed any more.
                keepAliveController2.transitionTo(KeepAliveState.INACTIVE);
                return;
            }
            case 0: {
                P2PAvailabilityNotifier p2PAvailabilityNotifier = (P2PAvailabilityNotifier) this.target;
                // Skips when not enabled, so unregister and channel deletion run only after a
                // matching enable.
                if (!p2PAvailabilityNotifier.listenerRegistered) {
                    ((LogRecord) ((LogRecord) P2PAvailabilityNotifier.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl", "disableAvailabilityNotifier", 80, "SatelliteP2PAvailabilityNotifierImpl.java")).log("Skipping disableAvailabilityNotifier, [listenerRegistered=%b]", p2PAvailabilityNotifier.listenerRegistered);
                    return;
                }
                ((LogRecord) ((LogRecord) P2PAvailabilityNotifier.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl", "disableAvailabilityNotifier", 85, "SatelliteP2PAvailabilityNotifierImpl.java")).log("Disabling availability notifier");
                // Cleared first so a queued second disable hits the guard above.
                p2PAvailabilityNotifier.listenerRegistered = false;
                p2PAvailabilityNotifier.notificationManager.unregister();
                // Deleting the channel also removes any P2P notification still shown.
                p2PAvailabilityNotifier.sosNotifier.deleteNotificationChannel();
                return;
            }
            case 1:
                ((SatelliteSosAvailabilityNotifier) this.target).checkEnablementState();
                return;
            case 14: {
                PhoneSatellitePhenotypeInterface phoneSatellitePhenotypeInterface = (PhoneSatellitePhenotypeInterface) this.target;
                mad controllerProvider = phoneSatellitePhenotypeInterface.satelliteAccessProvider;
                ((DeviceProvisionedSettingsObserver) controllerProvider.get()).registerObserver();
                ManagedConfigurationGrpc managedConfigurationGrpc = (ManagedConfigurationGrpc) phoneSatellitePhenotypeInterface.logConfigProvider.get();
                boolean isEnableSettingsObserverAndCallbacksRegistration = SatelliteConfigHolder.isEnableSettingsObserverAndCallbacksRegistration();
                ((LogRecord) ((LogRecord) PhoneSatellitePhenotypeInterface.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl", "toggleRegisterCallbacks", 151, "PhoneSatellitePhenotypeInterfaceImpl.java")).log("toggleRegisterCallbacksFromSettingsObserver [enableCallbacksRegistration=%b]", isEnableSettingsObserverAndCallbacksRegistration);
                // The flag chooses between registering and unregistering for supported-state
                // changes, so flipping it and running this task again switches the registration.
                if (isEnableSettingsObserverAndCallbacksRegistration) {
                    ((DeviceProvisionedSettingsObserver) controllerProvider.get()).registerForSatelliteSupportedStateChanged();
                } else {
                    ((DeviceProvisionedSettingsObserver) controllerProvider.get()).unregisterForSatelliteSupportedStateChanged();
                }
                ((DeviceProvisionedSettingsObserver) controllerProvider.get()).resetRegistration();
                return;
            }
            case 2: {
                target = this.target;
                P2PAvailabilityNotifier p2PAvailabilityNotifier2 = (P2PAvailabilityNotifier) target;
                // Skips when already enabled, so the channel is created and the callback
                // registered once per enable.
                if (p2PAvailabilityNotifier2.listenerRegistered) {
                    ((LogRecord) ((LogRecord) P2PAvailabilityNotifier.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl", "enableAvailabilityNotifier", 64, "SatelliteP2PAvailabilityNotifierImpl.java")).log("Skipping enableAvailabilityNotifier, [listenerRegistered=%b]", p2PAvailabilityNotifier2.listenerRegistered);
                    return;
                }
                ((LogRecord) ((LogRecord) P2PAvailabilityNotifier.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl", "enableAvailabilityNotifier", 68, "SatelliteP2PAvailabilityNotifierImpl.java")).log("Enabling availability notifier");
                p2PAvailabilityNotifier2.listenerRegistered = true;
                p2PAvailabilityNotifier2.sosNotifier.createNotificationChannel();
                // The notifier registers itself as the callback.
                p2PAvailabilityNotifier2.notificationManager.register((P2pAvailabilityCallback) target);
                return;
            }
            case 16:
                target = this.target;
                // configService is an Optional that is empty until the service is connected; the
                // call is skipped with a warning until then.
                if (((PixelSatelliteConfigurationManager) target).configService.isEmpty()) {
                    ((LogRecord) ((LogRecord) PixelSatelliteConfigurationManager.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl", "selectNextSatellite", 133, "PixelSatelliteConfigurationManagerImpl.java")).log("config service is not present");
                    return;
                }
                try {
                    ((ISatelliteConfigService) ((PixelSatelliteConfigurationManager) target).configService.get()).selectNextSatellite();
                    return;
                } catch (RemoteException e) {
                    ErrorLogger.logException(PixelSatelliteConfigurationManager.LOGGER.atWarning(), "failed to select next satellite", "com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl", "selectNextSatellite", '\u008b', "PixelSatelliteConfigurationManagerImpl.java", e);
                    return;
                }
            default:
                Intent intent = new Intent();
                PixelSatelliteConfigurationManager pixelSatelliteConfigurationManagerImpl = (PixelSatelliteConfigurationManager) this.target;
                intent.setComponent(pixelSatelliteConfigurationManagerImpl.componentName);
                ServiceConnection serviceConnection = pixelSatelliteConfigurationManagerImpl.serviceConnection;
                // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if needed. The
                // returned boolean is only logged; connection results arrive later through
                // serviceConnection.
                boolean bindService = pixelSatelliteConfigurationManagerImpl.context.bindService(intent, serviceConnection, 1);
                ((LogRecord) ((LogRecord) PixelSatelliteConfigurationManager.LOGGER.atFine()).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl", "bindService", 151, "PixelSatelliteConfigurationManagerImpl.java")).log("Attempt to bind service returned with: %s", bindService);
                return;
        }
    }
}
