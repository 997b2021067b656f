/*
 * Runs one of several kinds of deferred work, chosen by taskKind, using two untyped slots (target
 * and value) and one flag (enabled) that the selected case casts to the types it needs. Kind 0
 * pushes a connection state into a tracker, kind 1 passes the flag to a result callback, kind 2
 * reacts to a changed secure-settings URI, kind 3 computes and schedules the next alarm, and kind
 * 4 rate-limits a notification using counters held in preferences. The constructors only fill the
 * fields, so the caller must pair each kind with an argument layout that puts each object in the
 * slot that case reads, or the cast in run throws ClassCastException.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

public final class DispatchRunnable3 implements Runnable {
  /**
   * Meaning depends on taskKind: the new Wi-Fi enabled value, a callback result, a value that is
   * only logged, the alarm alignment switch, or notification eligibility.
   */
  public final boolean enabled;
  /**
   * Selects the branch in run and never changes after construction.
   */
  private final int taskKind;
  /**
   * target and value carry no fixed type; each case in run applies its own cast.
   */
  public final Object target;
  public final Object value;

  @Override
  public final void run() {
    // Kinds 0 to 4 have their own cases; any other kind goes to the HandlerTaskHost handler.
    switch (this.taskKind) {
      case 0:
        ConnectionState newState = (ConnectionState)this.value;
        // The tracker is touched only when the state actually differs, so delivering the same
        // state again updates neither wifiEnabled nor metrics; wifiEnabled is already set when
        // onConnectionStateChanged runs, and metrics are logged after it.
        if (((WifiPdmEventTracker)this.target).connectionState != newState) {
          ((WifiPdmEventTracker)this.target).wifiEnabled = this.enabled;
          ((WifiPdmEventTracker)this.target).onConnectionStateChanged(newState);
          ((WifiPdmEventTracker)this.target).logMetrics();
        }
        return;
      // Here value is the callback and target the scope it receives, with enabled passed as the
      // result.
      case 1:
        ((FlagResultCallback) this.value).onResult(this.enabled, (CoroutineScopeRef)this.target);
        return;
      case 2:
        // A null URI is logged and dropped before any cast or settings lookup.
        if (this.value == null) {
        android.util.Log.w("INS.SettingObserverImpl", "handleSettingChange: uri is null.");
        return;
      }
      android.util.Log.d("INS.SettingObserverImpl", "handleSettingChange: " + this.enabled + " " + ((android.net.Uri) this.value).toString());
      // Only a change to the URI of the observer's own secure setting triggers a re-read and
      // notification; any other URI is logged and ignored.
      android.net.Uri notifySetting = android.provider.Settings.Secure.getUriFor(((SettingObserver)this.target).getSettingKey());
      if (((android.net.Uri) this.value).equals(notifySetting)) {
        ((SettingObserver)this.target).notifySettingChanged(new InsEnabledState(((SettingObserver)this.target).readSetting(((SettingObserver)this.target).getSettingKey())));
      }
      return;
      case 3:
        // Here target is the interval and value the controller; all times are elapsed-realtime
        // Durations.
        Duration currentTime = AlarmController.elapsedRealtime();
        Duration nextTime;
        // Without alignment, the next alarm falls exactly one interval from now.
        if (!this.enabled) {
          nextTime = currentTime.plus((Duration)this.target);
        } else {
          AlarmController controller = (AlarmController)this.value;
          Duration interval = (Duration)this.target;
          // With alignment, the result is the first whole interval step after now, counted from
          // the controller's nextAlarmTime; dividedBy(Duration) truncates. Example: nextAlarmTime
          // 100 s, interval 60 s, now 250 s gives 150/60 = 2, so 60×3 + 100 = 280 s.
          nextTime = interval.multipliedBy(currentTime.minus(controller.nextAlarmTime).dividedBy(interval) + 1).plus(controller.nextAlarmTime);
          // A step less than half an interval away moves one interval further out: at now 255 s,
          // 280 s is 25 s away, under 30 s, so 340 s is used; at now 250 s it is exactly 30 s away
          // and stays.
          if (nextTime.minus(currentTime).compareTo(interval.dividedBy(2)) < 0) {
            nextTime = nextTime.plus(interval);
          }
        }

        AlarmController.LOGGER
                .atDebug()
                .at("com/google/android/apps/scone/perfstats/AlarmController", "start", 145, "AlarmController.java")
                .logDebug(
                    "nextMillis=%d currentMillis=%d",
                    new MetricsSupplier(nextTime, 1),
                    new MetricsSupplier(currentTime, 1));

        AlarmController alarmController = (AlarmController)this.value;
        {
          // The same enabled flag that selected the computation is handed to scheduleAlarm.
          alarmController.scheduleAlarm(nextTime, this.enabled);
        }
        return;
      case 4:
        P2PAvailabilityNotifier.LOGGER
                .getContext()
                .withTag(SatelliteLogKeys.LOGGER_TAG, "SCONE_SATELLITE_LOG_CONFIG")
                .at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl",
                        "sendP2PAvailabilityNotificationIfNeeded",
                        94,
                        "SatelliteP2PAvailabilityNotifierImpl.java")
                .logDebugFormat(
                        "sendP2PAvailabilityNotificationIfNeeded called for %s, isEligible: %b",
                        this.value,
                        this.enabled);

        // Only an eligible call can send; an ineligible one is logged and does nothing more.
        if (this.enabled) {
          int SentNotificationCount = ((P2PAvailabilityNotifier)this.target).preferences.getInt("p2p_available_notification_sent_count_key", 0);
          long LastSentNotificationTime = ((P2PAvailabilityNotifier)this.target).preferences.getLong("p2p_available_notification_last_sent_time_millis_key", 0L);
          long CurrentTime = Instant.now().toEpochMilli();
          // The stored send count, defaulting to 0 like the stored time, controls the gate: 0
          // sends at once, 1 waits retentionDuration since the last send, 2 waits
          // reminderDuration, and any other count (3 or more, or negative) never sends.
          switch (SentNotificationCount) {
            case 0:
              break;
            case 1:
              // Example: last send at 1,000,000 ms and now at 1,050,000 ms gives a 50,000 ms gap;
              // if retentionDuration is longer, the call logs a warning and returns without
              // sending or updating preferences.
              if (CurrentTime - LastSentNotificationTime < P2PAvailabilityNotifier.retentionDuration.toMillis()) {
                P2PAvailabilityNotifier.LOGGER
                        .getContext()
                        .withTag(SatelliteLogKeys.LOGGER_TAG, "SCONE_SATELLITE_LOG_CONFIG")
                        .at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl",
                            "sendP2PAvailabilityNotificationIfNeeded",
                            108, "SatelliteP2PAvailabilityNotifierImpl.java")
                        .logWarning(
                            "Reminder notification not due for P2P availability, [sentCount=%d, lastSentTime=%d].",
                                SentNotificationCount,
                                LastSentNotificationTime);
                return;
              }
              break;
            case 2:
              if (CurrentTime - LastSentNotificationTime < P2PAvailabilityNotifier.reminderDuration.toMillis()) {
                P2PAvailabilityNotifier.LOGGER
                        .getContext()
                        .withTag(SatelliteLogKeys.LOGGER_TAG, "SCONE_SATELLITE_LOG_CONFIG")
                        .at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl",
                            "sendP2PAvailabilityNotificationIfNeeded",
                            108, "SatelliteP2PAvailabilityNotifierImpl.java")
                        .logWarning(
                            "Reminder notification not due for P2P availability, [sentCount=%d, lastSentTime=%d].",
                                SentNotificationCount,
                                LastSentNotificationTime);
                return;
              }
              break;
            default:
              P2PAvailabilityNotifier.LOGGER
                      .getContext()
                      .withTag(SatelliteLogKeys.LOGGER_TAG, "SCONE_SATELLITE_LOG_CONFIG")
                      .at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl",
                          "sendP2PAvailabilityNotificationIfNeeded",
                          108, "SatelliteP2PAvailabilityNotifierImpl.java")
                      .logWarning(
                          "Reminder notification not due for P2P availability, [sentCount=%d, lastSentTime=%d].",
                              SentNotificationCount,
                              LastSentNotificationTime);
              return;
          }
          ((P2PAvailabilityNotifier)this.target).sosNotifier.notifyAvailable((SatelliteSubscription)value);

          // The clock is read again after notifying, so the stored time is when the notification
          // went out; the log shows the old count, and the count and time are then written
          // together in one edit.
          long LastNotificationTime = Instant.now().toEpochMilli();
          P2PAvailabilityNotifier.LOGGER
                  .getContext()
                  .withTag(SatelliteLogKeys.LOGGER_TAG, "SCONE_SATELLITE_LOG_CONFIG")
                  .at("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteP2PAvailabilityNotifierImpl",
                          "updateNotificationPreferences",
                          126, "SatelliteP2PAvailabilityNotifierImpl.java")
                  .logWarning(
                          "Updating notification preferences, [sentCount=%d, lastSentTime=%d]",
                          SentNotificationCount,
                          LastNotificationTime);
          ((P2PAvailabilityNotifier)this.target).preferences
                  .edit()
                  .putInt("p2p_available_notification_sent_count_key", SentNotificationCount + 1)
                  .putLong("p2p_available_notification_last_sent_time_millis_key", LastNotificationTime)
                  .apply();
          return;
        }
        return;
      default:
        ((HandlerTaskHost)this.target).handler.handle(this.value, this.enabled);
    }
  }

  /**
   * Puts the first argument in value and the third in target.
   */
  public DispatchRunnable3(Object tracker, boolean newState, Object context, int taskKind) {
    this.taskKind = taskKind;
    this.value = tracker;
    this.enabled = newState;
    this.target = context;
  }

  /**
   * Puts the first argument in target and the second in value, the reverse of the previous
   * constructor.
   */
  public DispatchRunnable3(Object tracker, Object state, boolean context, int taskKind) {
    this.taskKind = taskKind;
    this.target = tracker;
    this.value = state;
    this.enabled = context;
  }

  /**
   * For a SettingObserver and a Uri, Java picks this overload over the first constructor as the
   * more specific match, so the observer ends up in target and the URI in value.
   */
  public DispatchRunnable3(SettingObserver observerImpl, boolean enabled, android.net.Uri uri, int taskKind) {
    this.taskKind = taskKind;
    this.target = observerImpl;
    this.enabled = enabled;
    this.value = uri;
  }

  /**
   * Puts the host in target and the task in value, the layout the default branch of run reads.
   */
  public DispatchRunnable3(HandlerTaskHost host, TaskData task, boolean active, int taskKind) {
    this.taskKind = taskKind;
    this.value = task;
    this.enabled = active;
    this.target = host;
  }
}
