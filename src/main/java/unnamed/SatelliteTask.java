/*
 * Dispatches one Runnable to many unrelated actions, chosen by an integer type code, and casts
 * target to the class that code expects; a target of the wrong class throws ClassCastException.
 * Codes 0 to 6 change SatelliteMetricsCollector state, and code 7 tears down
 * CommunicationAllowedHelper registrations. Codes 8 to 11 toggle the P2P and SOS availability
 * notifiers, 12 to 14 drive the SOS notification and reminder, 15 and 16 manage the
 * ModemImageMonitor alarm, and 17 to 19 start, stop or refresh KeepAliveStateMachine. Any other
 * code sends a keep-alive datagram through a DatagramScheduler.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper;

import com.google.android.apps.scone.satellite.common.enablement.impl.PeriodicUpdateJobService;
import com.google.android.apps.scone.satellite.configservice.notifications.ReminderNotificationJobService;

import java.time.Instant;
import j$.util.Map$_EL;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.util.concurrent.Futures;

public final class SatelliteTask implements Runnable {
	/**
	 * Selects the switch branch in run(). The value is fixed at construction, so one instance
	 * always performs the same action.
	 */
	private final int type;
	/**
	 * Typed as Object because each branch casts it to a different class.
	 */
	public final Object target;
	
	public SatelliteTask(Object object, int i) {
		this.type = i;
		this.target = object;
	}

	@Override
	public final void run() {
		switch (this.type) {
			case 19:
				((KeepAliveStateMachine) this.target).refreshCombinedState();
				return;
			// Stops updates. Each active listener loses its observer before onStateExited runs, so
			// exit callbacks run with no observer attached. The machine then moves to INACTIVE.
			case 18:
				((LogBuilder) ((LogBuilder) KeepAliveStateMachine.logger.atFine()
						.withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.withLogSite("com/google/android/apps/scone/satellite/keepalive/KeepAliveStateMachine", "stop", 94,
								"KeepAliveStateMachine.java"))
						.log("Stopping state updates");
				KeepAliveStateMachine keepAliveStateMachine = (KeepAliveStateMachine) this.target;
				List activeStates = keepAliveStateMachine.activeStates;
				int size = activeStates.size();
				// The size is read once before the loop. The loop only reads the list and does not
				// add or remove entries.
				for (int i = 0; i < size; i++) {
					KeepAliveListener stateListener = (KeepAliveListener) activeStates.get(i);
					stateListener.listeners = Optional.empty();
					stateListener.onStateExited();
				}
				keepAliveStateMachine.transitionTo(KeepAliveState.INACTIVE);
				return;
			// Starts updates in the reverse order of the stop branch. onStateEntered runs before
			// the observer is attached, and refreshCombinedState runs only after every listener is
			// wired.
			case 17:
				((LogBuilder) ((LogBuilder) KeepAliveStateMachine.logger.atFine()
						.withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.withLogSite("com/google/android/apps/scone/satellite/keepalive/KeepAliveStateMachine", "start", 81,
								"KeepAliveStateMachine.java"))
						.log("Starting state updates");
				KeepAliveStateMachine keepAliveStateMachine2 = (KeepAliveStateMachine) this.target;
				List activeStates2 = keepAliveStateMachine2.activeStates;
				int size2 = activeStates2.size();
				for (int i = 0; i < size2; i++) {
					KeepAliveListener stateListener = (KeepAliveListener) activeStates2.get(i);
					stateListener.onStateEntered();
					stateListener.listeners = Optional.of(keepAliveStateMachine2.stateObserver);
				}
				keepAliveStateMachine2.refreshCombinedState();
				return;
			case 16:
				ModemImageMonitor modemImageMonitor = (ModemImageMonitor) this.target;
				PendingIntent pendingIntent = modemImageMonitor.alarmIntent;
				AlarmManager alarmManager = modemImageMonitor.alarmManager;
				// Cancelling first removes any pending alarm for this PendingIntent before the new
				// one is set.
				alarmManager.cancel(pendingIntent);
				// Type 0 is AlarmManager.RTC_WAKEUP, a wall-clock time that wakes the device. The
				// trigger time is now plus the configured interval. For example, 1,000,000 ms plus
				// 60,000 ms gives 1,060,000 ms since the epoch.
				alarmManager.setExact(0,
						modemImageMonitor.clock.now().plusMillis(SatelliteConfigHolder.INSTANCE.getFlags().alarmIntervalMillis())
								.toEpochMilli(),
						pendingIntent);
				return;
			case 15:
				ModemImageMonitor modemImageMonitor2 = (ModemImageMonitor) this.target;
				PendingIntent pendingIntent2 = modemImageMonitor2.alarmIntent;
				// Only cancels the alarm and sets no replacement, so no alarm stays pending until
				// code 16 runs again.
				modemImageMonitor2.alarmManager.cancel(pendingIntent2);
				return;
			case 14:
				SosReminderManager sosReminderManager = (SosReminderManager) this.target;
				// The flag is written by code 13. Once it is true, this branch never schedules
				// again; if the key is absent, it reads as false.
				if (sosReminderManager.preferences
						.getBoolean("satellite_available_notification_sent_key", false)) {
					((LogBuilder) ((LogBuilder) SosReminderManager.logger.atFine()
							.withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
							.withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityReminderManagerImpl",
									"scheduleReminderIfNeeded", 49,
									"SatelliteSosAvailabilityReminderManagerImpl.java"))
							.log("Reminder not needed as it has already been sent.");
					return;
				}
				Context context = sosReminderManager.context;
				JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
				ComponentName componentName = new ComponentName(context, ReminderNotificationJobService.class);
				// The job is persisted across reboots and runs no earlier than 604800000 ms, which
				// is seven days. Scheduling again with the same job id replaces the earlier
				// pending job.
				int schedule = jobScheduler.schedule(
						new JobInfo.Builder(547311173, componentName).setPersisted(true).setMinimumLatency(604800000L)
								.build());
				// JobScheduler.RESULT_SUCCESS is 1. Any other result is logged as a failure and is
				// not retried here.
				if (schedule == 1) {
					((LogBuilder) ((LogBuilder) SosReminderManager.logger.atFine()
							.withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
							.withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityReminderManagerImpl",
									"scheduleJob", 90, "SatelliteSosAvailabilityReminderManagerImpl.java"))
							.log("Job scheduled successfully.");
				} else {
					((LogBuilder) ((LogBuilder) SosReminderManager.logger.atFine()
							.withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
							.withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityReminderManagerImpl",
									"scheduleJob", 92, "SatelliteSosAvailabilityReminderManagerImpl.java"))
							.log("Job scheduling failed.");
				}
				return;
			case 13:
				SosReminderManager sosReminderManager2 = (SosReminderManager) this.target;
				// apply() updates the in-memory preferences at once and writes to disk in the
				// background. Code 14 sees true right away.
				sosReminderManager2.preferences.edit()
						.putBoolean("satellite_available_notification_sent_key", true).apply();
				return;
			case 12:
				((LogBuilder) ((LogBuilder) SatelliteSosAvailabilityNotifier.logger.atFine()
						.withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl$UnprovisionedNotificationScheduler",
								"scheduleUnprovisionedNotification", 226,
								"SatelliteSosAvailabilityNotifierImpl.java"))
						.log("Running scheduled unprovisioned notification future.");
				Object schedulerTarget = this.target;
				NotificationReason notificationReason = NotificationReason.UNSUPPORTED_OTHER;
				UnprovisionedNotificationScheduler unprovisionedNotificationScheduler = (UnprovisionedNotificationScheduler) schedulerTarget;
				// The subscription passed to showNotification comes from the scheduler's action;
				// the notification reason is always UNSUPPORTED_OTHER.
				SatelliteSubscription subscriptionSkyloStatus = (SatelliteSubscription) unprovisionedNotificationScheduler.action.get();
				SatelliteSosAvailabilityNotifier satelliteSosAvailabilityNotifier = unprovisionedNotificationScheduler.notifier;
				satelliteSosAvailabilityNotifier.notificationManager.showNotification(notificationReason, subscriptionSkyloStatus);
				// This is cleared last, only after showNotification returns; if showNotification
				// throws, the task stays recorded as scheduled.
				unprovisionedNotificationScheduler.scheduledTask = Optional.empty();
				return;
			case 11:
				Object sosEnableTarget = this.target;
				SatelliteSosAvailabilityNotifier satelliteSosAvailabilityNotifier2 = (SatelliteSosAvailabilityNotifier) sosEnableTarget;
				// The enabled flag makes this idempotent: a second run only logs, and the logged
				// value is always true on this path.
				if (satelliteSosAvailabilityNotifier2.enabled) {
					((LogBuilder) ((LogBuilder) SatelliteSosAvailabilityNotifier.logger.atInfo().withMetadata(
							NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
							.withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl",
									"enableAvailabilityNotifier", 74,
									"SatelliteSosAvailabilityNotifierImpl.java"))
							.logFormatted("Skipping enableAvailabilityNotifier, [listenerRegistered=%b]",
									satelliteSosAvailabilityNotifier2.enabled);
				} else {
					((LogBuilder) ((LogBuilder) SatelliteSosAvailabilityNotifier.logger.atInfo().withMetadata(
							NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite(
									"com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl",
									"enableAvailabilityNotifier", 78,
									"SatelliteSosAvailabilityNotifierImpl.java"))
							.log("Enabling availability notifier");
					// Set before the channel and listener work, so a failure further down still
					// leaves the notifier marked enabled.
					satelliteSosAvailabilityNotifier2.enabled = true;
					SatelliteSosNotificationManager sosNotificationManager = satelliteSosAvailabilityNotifier2.notificationManager;
					// Channel id and name are the same string. Importance 4 is
					// NotificationManager.IMPORTANCE_HIGH. Creating a channel that already exists
					// does not duplicate it.
					NotificationChannel channel = new NotificationChannel("SatelliteNotificationChannel",
							"SatelliteNotificationChannel", 4);
					sosNotificationManager.notificationManager.createNotificationChannel(channel);
					((LogBuilder) ((LogBuilder) SosNotificationManager.logger.atFine().withMetadata(
							NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
							.withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosNotificationManagerImpl",
									"createNotificationChannel", 55, "SatelliteSosNotificationManagerImpl.java"))
							.log("Notification channel created.");
					EnablementStateSource enablementStateSource = satelliteSosAvailabilityNotifier2.enablementProvider;
					// Registers for future changes first, then feeds the provider's current
					// outputs through ListenerCallback code 2 on the notifier's executor. A
					// failure of that future is only logged by Checks.logOnFailure.
					enablementStateSource.addListener((EnablementListener) sosEnableTarget);
					Checks.logOnFailure(
							FutureTransforms.transform(enablementStateSource.getOutputs(),
									new ListenerCallback(sosEnableTarget, 2),
									satelliteSosAvailabilityNotifier2.executor),
							"satelliteSosAvailabilityNotifier.onSatelliteEnablementStateChanged failed");
				}
				return;
			case 10:
				Object sosDisableTarget = this.target;
				SatelliteSosAvailabilityNotifier satelliteSosAvailabilityNotifier3 = (SatelliteSosAvailabilityNotifier) sosDisableTarget;
				// Mirrors code 11. It runs only when enabled is true, clears the flag, removes the
				// listener and cancels the notification.
				if (satelliteSosAvailabilityNotifier3.enabled) {
					((LogBuilder) ((LogBuilder) SatelliteSosAvailabilityNotifier.logger.atInfo().withMetadata(
							NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
							.withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl",
									"disableAvailabilityNotifier", 106,
									"SatelliteSosAvailabilityNotifierImpl.java"))
							.log("Disabling availability notifier");
					satelliteSosAvailabilityNotifier3.enabled = false;
					satelliteSosAvailabilityNotifier3.enablementProvider.removeListener((EnablementListener) sosDisableTarget);
					satelliteSosAvailabilityNotifier3.notificationManager.cancelNotification();
				} else {
					((LogBuilder) ((LogBuilder) SatelliteSosAvailabilityNotifier.logger.atInfo().withMetadata(
							NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite(
									"com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl",
									"disableAvailabilityNotifier", 101,
									"SatelliteSosAvailabilityNotifierImpl.java"))
							.logFormatted("Skipping disableAvailabilityNotifier, [listenerRegistered=%b]",
									satelliteSosAvailabilityNotifier3.enabled);
				}
				return;
			case 9:
				Object p2pEnableTarget = this.target;
				SatelliteP2pAvailabilityNotifier satelliteP2pAvailabilityNotifier = (SatelliteP2pAvailabilityNotifier) p2pEnableTarget;
				// hasNotified is used as the registered flag, so enabling twice only logs the
				// second time.
				if (satelliteP2pAvailabilityNotifier.hasNotified) {
					((LogBuilder) ((LogBuilder) SatelliteP2pAvailabilityNotifier.logger.atInfo().withMetadata(
							NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
							.withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl",
									"enableAvailabilityNotifier", 64,
									"SatelliteP2PAvailabilityNotifierImpl.java"))
							.logFormatted("Skipping enableAvailabilityNotifier, [listenerRegistered=%b]",
									satelliteP2pAvailabilityNotifier.hasNotified);
				} else {
					((LogBuilder) ((LogBuilder) SatelliteP2pAvailabilityNotifier.logger.atInfo().withMetadata(
							NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite(
									"com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl",
									"enableAvailabilityNotifier", 68,
									"SatelliteP2PAvailabilityNotifierImpl.java"))
							.log("Enabling availability notifier");
					satelliteP2pAvailabilityNotifier.hasNotified = true;
					satelliteP2pAvailabilityNotifier.notificationManager.createNotificationChannel();
					// The channel is created before the callback is registered.
					satelliteP2pAvailabilityNotifier.listener.register((P2pAvailabilityCallback) p2pEnableTarget);
				}
				return;
			case 8:
				SatelliteP2pAvailabilityNotifier satelliteP2pAvailabilityNotifier2 = (SatelliteP2pAvailabilityNotifier) this.target;
				// Runs only if code 9 left hasNotified true. It then unregisters and deletes the
				// notification channel.
				if (!satelliteP2pAvailabilityNotifier2.hasNotified) {
					((LogBuilder) ((LogBuilder) SatelliteP2pAvailabilityNotifier.logger.atInfo().withMetadata(
							NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
							.withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl",
									"disableAvailabilityNotifier", 80,
									"SatelliteP2PAvailabilityNotifierImpl.java"))
							.logFormatted("Skipping disableAvailabilityNotifier, [listenerRegistered=%b]",
									satelliteP2pAvailabilityNotifier2.hasNotified);
				} else {
					((LogBuilder) ((LogBuilder) SatelliteP2pAvailabilityNotifier.logger.atInfo().withMetadata(
							NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
							.withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl",
									"disableAvailabilityNotifier", 85,
									"SatelliteP2PAvailabilityNotifierImpl.java"))
							.log("Disabling availability notifier");
					satelliteP2pAvailabilityNotifier2.hasNotified = false;
					satelliteP2pAvailabilityNotifier2.listener.unregister();
					satelliteP2pAvailabilityNotifier2.notificationManager.deleteNotificationChannel();
				}
				return;
			case 7:
				((LogBuilder) ((LogBuilder) CommunicationAllowedHelper.logger.atInfo().withMetadata(
						NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$InputChangeReceiver",
								"unregister", 623,
								"SatelliteSupportedHelperImpl.java"))
						.log("unregister InputChangeReceiver");
				CommunicationAllowedHelper satelliteSupportedHelper = (CommunicationAllowedHelper) this.target;
				Context context2 = satelliteSupportedHelper.context;
				// Context.unregisterReceiver throws IllegalArgumentException for a receiver that
				// is not registered. If that happens, none of the later steps in this branch run.
				context2.unregisterReceiver(satelliteSupportedHelper.inputChangeReceiver);
				((LogBuilder) ((LogBuilder) CommunicationAllowedHelper.logger.atInfo().withMetadata(
						NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$SupportedStateChangeReceiver",
								"unregisterSupportedStateCallback", 648,
								"SatelliteSupportedHelperImpl.java"))
						.log("Unregistering SupportedStateChangeReceiver.");
				SupportedStateChangeReceiver supportedStateChangeReceiver = satelliteSupportedHelper.supportedStateReceiver;
				supportedStateChangeReceiver.helper.satelliteManager().unregisterSupportedStateChanged(supportedStateChangeReceiver);
				((LogBuilder) ((LogBuilder) CommunicationAllowedHelper.logger.atInfo().withMetadata(
						NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$ProvisionStateChangeReceiver",
								"unregisterProvisionStateCallback", 674,
								"SatelliteSupportedHelperImpl.java"))
						.log("Unregistering ProvisionStateChangeReceiver.");
				ProvisionStateChangeReceiver provisionStateChangeReceiver = satelliteSupportedHelper.provisionStateReceiver;
				provisionStateChangeReceiver.helper.satelliteManager().unregisterProvisionStateChanged(provisionStateChangeReceiver);
				((LogBuilder) ((LogBuilder) CommunicationAllowedHelper.logger.atInfo().withMetadata(
						NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$CommunicationAllowedStateChangeReceiver",
								"unregisterForCommunicationAllowedStateChanged", 705,
								"SatelliteSupportedHelperImpl.java"))
						.log("Unregistering CommunicationAllowedStateChangeReceiver.");
				AwarenessInput communicationAllowedStateReceiver = satelliteSupportedHelper.communicationAllowedStateReceiver;
				SatelliteManagerClient satelliteContext = ((CommunicationAllowedHelper) communicationAllowedStateReceiver.owner).satelliteManagerHolder;
				// ConcurrentHashMap.remove returns null when no wrapper is stored for this
				// receiver. Optional.ofNullable then skips the consumer, so it only runs for a
				// registered wrapper.
				SatelliteCommunicationAllowedStateCallbackWrapper satelliteCommunicationAllowedStateCallbackWrapper = (SatelliteCommunicationAllowedStateCallbackWrapper) ((ConcurrentHashMap) satelliteContext.requestCallbacks)
						.remove(communicationAllowedStateReceiver);
				Optional.ofNullable(satelliteCommunicationAllowedStateCallbackWrapper)
						.ifPresent(new PhenotypeUpdateConsumer(satelliteContext, 19));
				// The access-configuration listener is removed only when the region-tag check is
				// enabled in the config.
				if (SatelliteConfigHolder.isEnableRegionTagIdCheck()) {
					satelliteSupportedHelper.notifier.unregisterForSatelliteAccessConfigurationChanged();
				}
				satelliteSupportedHelper.supportedHelper.unregister();
				satelliteSupportedHelper.provisionHelper.unregister();
				satelliteSupportedHelper.metrics.unregister();
				// Cancels the job with this id through the platform JobScheduler; cancelling a job
				// id with nothing scheduled has no effect.
				context2.getSystemService(JobScheduler.class).cancel(640959911);
				((LogBuilder) ((LogBuilder) PeriodicUpdateJobService.logger.atFine().withMetadata(
						NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/PeriodicUpdateJobService",
								"cancelPeriodicUpdateJob", 80,
								"PeriodicUpdateJobService.java"))
						.log("Periodic satellite enablement state job cancelled.");
				return;
			case 6:
				((SatelliteMetricsCollector) this.target).apModemState = LinkEvent.NONE;
				return;
			case 5:
				Object triggerSourceTarget = this.target;
				// Resets the trigger source to the same value the constructor sets.
				StatusCode loopBackSource = StatusCode.SOURCE_UNKNOWN;
				((SatelliteMetricsCollector) triggerSourceTarget).sessionTriggerSource = loopBackSource;
				return;
			case 4:
				((SatelliteMetricsCollector) this.target).keepAliveSentCount++;
				return;
			case 3:
				((SatelliteMetricsCollector) this.target).sessionNumber++;
				return;
			// Restores the constructor and static-map starting values for the fields listed below.
			// keepAliveSentCount, apModemState and sessionTriggerSource are not touched here, and
			// codes 6 and 5 reset the last two.
			case 2:
				// Reset all session metrics
				SatelliteMetricsCollector satelliteMetricsCollector = (SatelliteMetricsCollector) this.target;
				satelliteMetricsCollector.recordNumber = -1;
				satelliteMetricsCollector.keepAliveAckCount = 0;
				satelliteMetricsCollector.pendingSessionStart = Optional.empty();
				satelliteMetricsCollector.sessionNumber = 1;
				satelliteMetricsCollector.sessionStartTime = Instant.EPOCH;
				Map map = SatelliteMetricsCollector.packageLongValues;
				// Each key's value is recomputed with the function for code 8 (Long map) or code 9
				// (Integer map). Compute runs on existing keys only, and the key set is not
				// replaced.
				for (String str : (Set<String>) map.keySet()) {
					BiFunctionDispatcher longResetFunction = new BiFunctionDispatcher(8);
					Map$_EL.compute(map, str, longResetFunction);
				}
				Map map2 = SatelliteMetricsCollector.packageIntValues;
				for (String str2 : (Set<String>) map2.keySet()) {
					BiFunctionDispatcher intResetFunction = new BiFunctionDispatcher(9);
					Map$_EL.compute(map2, str2, intResetFunction);
				}
				satelliteMetricsCollector.azimuthDegrees = 0.0;
				satelliteMetricsCollector.elevationDegrees = 0.0;
				return;
			case 1:
				Object metricsTarget = this.target;
				// For each of the four package keys, a DiffingBiFunction built from the target and
				// that key recomputes its entry. Code 3 is used for the Long map and code 2 for
				// the Integer map.
				for (String str3 : (Set<String>) SatelliteMetricsCollector.packageLongValues.keySet()) {
					Map map3 = SatelliteMetricsCollector.packageLongValues;
					DiffingBiFunction longUpdateFunction = new DiffingBiFunction(metricsTarget, str3, 3);
					Map$_EL.compute(map3, str3, longUpdateFunction);
				}
				for (String str4 : (Set<String>) SatelliteMetricsCollector.packageIntValues.keySet()) {
					Map map4 = SatelliteMetricsCollector.packageIntValues;
					DiffingBiFunction intUpdateFunction = new DiffingBiFunction(metricsTarget, str4, 2);
					Map$_EL.compute(map4, str4, intUpdateFunction);
				}
				return;
			case 0:
				((SatelliteMetricsCollector) this.target).keepAliveAckCount++;
				return;
			// Any unmatched code, including 20 and above and negatives, sends a keep-alive
			// datagram. The target must be a DatagramScheduler.
			default:
				((LogBuilder) ((LogBuilder) DatagramSender.logger.atFine().withMetadata(
						NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.withLogSite("com/google/android/apps/scone/satellite/keepalive/datagram/impl/DatagramSenderImpl",
								"sendKeepAliveDatagram", 44, "DatagramSenderImpl.java"))
						.log("Sending datagram");
				DatagramScheduler datagramScheduler = (DatagramScheduler) this.target;
				DatagramSender datagramSender = datagramScheduler.datagramSender;
				SconeSatelliteMetricsCollector satelliteMetricsCollector4 = datagramSender.metricsCollector;
				// Posts MultiTaskRunnable code 11 on the metrics collector's executor before the
				// request is built. It does not wait for the send to succeed.
				satelliteMetricsCollector4.executor.execute(new MultiTaskRunnable(satelliteMetricsCollector4, 11));
				MessageBuilder requestBuilder = ForestConfig.defaultInstance.newBuilder();
				// The builder is copy-on-write: ensureMutable is called before each write so the
				// shared default instance is never changed.
				if (!requestBuilder.instance.isMutable()) {
					requestBuilder.ensureMutable();
				}
				ForestConfig forestConfig = (ForestConfig) requestBuilder.instance;
				// Each presence bit (1, 2, 4) is set alongside the field it marks: messageType,
				// payload and mode.
				forestConfig.presenceBits = 1 | forestConfig.presenceBits;
				forestConfig.messageType = 10;
				ByteString byteString = ByteString.EMPTY;
				if (!requestBuilder.instance.isMutable()) {
					requestBuilder.ensureMutable();
				}
				ForestConfig forestConfig2 = (ForestConfig) requestBuilder.instance;
				// getClass() here throws NullPointerException if the payload is null, before it is
				// stored.
				byteString.getClass();
				forestConfig2.presenceBits = 2 | forestConfig2.presenceBits;
				forestConfig2.payload = byteString;
				if (!requestBuilder.instance.isMutable()) {
					requestBuilder.ensureMutable();
				}
				RpcStub proto2VoiceSource = datagramSender.datagramChannel;
				ForestConfig forestConfig3 = (ForestConfig) requestBuilder.instance;
				forestConfig3.mode = SupportUtils.getEnumNumberFromValue(4);
				forestConfig3.presenceBits |= 4;
				ForestConfig forestConfig4 = (ForestConfig) requestBuilder.build();
				RpcMethodDescriptor methodDescriptor = ContextLog.instance;
				// Double-checked lazy init: the second read inside the lock lets only one thread
				// build and cache the descriptor, and later calls reuse it.
				if (methodDescriptor == null) {
					synchronized (ContextLog.class) {
						methodDescriptor = ContextLog.instance;
						if (methodDescriptor == null) {
							DescriptorBuilder descriptorBuilder = RpcMethodDescriptor.newBuilder();
							descriptorBuilder.type = RpcMethodType.UNARY;
							// The full method name joins service and method with a slash, in the
							// usual gRPC form.
							descriptorBuilder.fullMethodName = RpcMethodDescriptor.generateFullMethodName(
									"stargate.SendDatagramService", "SendDatagram");
							descriptorBuilder.enableSampling();
							ProtoExtensionRegistry extensionRegistry = ProtoExtensionRegistry.getEmptyRegistry();
							descriptorBuilder.requestMarshaller = new ProtoMarshaller(
									ForestConfig.defaultInstance);
							EmptyScorerMessage modelInfo = EmptyScorerMessage.DEFAULT_INSTANCE;
							descriptorBuilder.responseMarshaller = new ProtoMarshaller(modelInfo);
							RpcMethodDescriptor builtDescriptor = descriptorBuilder.build();
							ContextLog.instance = builtDescriptor;
							methodDescriptor = builtDescriptor;
						}
					}
				}
				Object channel = proto2VoiceSource.channel;
				RpcCallOptions callOptions = (RpcCallOptions) proto2VoiceSource.callOptions;
				// The call is asynchronous; its outcome goes to LoggingFutureCallback on
				// datagramSender.executor.
				Futures.addCallback(
						SingleFutureCallAdapter.startUnaryCall(((Transport) channel).newCall(methodDescriptor, callOptions),
								forestConfig4),
						new LoggingFutureCallback(4), datagramSender.executor);
				// The timer is reset as soon as the call starts, before its result is known.
				datagramScheduler.resetTimer();
				return;
		}
	}
}
