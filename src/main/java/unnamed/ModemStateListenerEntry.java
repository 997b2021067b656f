/*
 * Wraps a listener owner together with two loosely typed slots whose contents depend on the
 * constructor. When built from a notifier, scheduled holds an Optional of a ScheduledFuture that
 * cancelNotification cancels. When built from a holder, both slots start null, and getCallback
 * expects scheduled to hold a ModemStateCallbackStub.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.ScheduledFuture;

/** An encapsulation of a user's listener. */
public final class ModemStateListenerEntry {

    public final Object owner;
    public Object scheduled;
    public Object listener;

    public ModemStateListenerEntry(SatelliteSosAvailabilityNotifier notifier) {
      this.owner = notifier;
      this.scheduled = Optional.empty();
      // No subscription is waited on until the first schedule replaces this provider.
      this.listener = new SubscriptionTask(null, 1);
    }

    public ModemStateListenerEntry(ModemStateListenerHolder holder) {
        this.owner = holder;
    }

    public ModemStateListenerEntry() {
        throw null;
    }

    public final ModemStateCallbackStub getCallback() {
      // Null means nothing has been stored yet. A non-null value that is not a
      // ModemStateCallbackStub fails the cast below with ClassCastException.
      if (this.scheduled == null) {
        throw new IllegalStateException(
          "ModemStateListenerEntry has not been initialized. Did you forget to call init()?");
      }
      return (ModemStateCallbackStub) this.scheduled;
    }

    public final void cancelNotification() {
      Object scheduled = this.scheduled;
      CallbackConsumer consumer = new CallbackConsumer(this, 9);
      Optional optional = (Optional) scheduled;
      // An empty Optional means nothing is scheduled, so the call returns without doing anything.
      // A null scheduled would throw NullPointerException here.
      if (!optional.isPresent()) {
        return;
      }
      // cancel(false) below does not interrupt a task that is already running. Afterwards, the
      // consumer target's scheduled is reset to empty.
      Object future = optional.get();
      Object target = consumer.target;
      ((kkm) ((kkm) SatelliteSosAvailabilityNotifier.logger.f().h(LogMetadataKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
          .j("com/google/android/apps/scone/satellite/configservice/notifications/SatelliteSosAvailabilityNotifierImpl$UnprovisionedNotificationScheduler",
              "cancelScheduledNotification", 337, "SatelliteSosAvailabilityNotifierImpl.java"))
          .s("Cancelling scheduled unavailable notification caused by unprovisioned.");
      ((ScheduledFuture) future).cancel(false);
      ((ModemStateListenerEntry) target).scheduled = Optional.empty();
    }
}
