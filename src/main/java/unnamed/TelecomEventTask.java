/*
 * Runnable that applies one telecom call event to the per-subscription call stats and to the IMS
 * collector's shared call flags. For categories 4 and 5 only, it records call ids and counts end
 * causes. It then keeps the collector's active-call id set in step with start and end events.
 * Under feature flags, it submits a call-started collection once per session and clears the
 * per-call flags when a type 11 event arrives. pendingTelephonyCallEnd is set by the call-end path
 * in CallEventTask and is cleared here.
 */
package unnamed;

import java.util.Set;

public final class TelecomEventTask implements Runnable {
    public final ImsRelayMetricsCollector plugin;
    public final ConnectivityMonitorEventMetadata subIdSupplier;
    public final TelecomEventProto telecomEvent;

    public TelecomEventTask(ImsRelayMetricsCollector plugin, ConnectivityMonitorEventMetadata subIdSupplier, TelecomEventProto telecomEvent) {
        this.plugin = plugin;
        this.subIdSupplier = subIdSupplier;
        this.telecomEvent = telecomEvent;
    }

    @Override
    public final void run() {
        int intValue = ((Integer) this.subIdSupplier.subscriptionId.get()).intValue();
        ImsRelayMetricsCollector p = this.plugin;
        SubscriptionTracker subscriptionState = p.getSubscriptionState(intValue);
        CallStatsAccumulator accumulator = subscriptionState.callStats;
        // When the subscription's data-connection stats report active, call ids are not added to
        // the seen set below.
        boolean isDuplicateCall = subscriptionState.metrics.isActive();
        TelecomEventProto event = this.telecomEvent;
        CallEventProto callEvent = event.callEvent;
        // A missing callEvent is replaced by the default instance so the field reads below cannot
        // fail; the later sections repeat this fallback themselves.
        if (callEvent == null) callEvent = CallEventProto.DEFAULT_INSTANCE;

        int eventCategory = callEvent.callCategory;
        int category = ErrorLogger.toCategory(eventCategory);
        categoryCheck: {
            // Only categories 4 and 5 are tracked here
            if (category == 0 || category != 4) {
                int category2 = ErrorLogger.toCategory(eventCategory);
                if (category2 == 0 || category2 != 5) {
                    break categoryCheck;
                }
            }

            int eventType = callEvent.eventType;
            int type = ProtoEnums.typeFromNumber(eventType);
            seenIdCheck: {
                // Event types 11 and 4 record the call id; the set keeps each id only once, so the
                // contains check only avoids a redundant add.
                if (type == 0 || type != 11) {
                    int type2 = ProtoEnums.typeFromNumber(eventType);
                    if (type2 == 0 || type2 != 4) {
                        break seenIdCheck;
                    }
                }
                if (!isDuplicateCall) {
                    // Add call ID to seen set if not present
                    Set<String> seen = accumulator.seenIds;
                    if (!seen.contains(callEvent.callId)) {
                        seen.add(callEvent.callId);
                    }
                }
            }

            int endType = ProtoEnums.typeFromNumber(callEvent.eventType);
            // Type 9 ends a call. With the separate call-end reason flag on, causes 5 and 6 are
            // counted (in the order the record writes them: retryCount, then failureCount) and
            // other causes are ignored.
            if (endType != 0 && endType == 9) {
                DisconnectCauseProto cause = callEvent.disconnectCause;
                if (cause == null) cause = DisconnectCauseProto.DEFAULT_INSTANCE;

                if (FeatureFlags6.INSTANCE.get().isImsRelayMetricsSeparateCallEndReasonEnabled()) {
                    int causeCode = cause.causeCode;
                    if (causeCode == 5) {
                        accumulator.retryCount++;
                    } else if (causeCode == 6) {
                        accumulator.failureCount++;
                    }
                }
            }
        }

        CallEventProto current = event.callEvent;
        // Type 0 is treated as 1, and type 1 leaves the active-call set alone; type 9 removes the
        // id, and every other type adds it and marks the collector busy, so a type 6 start, for
        // example, adds its id.
        int type = ProtoEnums.typeFromNumber((current == null ? CallEventProto.DEFAULT_INSTANCE : current).eventType);
        if (type == 0) type = 1;
        String callId = (current == null ? CallEventProto.DEFAULT_INSTANCE : current).callId;
        if (type == 9) {
            p.activeCalls.remove(callId);
        } else if (type != 1) {
            p.activeCalls.add(callId);
            p.callStateBusy = true;
        }

        if (FeatureFlags6.isTelecomCallTrackingEnabled()) {
            current = event.callEvent;
            int startType = ProtoEnums.typeFromNumber((current == null ? CallEventProto.DEFAULT_INSTANCE : current).eventType);
            if (startType != 0 && startType == 6) {
                if (FeatureFlags6.isEmergencyCallDetectionEnabled()) {
                    current = event.callEvent;
                    CallPropertiesProto props = (current == null ? CallPropertiesProto.DEFAULT_INSTANCE == null ? null : CallEventProto.DEFAULT_INSTANCE : current).properties;
                    // Emergency starts and normal starts each submit their collection at most
                    // once, until the type 11 reset below clears the matching flag.
                    if ((props == null ? CallPropertiesProto.DEFAULT_INSTANCE : props).isEmergency) {
                        if (!p.wifiCallActive) {
                            p.callTracker.submitCollection(NetworkStateReason.REASON_EMERGENCY_CALL_STARTED);
                            p.wifiCallActive = true;
                        }
                    } else if (!p.wifiSessionStarted) {
                        p.callTracker.submitCollection(NetworkStateReason.REASON_NORMAL_CALL_STARTED);
                        p.wifiSessionStarted = true;
                    }
                } else if (!p.wifiSessionStarted) {
                    p.callTracker.submitCollection(NetworkStateReason.REASON_NORMAL_CALL_STARTED);
                    p.wifiSessionStarted = true;
                }
            }
        }

        if (FeatureFlags6.isTelecomEventEnabled()) {
            current = event.callEvent;
            int resetType = ProtoEnums.typeFromNumber((current == null ? CallEventProto.DEFAULT_INSTANCE : current).eventType);
            // Type 11 begins a new call: an error is logged for each end signal still outstanding
            // from the previous call, then all per-call flags are cleared and callEndReason goes
            // back to 1.
            if (resetType != 0 && resetType == 11) {
                if (p.pendingTelephonyCallEnd) {
                    ((LogRecord) ((LogRecord) ImsRelayMetricsCollector.LOGGER.atSevere())
                            .at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin",
                            "onTelecomEventChanged", 542, "RelayMetricsApCollectorImsPlugin.java"))
                            .log("IMS : onTelecomEventChanged : telecom call end event not received for the last call");
                }

                if (p.callActive) {
                    ((LogRecord) ((LogRecord) ImsRelayMetricsCollector.LOGGER.atSevere())
                            .at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin",
                            "onTelecomEventChanged", 549, "RelayMetricsApCollectorImsPlugin.java"))
                            .log("IMS : onTelecomEventChanged : telephony call end event not received for the last call (call stats from PCM)");
                }

                // Clearing these lets the next call submit its start collection again and tells
                // the call-end path that no telephony end is pending.
                p.pendingTelephonyCallEnd = false;
                p.callActive = false;
                p.emergencyCall = false;
                p.wifiCallActive = false;
                p.wifiSessionStarted = false;
                p.callEndReason = 1;
            }
        }
    }
}
