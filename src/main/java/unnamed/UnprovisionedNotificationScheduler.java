/*
 * Keeps the action and the optional pending task for a delayed unprovisioned notification, and
 * cancels that task on request.
 */
package unnamed;

import java.util.Optional;

public final class UnprovisionedNotificationScheduler {
    public final SatelliteSosAvailabilityNotifier notifier;

    public LoggingHelperProvider action;

    public Optional scheduledTask;



    public UnprovisionedNotificationScheduler(SatelliteSosAvailabilityNotifier satelliteSosAvailabilityNotifier) {
        this.notifier = satelliteSosAvailabilityNotifier;
        this.scheduledTask = Optional.empty();
        // Starts with no pending task and an action built with a null subscription until one is
        // set.
        this.action = new SubscriptionTask(null, 1);
    }

    public final void cancelScheduled() {
        // Does nothing when no task has been stored.
        this.scheduledTask.ifPresent(new UnprovisionedNotificationCanceller(this));
    }

}
