/*
 * Packs fourteen selector branches into one BiConsumer. The constructor fixes a target object and
 * a selector, and accept() switches on the selector, casting target and both arguments to the
 * types that branch expects. The branches add non-empty header values to a request builder, filter
 * audio modes, remove target from a set and format cause counts. Others hand tasks to an executor,
 * re-request a network after reconnection, complete a pending pull callback by id, or unregister a
 * per-subscription telephony callback. A selector that does not match the supplied objects fails
 * with ClassCastException at the first cast that does not fit.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;
import com.google.common.collect.ImmutableSet;

public final class BiConsumerAdapter implements java.util.function.BiConsumer {
    /**
     * The object the selected branch acts on; its runtime type must match that branch's cast, e.g.
     * HttpRequestBuilder for selectors 0 and 1, a Set of Integer for 2, StringBuilder for 4.
     */
    public final java.lang.Object target;
    // Selects which behaviour accept() performs.
    private final int bitField0_;

    @Override
    public final BiConsumer andThen(final BiConsumer biConsumer) {
        // Every selector value, the default included, returns the same standard default
        // composition, so andThen behaves identically whatever bitField0_ holds: this accept()
        // runs first, then the given consumer.
        switch (bitField0_) {
            case 0 -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            case 1 -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            case 2 -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            case 3 -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            case 4 -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            case 5 -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            case 6 -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            case 7 -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            case 8 -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            case 9 -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            case 10 -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            case 11 -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            case 12 -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
            default -> {
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            }
        }
    }

    @Override
    public final void accept(final java.lang.Object object, final java.lang.Object object2) {
        // Arrow cases do not fall through, so exactly one branch runs per call; any selector below
        // 0 or above 12 reaches the default branch.
        switch (bitField0_) {
            case 0 -> {
                java.lang.String header = (java.lang.String) object;
                java.lang.String value = (java.lang.String) object2;

                // Cases 0 and 1 are identical: TextUtils.isEmpty is true for null or a zero-length
                // value, so blank values are dropped, while a repeated header name appends another
                // value under that name.
                if (!android.text.TextUtils.isEmpty(value)) {
                    ((unnamed.HttpRequestBuilder) target).addHeader(header, value);
                }
            }
            case 1 -> {
                java.lang.String header = (java.lang.String) object;
                java.lang.String value = (java.lang.String) object2;

                if (!android.text.TextUtils.isEmpty(value)) {
                    ((unnamed.HttpRequestBuilder) target).addHeader(header, value);
                }
            }
            case 2 -> {
                Integer mode = (Integer) object;
                Object activeModes = object2;
                // Collections.disjoint is true when the two share no element, including when
                // either is empty, so mode is added only if activeModes holds at least one member
                // of AudioModeDetector.ACTIVE_MODES; activeModes must be an ImmutableSet or the
                // cast throws.
                if (!java.util.Collections.disjoint((ImmutableSet) activeModes, unnamed.AudioModeDetector.ACTIVE_MODES)) {
                    ((java.util.Set<Integer>) target).add(mode);
                }
            }
            case 3 -> {
                unnamed.ImsEvent event = (unnamed.ImsEvent) object;
                ((java.util.Set) object2).remove(target);
            }
            case 4 -> {
                Integer cause = (Integer) object;
                int count = ((Integer) object2).intValue();

                // Zero or negative counts append nothing. Example: cause 16 with count 3 appends
                // "PACKET_LOSS : 3 ", with a trailing space that separates it from the next entry.
                if (count > 0) {
                    ((java.lang.StringBuilder) target).append(switch (cause.intValue()) {
                        // Only an exact value of 2, 4, 8, 16 or 32 gets a name; a combined value
                        // such as 6 falls to the default, and the entry is appended as " : 3 "
                        // with an empty label.
                        case 2 -> "NO_MEDIA_DATA";
                        case 4 -> "BAD_SIGNAL";
                        case 8 -> "PACKET_DELAY";
                        case 16 -> "PACKET_LOSS";
                        case 32 -> "RTP_INACTIVE";
                        default -> "";
                    }).append(" : ").append(count).append(" ");
                }
            }
            case 5 -> {
                unnamed.RecyclerViewDelegate delegate = (unnamed.RecyclerViewDelegate) object;
                java.util.concurrent.Executor executor = (java.util.concurrent.Executor) object2;

                // Branches 5 to 10 only build a task and hand it to the supplied executor, so the
                // work runs wherever that executor runs it. Each branch passes its own fixed
                // number to the task constructor; here target is the first constructor argument.
                executor.execute(new unnamed.BackgroundTask2(target, delegate, 16, null));
            }
            case 6 -> {
                unnamed.ModemUtils modem = (unnamed.ModemUtils) object;
                java.util.concurrent.Executor executor = (java.util.concurrent.Executor) object2;
                android.net.NetworkRequest request = unnamed.CellularNetworkMonitor.CELLULAR_REQUEST;

                // Same shape as branch 5, but with the argument order swapped: the first accept()
                // argument goes first and target second, with code 17.
                executor.execute(new unnamed.BackgroundTask2(modem, target, 17, null));
            }
            case 7 -> {
                unnamed.ModemUtils modem = (unnamed.ModemUtils) object;
                java.util.concurrent.Executor executor = (java.util.concurrent.Executor) object2;

                // Uses the three-argument task constructor, unlike branches 5 and 6, with code 19.
                executor.execute(new unnamed.BackgroundTask2(modem, target, 19));
            }
            case 8 -> {
                unnamed.RecyclerViewDelegate delegate = (unnamed.RecyclerViewDelegate) object;
                java.util.concurrent.Executor executor = (java.util.concurrent.Executor) object2;
                int noIndex = unnamed.WifiConnectionScorerImpl.NO_INDEX;

                // Branches 8 to 10 build a NetworkEventTask instead, with codes 4, 13 and 14; only
                // this one uses the three-argument constructor.
                executor.execute(new unnamed.NetworkEventTask(delegate, target, 4));
            }
            case 9 -> {
                unnamed.RecyclerViewDelegate delegate = (unnamed.RecyclerViewDelegate) object;
                java.util.concurrent.Executor executor = (java.util.concurrent.Executor) object2;

                executor.execute(new unnamed.NetworkEventTask(delegate, target, 13, null));
            }
            case 10 -> {
                unnamed.ModemUtils modem = (unnamed.ModemUtils) object;
                java.util.concurrent.Executor executor = (java.util.concurrent.Executor) object2;

                executor.execute(new unnamed.NetworkEventTask(modem, target, 14, null));
            }
            case 11 -> {
                Integer transportObj = (Integer) object;
                SconeNetworkCallbackStub callback = (SconeNetworkCallbackStub) object2;

                // Unboxing here means a null first argument throws NullPointerException before
                // anything is logged.
                int transport = transportObj.intValue();
                kkf logger = unnamed.NetworkManagerImpl.logger;

                ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/networkmanager/NetworkManagerImpl", "handleServiceReconnection", 566, "NetworkManagerImpl.java")).t("Re-requesting restricted network for transport %d", transport);

                unnamed.IntCallbackCommand command = new unnamed.IntCallbackCommand(transport, callback);
                // target must be a NetworkManagerImpl. The call receives the command, an operation
                // name and the number 4, and its boolean result is logged but not otherwise acted
                // on in this branch.
                boolean reRequestStatus = ((unnamed.NetworkManagerImpl) target).callServiceWithMinVersion(command, "re-requestRestrictedNetwork", 4);

                ((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/networkmanager/NetworkManagerImpl", "handleServiceReconnection", 573, "NetworkManagerImpl.java")).A("Re-request restricted network for transport %d returned: %b", transport, reRequestStatus);
            }
            case 12 -> {
                long pullId = ((Long) object).longValue();
                log builder = (log) object2;

                // A pull id of 0 is treated as invalid and only logged; no pending entry is looked
                // up for it.
                if (pullId == 0) {
                    ((kkm) ((kkm) unnamed.MintCacheRefresher.logger.h()).j("com/google/android/apps/scone/perfstats/PerfStatsMintActivityManager", "onRelayMetricBuilderReceived", 200, "PerfStatsMintActivityManager.java")).s("Received bundle w/o valid pull id");
                } else {
                    // The entry is removed rather than read, so each pending consumer runs at most
                    // once. A later bundle with the same id finds nothing unless a new consumer
                    // was stored, and is logged. The key is boxed to Long to match the map's keys.
                    // target must be a RecyclerViewDelegate whose wrapped field is a
                    // MintCacheRefresher.
                    final java.util.function.Consumer<log> consumer = (java.util.function.Consumer<log>) ((unnamed.MintCacheRefresher) ((unnamed.RecyclerViewDelegate) target).wrapped).pending.remove(Long.valueOf(pullId));

                    if (consumer != null) {
                        consumer.accept(builder);
                    } else {
                        ((kkm) ((kkm) unnamed.MintCacheRefresher.logger.h()).j("com/google/android/apps/scone/perfstats/PerfStatsMintActivityManager", "onRelayMetricBuilderReceived", 207, "PerfStatsMintActivityManager.java")).u("No callback found for pull id: %d", pullId);
                    }
                }
            }
            default -> {
                Integer subIdObj = (Integer) object;
                unnamed.SatelliteTelephonyCallback state = (unnamed.SatelliteTelephonyCallback) object2;

                final unnamed.TelephonyStateMonitor monitor = (unnamed.TelephonyStateMonitor) target;
                final android.content.Context context = monitor.context;

                int subId = subIdObj.intValue();

                // For a subscription id that SubscriptionManager reports as inactive, the branch
                // only logs, leaving any entry in monitor.callbacks as it is.
                if (!((android.telephony.SubscriptionManager) context.getSystemService(android.telephony.SubscriptionManager.class)).isActiveSubscriptionId(subId)) {
                    kkf logger = unnamed.TelephonyStateMonitor.logger;
                    ((kkm) ((kkm) logger.f().h(unnamed.LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/pointingui/data/telephony/TelephonyStateMonitor", "unregisterTelephonyCallback", 174, "TelephonyStateMonitor.java")).v("skip unregistering telephony callback for inactive account, subId: %d", subIdObj);
                } else {
                    // For an active id, it logs and then unregisters the callback stored in
                    // monitor.callbacks under the boxed subIdObj, through a TelephonyManager
                    // scoped by createForSubscriptionId; the map entry itself is not removed here.
                    kkf logger = unnamed.TelephonyStateMonitor.logger;
                    ((kkm) ((kkm) logger.f().h(unnamed.LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/pointingui/data/telephony/TelephonyStateMonitor", "unregisterTelephonyCallback", 179, "TelephonyStateMonitor.java")).v("unregister telephony callback for subId: %d", subIdObj);
                    ((android.telephony.TelephonyManager) context.getSystemService(android.telephony.TelephonyManager.class)).createForSubscriptionId(subId).unregisterTelephonyCallback((android.telephony.TelephonyCallback) monitor.callbacks.get(subIdObj));
                }
            }
        }
    }

    /**
     * Selector and target are fixed for the object's life, and nothing checks that they fit
     * together, so a mismatch only shows when accept() casts.
     */
    public BiConsumerAdapter(final java.lang.Object delegate, final int bitField0) {
        bitField0_ = bitField0;
        target = delegate;
    }
}
