/*
 * Packages a single deferred action as a Runnable, so a caller can hand a target and an argument
 * to an executor and have the work run later on that executor's thread. The caseId given to a
 * constructor picks the branch in run(). Cases 0 to 2 deliver service-state metrics to a listener,
 * and case 3 adds an atom to a bounded cache. Cases 4 to 7 keep tethering listeners registered and
 * up to date, and cases 8 to 11 handle satellite configuration, jobs and availability
 * notifications. Cases 12 and 13 reboot the modem or the device, cases 14 to 17 rebuild pointing
 * snapshots and notify listeners, 18 and 19 relay a rotation matrix or a log intent, and any other
 * id registers a pointing-status delegate.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Network;
import android.net.TetheringManager;
import android.preference.PreferenceManager;
import android.telephony.satellite.wrapper.SatelliteAccessConfigurationWrapper;

import com.google.android.apps.scone.satellite.configservice.notifications.PostSuwGracePeriodExpiredJobService;
import com.google.android.apps.scone.satellite.configservice.notifications.ReminderNotificationJobService;

import j$.lang.Iterable$_EL;
import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class DispatchRunnable6 implements Runnable {
    /**
     * Selects the branch run() takes. Ids 0 to 19 each have their own case, and every other value
     * falls to the default branch.
     */
    private final int caseId;
    /**
     * The object each case acts on, or the data it carries. Which type it must be depends on
     * caseId, and a mismatched pairing fails with a ClassCastException inside run().
     */
    public final Object target;
    /**
     * In several cases (2, 4, 5, 7 to 11) this holds the object whose methods are called, while
     * target holds the data or listener. Check the case before choosing a constructor.
     */
    public final Object argument;
    
    /**
     * Used for the reboot cases. The reason is fixed to this string, which case 12 logs and case
     * 13 also passes to PowerManager.reboot.
     */
    public DispatchRunnable6(ModemImageMonitor target, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = "NTN image stuck";
    }
    
    public DispatchRunnable6(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }
    
    /**
     * Stores its parameters crosswise: the first becomes argument, the second becomes target, and
     * the byte array is not kept. ServiceStateDurationMetricsHandler calls it as (this, listener,
     * 2, null), so case 2 finds the handler in argument.
     */
    public DispatchRunnable6(Object target, Object argument, int caseId, byte[] extra) {
        this.caseId = caseId;
        this.argument = target;
        this.target = argument;
    }
    
    @Override
    public void run() {
        int caseId = this.caseId;
        // Starting value of the per-mode counter in case 17 when the map has no entry for the mode
        // yet.
        int count = 0;
        switch(caseId) {
            case 0: {
                // Queued by ServiceStateDurationMetricsHandler.addListener with a copy of the
                // stored signal state whose flagF is set again, replaying it to a newly added
                // listener.
                Object argument = this.argument;
                ((ServiceStateDurationMetricsListener) this.target).onSignalStrengthChanged((LinkStatus) argument);
                break;
            }
            case 1: {
                // Queued by signalStrengthChanged for every registered listener with the incoming
                // state exactly as received. The effect is the same as case 0.
                Object argument = this.argument;
                ((ServiceStateDurationMetricsListener) this.target).onSignalStrengthChanged((LinkStatus) argument);
                return;
            }
            case 2: {
                // The enabled field is read when this runs on the listener's executor, not when it
                // was queued, so a setEnabled that lands in between is the value the listener
                // sees.
                boolean enabled = ((ServiceStateDurationMetricsHandler) this.argument).enabled;
                ((ServiceStateDurationMetricsListener) this.target).onEnabledChanged(enabled);
                return;
            }
            case 3: {
                // Removes expired atoms before adding, using the same elapsed duration that
                // becomes the new atom's timestamp, so the size check below counts only live atoms
                // plus the new one.
                ShufflingAtomCache cache = (ShufflingAtomCache) this.target;
                Duration duration = cache.ticker.elapsed();
                cache.removeExpiredAtoms(duration);
                Object argument = this.argument;
                TimedAtom timedAtom = new TimedAtom(duration, argument);
                Queue atoms = cache.atoms;
                atoms.add(timedAtom);
                // Caps the queue by removing one head entry per add. With maxSize 3 and three live
                // atoms, the fourth add leaves size 4 > 3, so remove() drops the head and the size
                // is back to 3.
                if (atoms.size() > cache.maxSize) {
                    LogBuilder logBuilder = (LogBuilder) ShufflingAtomCache.logger.atFine();
                    LogBuilder logBuilder2 = (LogBuilder) logBuilder.withInjectedLogSite("com/google/android/apps/scone/perfstats/ShufflingAtomCache", "add", 88, "ShufflingAtomCache.java");
                    logBuilder2.log("Evicting old atom: %s", atoms.remove());
                    return;
                }
                break;
            }
            case 4: {
                Object argument = this.argument;
                TetheringEventDispatcher provider = (TetheringEventDispatcher)argument;
                // Registers the framework callback only when the set is still empty, so one
                // registration serves every listener. A RuntimeException from the framework is
                // logged at fine level, and the listener is still added below.
                if (provider.listeners.isEmpty()) {
                    try {
                        LogBuilder logBuilder = (LogBuilder) TetheringEventDispatcher.LOG.atInfo();
                        LogBuilder logBuilder2 = (LogBuilder) logBuilder.withInjectedLogSite(
                            "com/google/android/apps/scone/perfstats/TetheringEventDispatcher",
                            "addListener", 59, "TetheringEventDispatcher.java");
                        logBuilder2.log("Registering TetheringEventCallback");
            
                        provider.tetheringManager.registerTetheringEventCallback(
                            provider.executor, (TetheringManager.TetheringEventCallback)argument);
                            
                    } catch (RuntimeException e) {
                        LogBuilder logBuilder = (LogBuilder)TetheringEventDispatcher.LOG.atFine();
                        ProtoEnums.logFailure(logBuilder,
                            "Failed to register TetheringEventCallback",
                            "com/google/android/apps/scone/perfstats/TetheringEventDispatcher",
                            "addListener", '>', "TetheringEventDispatcher.java", e);
                    }
                }
            
                Object target = this.target;
                provider.listeners.add((TetheringListener) target);
            
                // Replays the cached tethered interfaces and upstream network straight onto the
                // new listener, so it need not wait for the next framework event. An empty
                // Optional means that value is not replayed.
                Optional tetheredInterfaces = provider.tetheredInterfaces;
                DispatchingConsumer3 interfacesConsumer = new DispatchingConsumer3(target, 11);
                if (tetheredInterfaces.isPresent()) {
                    Object o = tetheredInterfaces.get();
                    ((TetheringListener)interfacesConsumer.target).onTetheredInterfacesChanged((Set)o);
                }
            
                Optional upstream = provider.upstream;
                DispatchingConsumer3 upstreamConsumer = new DispatchingConsumer3(target, 12);
                if (!upstream.isPresent()) break;
                Object o = upstream.get();
                ((TetheringListener)upstreamConsumer.target).onUpstreamChanged((Network)o);
                return;
            }
            case 5: {
                // In this case argument is the listener and target is the Network, the reverse of
                // the roles in case 6.
                Logger4 logger = TetheringEventDispatcher.LOG;
                Object target = this.target;
                ((TetheringListener) this.argument).onUpstreamChanged((Network) target);
                return;
            }
            case 6: {
                Logger4 logger = TetheringEventDispatcher.LOG;
                Object argument = this.argument;
                ((TetheringListener) this.target).onTetheredInterfacesChanged((Set) argument);
                return;
            }
            case 7: {
                Object argument = this.argument;
                Set listeners = ((TetheringEventDispatcher) argument).listeners;
                // Unregisters the framework callback only once the last listener is gone,
                // mirroring case 4. A RuntimeException is logged at fine level and swallowed, and
                // the set stays empty.
                listeners.remove(this.target);
                if (listeners.isEmpty()) {
                    try {
                        LogBuilder logBuilder = (LogBuilder) TetheringEventDispatcher.LOG.atInfo();
                        LogBuilder builder = (LogBuilder) logBuilder.withInjectedLogSite(
                            "com/google/android/apps/scone/perfstats/TetheringEventDispatcher",
                            "removeListener", 84, "TetheringEventDispatcher.java");
                        builder.log("Unregistering TetheringEventCallback");
                        ((TetheringEventDispatcher) argument).tetheringManager.unregisterTetheringEventCallback((TetheringManager.TetheringEventCallback) argument);
                        return;
                    } catch (RuntimeException e) {
                        LogBuilder logBuilder = (LogBuilder)TetheringEventDispatcher.LOG.atFine();
                        ProtoEnums.logFailure(logBuilder,
                            "Failed to unregister TetheringEventCallback",
                            "com/google/android/apps/scone/perfstats/TetheringEventDispatcher",
                            "removeListener", 'W', "TetheringEventDispatcher.java", e);
                        return;
                    }
                }
                break;
            }
            case 8: {
                // Parses the configuration wrapper and stores the result in pendingCallback.
                // Optional.of throws a NullPointerException if the parse returns null, and the old
                // value then stays.
                Optional optional = Optional.of(
                    FrameworkRegionConfigProviderImpl.parseRegionConfig((SatelliteAccessConfigurationWrapper) this.target));
                ((FrameworkRegionConfigProviderImpl) this.argument).pendingCallback = optional;
                return;
            }
            case 9: {
                // Logs completion and calls jobFinished with false, which tells JobScheduler the
                // job does not need to be rescheduled.
                LogBuilder logBuilder = (LogBuilder) PostSuwGracePeriodExpiredJobService.logger.atInfo();
                LogBuilder logBuilder2 = (LogBuilder) ((LogBuilder) logBuilder.with(
                    LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/notifications/PostSuwGracePeriodExpiredJobService",
                        "onStartJob", 50, "PostSuwGracePeriodExpiredJobService.java");
                logBuilder2.log("Post-SUW grace period expired job finished.");
                Object target = this.target;
                ((PostSuwGracePeriodExpiredJobService) this.argument).jobFinished((JobParameters) target, false);
                return;
            }
            case 10: {
                ReminderNotificationJobService service = (ReminderNotificationJobService) this.argument;
                SharedPreferences defaultSharedPreferences = 
                    PreferenceManager.getDefaultSharedPreferences(service.context);
        
                // A stored true means the reminder was already sent, so the job finishes at once
                // without a reschedule. A missing key reads as false.
                boolean alreadySent = defaultSharedPreferences.getBoolean(
                    "satellite_available_notification_sent_key", false);
        
                Object target = this.target;
        
                if (alreadySent) {
                    LogBuilder logBuilder = (LogBuilder) ReminderNotificationJobService.logger.atInfo();
                    LogBuilder logBuilder2 = (LogBuilder) logBuilder.with(
                        LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG");
                    LogBuilder logBuilder3 = (LogBuilder) logBuilder2.withInjectedLogSite(
                        "com/google/android/apps/scone/satellite/configservice/notifications/ReminderNotificationJobService",
                        "onStartJob", 39, "ReminderNotificationJobService.java");
                    logBuilder3.log("Reminder notification already sent.");
            
                    service.jobFinished((android.app.job.JobParameters)target, false);
                } else {
                    // Otherwise the helper's outputs are fetched asynchronously and passed to
                    // InsightPipelineFunction on the service executor, along with the preferences
                    // and job parameters. A failed future is only logged, and this branch itself
                    // never calls jobFinished.
                    Checks.logOnFailure(
                        FutureChains.transform(service.notificationHelper.getOutputs(), 
                            new InsightPipelineFunction(service, defaultSharedPreferences, 
                                (android.app.job.JobParameters)target, 3), 
                            service.executor), 
                        "ReminderNotificationJobService failed to retrieve satellite enablement state.");
                }
                return;
            }
            case 11: {
                Object target = this.target;
                Object argument = this.argument;
        
                // With the post-SUW policy flag on, the policy decides whether to send now,
                // schedule a later check or drop the event. With the flag off, the notifier is
                // called at once in the else branch below.
                if (FeatureFlags3.postSuwNotificationPolicyEnabled()) {
                    SatelliteSosAvailabilityNotifier notifier = (SatelliteSosAvailabilityNotifier) argument;
                    PostSuwNotificationPolicy policy = notifier.satelliteMonitor;
                    android.content.SharedPreferences preferences = policy.preferences;
            
                    // Any stored last-notified entry, whatever its value, exempts this call from
                    // the grace period and the notification is sent at once.
                    if (!preferences.contains("last_notified_satellite_availability_key")) {
                        SatelliteEnablementState state = (SatelliteEnablementState) target;
                        
                        // While the setup wizard is still running, nothing is sent or scheduled,
                        // and the event is dropped after logging.
                        if (!state.inputs.setupWizardComplete) {
                            LogBuilder logBuilder = (LogBuilder) PostSuwNotificationPolicy.LOGGER.atInfo()
                                .with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG");
                            LogBuilder logBuilder2 = (LogBuilder) logBuilder.withInjectedLogSite(
                                "com/google/android/apps/scone/satellite/configservice/notifications/PostSuwNotificationPolicy",
                                "enforce", 93, "PostSuwNotificationPolicy.java");
                            logBuilder2.log("Policy requirement not met: Device is in Setup Wizard.");
                        } else {
                            TimeSource clock = policy.clock;
                            Instant now = Instant.now();
                            // A missing key reads as 0 ms, which equals Instant.EPOCH and marks
                            // the grace period as not yet started. A stored value of exactly 0 is
                            // handled the same way.
                            Instant allowedTime = Instant.ofEpochMilli(
                                preferences.getLong("NOTIFICATIONS_ALLOWED_TIME_MS_KEY", 0L));
                                
                            // Starts the grace period. With a flag value of 3600 seconds and now
                            // at T, T+3600 s is saved in milliseconds and the check is scheduled
                            // 3,600,000 ms later.
                            if (allowedTime.equals(Instant.EPOCH)) {
                                Duration duration = Duration.ofSeconds(
                                    FeatureFlags3.getSatelliteFlags().getPostSuwAvailabilityNotificationsGracePeriodSeconds());
                                Instant graceEnd = now.plus(duration);
                                
                                // apply() updates the in-memory preferences at once and writes to
                                // disk in the background. Later runs therefore take the in-grace
                                // or expired branch instead of starting a new period.
                                preferences.edit()
                                    .putLong("NOTIFICATIONS_ALLOWED_TIME_MS_KEY", graceEnd.toEpochMilli())
                                    .apply();
                                    
                                LogBuilder logBuilder = (LogBuilder) PostSuwNotificationPolicy.LOGGER.atInfo()
                                    .with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG");
                                LogBuilder logBuilder2 = (LogBuilder) logBuilder.withInjectedLogSite(
                                    "com/google/android/apps/scone/satellite/configservice/notifications/PostSuwNotificationPolicy",
                                    "enforce", 109, "PostSuwNotificationPolicy.java");
                                logBuilder2.log("Post-SuW grace period started. Scheduling delayed check in %s", graceEnd);
                                
                                policy.scheduleDelayedAction(duration.toMillis(), notifier);
                                
                            } else if (now.isBefore(allowedTime)) {
                                // Schedules only the time left. With the end at T+3600 s and now
                                // at T+600 s, the delay is 3000 s, which is 3,000,000 ms.
                                Duration duration = Duration.between(now, allowedTime);
                                
                                LogBuilder logBuilder = (LogBuilder) PostSuwNotificationPolicy.LOGGER.atInfo()
                                    .with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG");
                                LogBuilder logBuilder2 = (LogBuilder) logBuilder.withInjectedLogSite(
                                    "com/google/android/apps/scone/satellite/configservice/notifications/PostSuwNotificationPolicy",
                                    "enforce", 116, "PostSuwNotificationPolicy.java");
                                logBuilder2.log("In grace period. Scheduling job for remaining duration: %s.", duration);
                                
                                policy.scheduleDelayedAction(duration.toMillis(), notifier);
                            } else {
                                // A now equal to or after the saved end counts as expired, because
                                // isBefore is false there.
                                LogBuilder logBuilder = (LogBuilder) PostSuwNotificationPolicy.LOGGER.atInfo()
                                    .with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG");
                                LogBuilder logBuilder2 = (LogBuilder) logBuilder.withInjectedLogSite(
                                    "com/google/android/apps/scone/satellite/configservice/notifications/PostSuwNotificationPolicy",
                                    "enforce", 120, "PostSuwNotificationPolicy.java");
                                logBuilder2.log("Post-SuW grace period has expired. Executing immediately.");
                                
                                notifier.sendAvailabilityNotificationIfNeeded(state);
                            }
                        }
                    } else {
                        LogBuilder logBuilder = (LogBuilder) PostSuwNotificationPolicy.LOGGER.atFiner()
                            .with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG");
                        LogBuilder logBuilder2 = (LogBuilder) logBuilder.withInjectedLogSite(
                            "com/google/android/apps/scone/satellite/configservice/notifications/PostSuwNotificationPolicy",
                            "enforce", 87, "PostSuwNotificationPolicy.java");
                        logBuilder2.log("Policy exempt, user has been notified before. Executing immediately.");
                        
                        notifier.sendAvailabilityNotificationIfNeeded((SatelliteEnablementState) target);
                    }
                } else {
                    // With the flag off, no preference is read and the notifier always runs with
                    // the incoming state straight away.
                    SatelliteSosAvailabilityNotifier notifier = (SatelliteSosAvailabilityNotifier) argument;
                    notifier.sendAvailabilityNotificationIfNeeded((SatelliteEnablementState) target);
                }
                return;
            }
            case 12: {
                // Restarts only the modem through TelephonyManager. The argument is used only as
                // the logged reason.
                LogBuilder logBuilder = (LogBuilder) ModemImageMonitor.LOGGER.atInfo();
                LogBuilder logBuilder2 = (LogBuilder) logBuilder.with(
                    LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG");
                LogBuilder logBuilder3 = (LogBuilder) logBuilder2.withInjectedLogSite(
                    "com/google/android/apps/scone/satellite/configservice/recovery/impl/ModemImageMonitorImpl",
                    "rebootModem", 90, "ModemImageMonitorImpl.java");
                logBuilder3.log("Rebooting modem! reason = %s", this.argument);
                ((ModemImageMonitor) this.target).telephonyManager.rebootModem();
                return;
            }
            case 13: {
                LogBuilder logBuilder = (LogBuilder) ModemImageMonitor.LOGGER.atInfo();
                LogBuilder logBuilder2 = (LogBuilder) logBuilder.with(
                    LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG");
                LogBuilder logBuilder3 = (LogBuilder) logBuilder2.withInjectedLogSite(
                    "com/google/android/apps/scone/satellite/configservice/recovery/impl/ModemImageMonitorImpl",
                    "reboot", 81, "ModemImageMonitorImpl.java");
                Object argument = this.argument;
                logBuilder3.log("Rebooting device! reason = %s", argument);
                // The reason in argument is passed on to PowerManager.reboot, so it must be a
                // String. Any other type fails the cast after the log line has been written.
                Object target = this.target;
                ((ModemImageMonitor) target).powerManager.reboot((String) argument);
                return;
            }
            case 14: {
                // Pointing updates use copy-on-write. dynamicMethod(5, null) yields a builder and
                // mergeFrom copies the current snapshot into it. ensureMutable runs before any
                // field write, and build() produces the snapshot that replaces
                // updater.pointingState.
                PointingInfoUpdater updater = (PointingInfoUpdater) this.target;
                PointingState currentState = updater.pointingState;
                MessageBuilder newState = (MessageBuilder) currentState.dynamicMethod(5, null);
                newState.mergeFrom(currentState);
                
                if (!newState.message.isMutable()) {
                    newState.ensureMutable();
                }
                
                Object argument = this.argument;
                PointingState builder = (PointingState) newState.message;
                PointingState defaultInstance = PointingState.DEFAULT_INSTANCE;
                // getClass() throws a NullPointerException for a null argument before any field is
                // written.
                argument.getClass();
                
                ModemTimeouts timeouts = builder.gridConfig = (ModemTimeouts) argument;
                // ORs bit 0x10 into sessionId along with the gridConfig write, keeping the other
                // bits as merged from the old snapshot.
                builder.sessionId |= 0x10;
                
                updater.pointingState = (PointingState) newState.build();
                
                // An intervalMs with no matching TransferState is mapped to UNRECOGNIZED instead
                // of being left null, so ordinal() below always has a value.
                TransferState transferState = TransferState.forNumber(timeouts.intervalMs);
                if (transferState == null) {
                    transferState = TransferState.UNRECOGNIZED;
                }
                
                // Listeners get the new timeouts after pointingState has been replaced and before
                // any transmission logging.
                Iterable$_EL.forEach(updater.pendingListeners, new RelayActionConsumer(argument, 12));
                
                int value = transferState.ordinal();
                // Ordinals 0 to 2 log nothing; the others start (sending, receiving) or end a transmission
                // of the pointing logger, 8 and 9 with the same failed end.
                switch (value) {
                    case 3:
                        updater.clock.logTransmissionStart(2);
                        return;
                    case 4:
                        updater.clock.logTransmissionEnd(2, 2);
                        return;
                    case 5:
                        updater.clock.logTransmissionEnd(2, 3);
                        return;
                    case 6:
                        updater.clock.logTransmissionStart(3);
                        return;
                    case 7:
                        updater.clock.logTransmissionEnd(3, 2);
                        return;
                    case 8:
                    case 9:
                        updater.clock.logTransmissionEnd(3, 3);
                        return;
                    default:
                        return;
                }
            }
            case 15: {
                PointingInfoUpdater updater = (PointingInfoUpdater) this.target;
                // The scheduled task is created only on the first update that finds
                // lastOrientation empty, and later updates reuse it. Its delay in seconds is read
                // from the satellite flags at that moment.
                if (updater.lastOrientation.isEmpty()) {
                    long timeoutSeconds = FeatureFlags3.getSatelliteFlags().scheduleDelaySeconds();
                    ThermalStatsReporter factory = updater.contextProvider;
                    PixelSatelliteConfigurationManager headingProvider = updater.headingProvider;
                    // getClass() throws a NullPointerException at once if there is no heading
                    // provider, instead of later inside the task.
                    headingProvider.getClass();
                    
                    updater.lastOrientation = Optional.of(
                        factory.createScheduledTask(
                            new SatelliteTaskRunnable(headingProvider, 16),
                            timeoutSeconds,
                            TimeUnit.SECONDS));
                }
            
                Object argument = this.argument;
                ModemState2 notConnected = ModemState2.MODEM_STATE_NOT_CONNECTED;
                ModemState2 state = (ModemState2) argument;
            
                // A state other than NOT_CONNECTED calls cancel2 on the stored task, while
                // NOT_CONNECTED calls scheduleWithPrimary on it. Neither call is made before the
                // task exists.
                if (!state.equals(notConnected)) {
                    Optional pending = updater.lastOrientation;
                    if (pending.isPresent()) {
                        ((RestartableDelayedTask) pending.get()).cancel2();
                    }
                } else {
                    Optional pending = updater.lastOrientation;
                    if (pending.isPresent()) {
                        ((RestartableDelayedTask) pending.get()).scheduleWithPrimary();
                    }
                }
            
                PointingState currentState = updater.pointingState;
                MessageBuilder newState = (MessageBuilder) currentState.dynamicMethod(5, null);
                newState.mergeFrom(currentState);
                
                if (!newState.message.isMutable()) {
                    newState.ensureMutable();
                }
                
                PointingState builder = (PointingState) newState.message;
                PointingState defaultInstance = PointingState.DEFAULT_INSTANCE;
                // stepCount stores the modem state's enum number, and listeners below are told
                // after the new snapshot is in place.
                builder.stepCount = state.getNumber();
                
                updater.pointingState = (PointingState) newState.build();
                Iterable$_EL.forEach(updater.pendingListeners, new RelayActionConsumer(argument, 18));
                return;
            }
            case 16: {
                PointingInfoUpdater updater = (PointingInfoUpdater) this.target;
                PointingState currentState = updater.pointingState;
                MessageBuilder newState = (MessageBuilder) currentState.dynamicMethod(5, null);
                newState.mergeFrom(currentState);
                
                if (!newState.message.isMutable()) {
                    newState.ensureMutable();
                }
                
                Object argument = this.argument;
                PointingState builder = (PointingState) newState.message;
                PointingState defaultInstance = PointingState.DEFAULT_INSTANCE;
                // sequenceNumber stores the service state's enum number, and the pending listeners
                // are then given the state through a stream over the collection.
                builder.sequenceNumber = ((SatelliteServiceState) argument).getNumber();
                
                updater.pointingState = (PointingState) newState.build();
                Collection$_EL.stream(updater.pendingListeners)
                    .forEach(new RelayActionConsumer(argument, 15));
                return;
            }
            case 17: {
                PointingInfoUpdater updater = (PointingInfoUpdater) this.target;
                PointingState currentState = updater.pointingState;
                MessageBuilder newState = (MessageBuilder) currentState.dynamicMethod(5, null);
                newState.mergeFrom(currentState);
                
                if (!newState.message.isMutable()) {
                    newState.ensureMutable();
                }
                
                Object argument = this.argument;
                PointingState builder = (PointingState) newState.message;
                PointingState defaultInstance = PointingState.DEFAULT_INSTANCE;
                SignalStrengthLevel level = (SignalStrengthLevel) argument;
                // retryCount stores the level's number. accumulateTimeState runs after the new
                // snapshot is stored, so it sees this level.
                builder.retryCount = level.getNumber();
                
                updater.pointingState = (PointingState) newState.build();
                updater.accumulateTimeState();
                
                // The level maps to its state code as the pointing info updater maps the same
                // signal strength number (PointingInfoUpdater.toThresholdMode).
                int rotation = PointingInfoUpdater.toThresholdMode(SignalStrength3.forNumber(level.getNumber()));
                // The activity command is rebuilt the same copy-on-write way. powerLevel gets the
                // mapped mode, the counter for that mode is raised by one, and gainLevel is raised
                // by one.
                PointingCommand activityInfo = updater.activityInfo;
                MessageBuilder activityState = (MessageBuilder) activityInfo.dynamicMethod(5, null);
                activityState.mergeFrom(activityInfo);
                
                if (!activityState.message.isMutable()) {
                    activityState.ensureMutable();
                }
                
                PointingCommand commandBuilder = (PointingCommand) activityState.message;
                PointingCommand defaultCommand = PointingCommand.DEFAULT_INSTANCE;
                commandBuilder.powerLevel = ProtoEnums.toProtoValue(rotation);
                
                int key = ProtoEnums.toProtoValue(rotation);
                PointingCommand command = updater.activityInfo;
                int lookupKey = ProtoEnums.toProtoValue(rotation);
                // Reads the counter from the stored snapshot instead of the builder. Both hold the
                // same map, because the builder was merged from that snapshot. A missing key
                // leaves count at 0.
                Integer existing = (Integer) command.secondaryTarget.get(lookupKey);
                if (existing != null) {
                    count = existing;
                }
                
                if (!activityState.message.isMutable()) {
                    activityState.ensureMutable();
                }
                
                PointingCommand refreshedBuilder = (PointingCommand) activityState.message;
                ByteString2 targets = refreshedBuilder.secondaryTarget;
                // When the builder still shares an immutable map, it is copied before the put, so
                // the stored snapshot's map is not changed.
                if (!targets.mutable) {
                    refreshedBuilder.secondaryTarget = targets.mutableCopy();
                }
                
                // For example, a mode seen 4 times before is stored as 5, and a first sighting
                // stores 1.
                int nextCount = count + 1;
                refreshedBuilder.secondaryTarget.put(key, nextCount);
                
                // gainLevel counts every level change whatever the mode; for example, 7 becomes 8.
                int nextGain = updater.activityInfo.gainLevel + 1;
                if (!activityState.message.isMutable()) {
                    activityState.ensureMutable();
                }
                ((PointingCommand) activityState.message).gainLevel = nextGain;
                
                updater.activityInfo = (PointingCommand) activityState.build();
                
                // accuracyNotifier gets the raw level before the pending listeners are notified.
                updater.accuracyNotifier.accept(argument);
                Collection$_EL.stream(updater.pendingListeners)
                    .forEach(new RelayActionConsumer(argument, 16));
                return;
            }
            case 18: {
                Object argument = this.argument;
                // With no pending target, the matrix is dropped. With one, the matrix taken from
                // the consumer is passed to invertAndNotify together with -1.0f.
                Optional pendingTarget = ((SensorRotationMatrixMonitor) this.target).pendingTarget;
                CallbackConsumer consumer = new CallbackConsumer(argument, 14);
                if (!pendingTarget.isPresent()) break;
                Object o = pendingTarget.get();
                float[] matrix = (float[]) consumer.target;
                ((InvertedRotationMatrixMonitor)o).invertAndNotify(matrix, -1.0f);
                return;
            }
            case 19: {
                // Builds the log intent from the device status and sends it with the logger's
                // context.
                Intent intent = LoggingUtil.buildLogIntent((DeviceStatus) this.target);
                LoggingUtil.sendLog(((PointingUiLogger) this.argument).context, intent);
                return;
            }
            default:
                // Wraps the argument in a delegate and adds it to the updater's activeListeners.
                // It then reports the current accuracy to it at once, unless accuracy is 2, in
                // which case there is no initial report.
                RecyclerViewDelegate delegate = new RecyclerViewDelegate(this.argument, null);
                PointingInfoUpdater updater = ((SatellitePointingServerImpl) this.target).state;
                updater.activeListeners.add(delegate);
            
                int accuracy = updater.accuracy;
                if (accuracy == 0) {
                    throw null;
                }
                if (accuracy != 2) {
                    delegate.reportPointingStatus(accuracy);
                    return;
                }
                break;
        }
    }
}
