/*
 * Keeps the list of opportunistic networks that telephony may use and pushes snapshots of it to
 * TelephonyManager.updateAvailableNetworks. The add, remove and clear entry points change the
 * working list under the object's monitor. They push one immutable copy per batch, and only when
 * something changed. Each push gets a fresh request id, and its asynchronous result comes back
 * through UpdateCallback into handleUpdateResult. That method logs a metrics event and, on
 * failure, retries only if no newer push has been made since. A push that throws
 * IllegalStateException is retried on the handler after a delay that doubles with each failure and
 * resets after a success.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.AvailableNetworkInfo;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;

public final class CbrsNetworkUpdater {

    private static final Logger6 LOGGER =
            Logger6.forName("com/google/android/apps/scone/cbrs/CbrsNetworkUpdater");
    private final CbrsLoggingHelper metricsLogger;
    private final RecyclerViewDelegate serviceRef;
    private final SubscriptionManager subscriptionManager;
    private final Handler handler;
    private final Context context;
    /**
     * Working set, touched only under the monitor. Each push hands telephony ImmutableList.copyOf
     * of it, never this list itself.
     */
    public final ArrayList<AvailableNetworkInfo> networks = new ArrayList<>();
    /**
     * Last list that telephony confirmed with a success result; only handleUpdateResult replaces
     * it.
     */
    public ImmutableList pendingNetworks = ImmutableList.of();
    /**
     * At most one pending retry is held here, so cancelRetry can pull it off the handler before
     * another push or retry replaces it.
     */
    private Optional<Runnable> retryTask = Optional.empty();
    /**
     * Raised once per push. handleUpdateResult compares a result's id with the current value to
     * tell whether that request is still the newest.
     */
    private final AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * Not final because switchSubscription swaps in a manager scoped to another subscription.
     */
    private TelephonyManager telephonyManager;
    /**
     * Current backoff delay. A value of 0 means no push has thrown since the last success, so the
     * next exception starts again from the initial delay.
     */
    private long retryDelayMillis = 0;

    public CbrsNetworkUpdater(
            Context context,
            Handler handler,
            TelephonyManager telephonyManager,
            SubscriptionManager subscriptionManager,
            CbrsLoggingHelper metricsLogger,
            RecyclerViewDelegate serviceRef) {
        this.context = context;
        this.handler = handler;
        this.telephonyManager = telephonyManager;
        this.subscriptionManager = subscriptionManager;
        this.metricsLogger = metricsLogger;
        this.serviceRef = serviceRef;
    }

    /**
     * Removes the queued retry from the handler and forgets it, and does nothing when none is
     * pending. Callers already hold the monitor, which Java allows because monitors are reentrant.
     */
    private synchronized void cancelRetry() {
        if (this.retryTask.isPresent()) {
            handler.removeCallbacks(this.retryTask.get());
            this.retryTask = Optional.empty();
        }
    }

    /**
     * Cancelling first means a new schedule replaces any earlier one instead of queuing a second.
     * The posted task captures the list it will push.
     */
    private synchronized void scheduleRetry(ImmutableList networks, long retryDelay) {
        cancelRetry();
        this.retryTask = Optional.of(new DeferredTask(this, networks, 15));
        handler.postDelayed(this.retryTask.get(), retryDelay);
    }

    /**
     * Returns true only when a new entry was appended. A subscription that already matches an
     * entry under the predicate is left alone and yields false, so the batch callers can skip a
     * push.
     */
    private boolean addNetwork(SubscriptionInfo subInfo) {
        synchronized (this) {
            if (Collection$_EL.stream(networks).anyMatch(new MatchPredicate(subInfo, 5))) {
                return false;
            }

            // Subscriptions with a null group UUID get high priority and grouped ones get medium.
            // MCC/MNC pairs are looked up by carrier id only when the filter flag is on and the
            // carrier is not in the excluded set; otherwise an empty list is set. ArrayList.add
            // always returns true, so reaching this point means the list grew.
            return networks.add(
                    new AvailableNetworkInfo.Builder(subInfo.getSubscriptionId())
                            .setPriority(
                                    subInfo.getGroupUuid() == null
                                            ? AvailableNetworkInfo.PRIORITY_HIGH
                                            : AvailableNetworkInfo.PRIORITY_MED)
                            .setMccMncs(
                                    FeatureFlags4.INSTANCE.get().useMccMncFilter()
                                                    && !FeatureFlags4.INSTANCE.get()
                                                            .mccMncExcludedCarriers()
                                                            .carrierIds
                                                            .contains(subInfo.getCarrierId())
                                            ? CbrsUtils.getMccMncsOfOperatorId(
                                                    context, subInfo.getCarrierId())
                                            : ImmutableList.of())
                            .setRadioAccessSpecifiers(
                                    CbrsUtils.getRadioAccessForCarrier(subInfo.getCarrierId()))
                            .build());
        }
    }

    /**
     * True when at least one entry matched and was removed; an unmatched subscription leaves the
     * list and the result unchanged.
     */
    private synchronized boolean removeNetwork(SubscriptionInfo subInfo) {
        return Collection$_EL.removeIf(networks, new MatchPredicate(subInfo, 4));
    }

    /**
     * Narrows the filtered opportunistic subscriptions to those the predicate built from the given
     * ids accepts, and returns a new list that may be empty.
     */
    public List<SubscriptionInfo> filterSubscriptions(Set<Integer> ops) {
        return (List<SubscriptionInfo>)
                Collection$_EL.stream(
                                CbrsUtils.getOpportunisticSubscriptionsFiltered(subscriptionManager))
                        .filter(new MatchPredicate(ops, 3))
                        .collect(Collectors.toList());
    }

    /**
     * The |= keeps processing every subscription after one succeeds, and a single push covers the
     * whole batch. An empty collection, or one holding only duplicates, makes no telephony call.
     */
    public synchronized void addNetworks(Collection<SubscriptionInfo> subInfo) {
        boolean hasChange = false;
        for (SubscriptionInfo info : subInfo) {
            hasChange |= addNetwork(info);
        }
        if (hasChange) {
            updateAvailableNetworks(ImmutableList.copyOf(networks));
        }
    }

    /**
     * Skipping the push when the list is already empty avoids a redundant telephony call.
     * Otherwise an empty list is pushed, which withdraws every network.
     */
    public synchronized void clearNetworks() {
        if (!networks.isEmpty()) {
            networks.clear();
            updateAvailableNetworks(ImmutableList.copyOf(networks));
        }
    }

    public synchronized void removeNetworks(Collection<SubscriptionInfo> subInfo) {
        boolean hasChange = false;
        for (SubscriptionInfo info : subInfo) {
            hasChange |= removeNetwork(info);
        }
        if (hasChange) {
            updateAvailableNetworks(ImmutableList.copyOf(networks));
        }
    }

    /**
     * Not synchronized itself: the subscription lookup runs outside the monitor, and
     * removeNetworks takes the monitor for the list change.
     */
    public void removeBySubscriptions(Set<Integer> subscriptionsToRemove) {
        removeNetworks(filterSubscriptions(subscriptionsToRemove));
    }

    /**
     * Accepts any list, not only the working set. The list passed in is what a success records as
     * pendingNetworks and what a retry pushes again.
     */
    public synchronized void updateAvailableNetworks(ImmutableList updatedAvailableNetworks) {
        // Taken before the call so that the callback for this push carries its own id. Any later
        // push raises the counter and makes this id stale.
        int requestId = requestCounter.incrementAndGet();
        (LOGGER
                        .newEntry()
                        .with(LogLevel2.TAG_KEY, "CbrsNetworkUpdater")
                        .withInjectedLogSite(
                                "com/google/android/apps/scone/cbrs/CbrsNetworkUpdater",
                                "updateAvailableNetworks",
                                172,
                                "CbrsNetworkUpdater.java"))
                .log(
                        "updateAvailableNetworks: %s, id: %s",
                        updatedAvailableNetworks, requestId);
        // A newer push supersedes any queued retry of an older list.
        cancelRetry();

        try {
            // The result is delivered on the handler through the executor and routed to
            // handleUpdateResult together with this list and id.
            telephonyManager.updateAvailableNetworks(
                    updatedAvailableNetworks,
                    new HandlerExecutor(handler, 3),
                    new UpdateCallback(this, updatedAvailableNetworks, requestId));
        } catch (IllegalStateException e) {
            (LOGGER
                            .newEntry()
                            .with(LogLevel2.TAG_KEY, "CbrsNetworkUpdater")
                            .withInjectedLogSite(
                                    "com/google/android/apps/scone/cbrs/CbrsNetworkUpdater",
                                    "updateAvailableNetworks",
                                    182,
                                    "CbrsNetworkUpdater.java"))
                    .log("ONS was reported as null. updateAvailableNetworks has not completed.");
            // Exponential backoff, capped at the maximum retry delay.
            if (retryDelayMillis == 0) {
                // The first exception after a success, when the delay is 0, starts from the
                // initial delay flag.
                retryDelayMillis = FeatureFlags4.INSTANCE.get().initialRetryDelayMillis();
            } else {
                // Example: with an initial delay of 1000 ms and a cap of 8000 ms, successive
                // failures wait 1000, 2000, 4000, 8000 and then 8000 ms. Clamping each time also
                // keeps the doubling from overflowing.
                retryDelayMillis *= 2;
                if (retryDelayMillis > FeatureFlags4.maxRetryDelayMillis()) {
                    retryDelayMillis = FeatureFlags4.maxRetryDelayMillis();
                }
            }
            // The retry pushes this same list, not whatever the working set holds when the retry
            // fires.
            scheduleRetry(updatedAvailableNetworks, retryDelayMillis);
        }
    }

    /**
     * Later pushes go through a manager scoped to subId. A push already in flight still reports
     * through the callback it was given.
     */
    public synchronized void switchSubscription(int subId) {
        telephonyManager = telephonyManager.createForSubscriptionId(subId);
    }

    /**
     * Runs for each push result on the handler. It first records a metrics event and then either
     * stores the pushed list as confirmed or decides whether to retry.
     */
    public synchronized void handleUpdateResult(
            int result,
            ImmutableList updatedAvailableNetworks,
            int updateRequestId) {
        MessageBuilder builder = SessionEvent.DEFAULT_INSTANCE.createBuilder();

        CbrsLoggingHelper metricsLogger = this.metricsLogger;
        // Builder guard: the message is copied before a write if it is not mutable. The same guard
        // repeats before every field write.
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }

        ((SessionEvent) builder.message).sessionType = 11;
        ((SessionEvent) builder.message).eventId |= 1;
        // Each field write also ORs a distinct bit into eventId (1, 2, 0x40, 0x800, 0x200),
        // marking which fields were set. Two carrier ids are read from the logging helper's
        // source.
        int cbrsCarrierId = metricsLogger.batteryStatusSource.getCarrierId2();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }

        ((SessionEvent) builder.message).eventId |= 2;
        ((SessionEvent) builder.message).startCode = cbrsCarrierId;
        int mobileCarrierId = metricsLogger.batteryStatusSource.carrierId;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }

        ((SessionEvent) builder.message).eventId |= 0x40;
        ((SessionEvent) builder.message).i = mobileCarrierId;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }

        ((SessionEvent) builder.message).eventId |= 0x800;
        ((SessionEvent) builder.message).width = result;
        // elapsedRealtime counts since boot and is unaffected by wall-clock changes, despite the
        // variable's name.
        long currentTimeMillis = SystemClock.elapsedRealtime();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }

        ((SessionEvent) builder.message).eventId |= 0x200;
        ((SessionEvent) builder.message).l = currentTimeMillis;
        SessionEvent logEvent = (SessionEvent) builder.build();
        metricsLogger.sendEvent(logEvent);
        (CbrsLoggingHelper.LOGGER
                        .newEntry()
                        .with(LogLevel2.TAG_KEY, "CbrsLoggingHelper")
                        .withInjectedLogSite(
                                "com/google/android/apps/scone/cbrs/CbrsLoggingHelper",
                                "logUpdateAvailableNetworkResponse",
                                387,
                                "CbrsLoggingHelper.java"))
                .log(
                        "Update available network response: %s, requestId: %s",
                        result, updateRequestId);
        if (result == TelephonyManager.UPDATE_AVAILABLE_NETWORKS_SUCCESS) {
            (LOGGER
                            .newEntry()
                            .with(LogLevel2.TAG_KEY, "CbrsNetworkUpdater")
                            .withInjectedLogSite(
                                    "com/google/android/apps/scone/cbrs/CbrsNetworkUpdater",
                                    "handleUpdateAvailableNetworksResult",
                                    191,
                                    "CbrsNetworkUpdater.java"))
                    .log("updateAvailableNetworks successful");
            // Resetting the delay to 0 makes the next IllegalStateException start again from the
            // initial delay.
            retryDelayMillis = 0;
            pendingNetworks = updatedAvailableNetworks;
            // The owning service is notified by posting a task to its handler, not by calling it
            // on this thread.
            Object service = serviceRef.delegate;
            ((CbrsNetworkManagerService) service).handler.post(new CbrsEventTask(service, 17));
        } else {
            (LOGGER
                            .newEntry()
                            .with(LogLevel2.TAG_KEY, "CbrsNetworkUpdater")
                            .withInjectedLogSite(
                                    "com/google/android/apps/scone/cbrs/CbrsNetworkUpdater",
                                    "handleUpdateAvailableNetworksResult",
                                    196,
                                    "CbrsNetworkUpdater.java"))
                    .log("updateAvailableNetworks unsuccessful: %s", result);
            // Only the newest push is retried, and it waits the maximum delay rather than the
            // current backoff value. A failure for an older id is dropped because a later push
            // already carries a newer list. The backoff value is left unchanged on this path.
            if (updateRequestId == requestCounter.get()) {
                scheduleRetry(updatedAvailableNetworks, FeatureFlags4.maxRetryDelayMillis());
            } else {
                (LOGGER
                                .newEntry()
                                .with(LogLevel2.TAG_KEY, "CbrsNetworkUpdater")
                                .withInjectedLogSite(
                                        "com/google/android/apps/scone/cbrs/CbrsNetworkUpdater",
                                        "handleUpdateAvailableNetworksResult",
                                        200,
                                        "CbrsNetworkUpdater.java"))
                        .log("Do not retry as the request is outdated");
            }
        }
    }
}
