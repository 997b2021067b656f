/*
 * Filters repeated connectivity events. For each event type it keeps the last event that was not
 * flagged, and it reports a new event as a repeat when its payload, parsed according to the type's
 * message class, equals the cached one. Events without data, types whose id is in a flag-driven
 * skip set and category-1 types return false and are never cached. The cache is a plain ArrayMap
 * with no locking and lives as long as the filter instance.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Objects;
import com.google.common.collect.ImmutableSet;

public final class EventDeduplicator implements EventFilter {
    /**
     * Maps each ConnectivityEventType2 to the most recent event of that type that was not itself
     * reported as a duplicate; it is never cleared, so it holds at most one entry per event type
     * seen.
     */
    private final ArrayMap eventCache = new ArrayMap();
    /**
     * Event type ids read once from the flags in the constructor; events whose type id is in this
     * set skip the comparison and return false.
     */
    private final ImmutableSet allowedTypes;

    // Returns true when the event carries the same payload as the last cached event of its type.
    @Override // unnamed.EventFilter
    public final boolean accept(ConnectivityEvent event) {
        byte[] connectivityEventData = event.connectivityEventData;
        // An event with no payload has nothing to compare, so it is reported as not a duplicate
        // and is not cached.
        if (connectivityEventData == null) {
            return false;
        }
        // The event's type object itself is the cache key, so two types are kept apart only as far
        // as ConnectivityEventType2's equals and hashCode separate them.
        ConnectivityEventType2 eventType = event.type;
        // Both tests read only the event's type, and an exempt event passes through without
        // touching the cache.
        if (this.allowedTypes.contains(eventType.eventTypeId) || eventType.eventCategory == 1) {
            return false;
        }
        ArrayMap eventTypeMap = this.eventCache;
        // result stays false unless one of the messageClass branches below finds the two parsed
        // values equal.
        boolean result = false;
        // The first event of a type only seeds the cache: it returns false and becomes the
        // baseline that the next event of that type is compared with.
        if (!eventTypeMap.containsKey(eventType)) {
            eventTypeMap.put(eventType, event);
            return false;
        }
        // The cached event has non-null data, because only events that passed the null check are
        // ever put in the map.
        byte[] existingData = ((ConnectivityEvent) eventTypeMap.get(eventType)).connectivityEventData;
        // The type's messageClass selects how both byte arrays are parsed; the parsed values, not
        // the raw bytes, are compared, so two arrays that parse to equal values count as
        // duplicates.
        Class cls = eventType.messageClass;
        // SessionMessage, CallStateProto, RegistrationSnapshot, CollectionMetrics, Logs,
        // PersonalisedCallMetric and TelecomEventProto go through their own SconeUtil parse
        // methods; every other listed class goes through parseEventData with that class's
        // DEFAULT_INSTANCE.
        if (cls == SessionMessage.class) {
            // Objects.equals treats two null parse results as equal, so if both arrays parse to
            // null the event counts as a duplicate.
            result = Objects.equals(SconeUtil.parseSessionMessage(connectivityEventData), SconeUtil.parseSessionMessage(existingData));
        } else if (cls == CallAttributesProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(CallAttributesProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(CallAttributesProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == CallDisconnectedProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(CallDisconnectedProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(CallDisconnectedProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == ImsConnectionStateProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(ImsConnectionStateProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(ImsConnectionStateProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == ImsReasonInfoProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(ImsReasonInfoProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(ImsReasonInfoProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == ImsRegistrationAttributesProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(ImsRegistrationAttributesProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(ImsRegistrationAttributesProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == MarginalCoverageProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(MarginalCoverageProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(MarginalCoverageProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == MmTelCapabilitiesProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(MmTelCapabilitiesProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(MmTelCapabilitiesProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == CallStateProto.class) {
            result = Objects.equals(SconeUtil.parseCallStateProto(connectivityEventData), SconeUtil.parseCallStateProto(existingData));
        } else if (cls == PreciseDataConnectionProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(PreciseDataConnectionProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(PreciseDataConnectionProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == RadioLinkInfoProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(RadioLinkInfoProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(RadioLinkInfoProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == RegistrationSnapshot.class) {
            // Here the whole parsed RegistrationSnapshot must be equal, while
            // ServiceStateDeduplicator compares only some of its fields, so that filter can flag
            // service states this one lets through.
            result = Objects.equals(SconeUtil.parseRegistrationSnapshot(connectivityEventData), SconeUtil.parseRegistrationSnapshot(existingData));
        } else if (cls == ScanEvent.class) {
            result = Objects.equals(SconeUtil.parseEventData(ScanEvent.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(ScanEvent.DEFAULT_INSTANCE, existingData));
        } else if (cls == ConnectEvent.class) {
            result = Objects.equals(SconeUtil.parseEventData(ConnectEvent.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(ConnectEvent.DEFAULT_INSTANCE, existingData));
        } else if (cls == ImsStateEvent.class) {
            result = Objects.equals(SconeUtil.parseEventData(ImsStateEvent.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(ImsStateEvent.DEFAULT_INSTANCE, existingData));
        } else if (cls == DataRoamingProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(DataRoamingProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(DataRoamingProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == ImsRetryEvent.class) {
            result = Objects.equals(SconeUtil.parseEventData(ImsRetryEvent.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(ImsRetryEvent.DEFAULT_INSTANCE, existingData));
        } else if (cls == IdleStateProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(IdleStateProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(IdleStateProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == SimStateProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(SimStateProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(SimStateProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == ThermalStatusProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(ThermalStatusProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(ThermalStatusProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == WifiSettingsProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(WifiSettingsProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(WifiSettingsProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == ToggleState.class) {
            result = Objects.equals(SconeUtil.parseEventData(ToggleState.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(ToggleState.DEFAULT_INSTANCE, existingData));
        } else if (cls == CollectionMetrics.class) {
            result = Objects.equals(SconeUtil.parseCollectionMetrics(connectivityEventData), SconeUtil.parseCollectionMetrics(existingData));
        } else if (cls == Empty.class) {
            result = Objects.equals(SconeUtil.parseEventData(Empty.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(Empty.DEFAULT_INSTANCE, existingData));
        } else if (cls == ImsEventProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(ImsEventProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(ImsEventProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == StatusEvent.class) {
            result = Objects.equals(SconeUtil.parseEventData(StatusEvent.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(StatusEvent.DEFAULT_INSTANCE, existingData));
        } else if (cls == Logs.class) {
            result = Objects.equals(SconeUtil.parseLogs(connectivityEventData), SconeUtil.parseLogs(existingData));
        } else if (cls == Label2.class) {
            result = Objects.equals(SconeUtil.parseEventData(Label2.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(Label2.DEFAULT_INSTANCE, existingData));
        } else if (cls == PhoneEventProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(PhoneEventProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(PhoneEventProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == PersonalisedCallMetric.class) {
            result = Objects.equals(SconeUtil.parseCallMetric(connectivityEventData), SconeUtil.parseCallMetric(existingData));
        } else if (cls == WfcModeRoamingProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(WfcModeRoamingProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(WfcModeRoamingProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == WfcRoamingProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(WfcRoamingProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(WfcRoamingProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == WfcModeSettingsProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(WfcModeSettingsProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(WfcModeSettingsProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == WfcSettingsProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(WfcSettingsProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(WfcSettingsProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == CarrierConfigProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(CarrierConfigProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(CarrierConfigProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == TelecomEventProto.class) {
            result = Objects.equals(SconeUtil.parseTelecomEventProto(connectivityEventData), SconeUtil.parseTelecomEventProto(existingData));
        } else if (cls == RadioEventProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(RadioEventProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(RadioEventProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == ImsStateProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(ImsStateProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(ImsStateProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == DeviceStatusProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(DeviceStatusProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(DeviceStatusProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == DeviceEventProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(DeviceEventProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(DeviceEventProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == ImsServiceProto.class) {
            result = Objects.equals(SconeUtil.parseEventData(ImsServiceProto.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(ImsServiceProto.DEFAULT_INSTANCE, existingData));
        } else if (cls == DataHealthEvent.class) {
            result = Objects.equals(SconeUtil.parseEventData(DataHealthEvent.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(DataHealthEvent.DEFAULT_INSTANCE, existingData));
        } else if (cls == CallHealthLog.class) {
            result = Objects.equals(SconeUtil.parseEventData(CallHealthLog.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(CallHealthLog.DEFAULT_INSTANCE, existingData));
        } else if (cls == InsightReportEvent.class) {
            result = Objects.equals(SconeUtil.parseEventData(InsightReportEvent.DEFAULT_INSTANCE, connectivityEventData), SconeUtil.parseEventData(InsightReportEvent.DEFAULT_INSTANCE, existingData));
        }
        // A messageClass outside this chain leaves result false, so events of such a type are
        // never flagged and each one replaces the cached event.
        if (result) {
            // On a duplicate the cache keeps the older event, so a run of identical events is
            // always compared with the first event of the run rather than the previous one.
            return true;
        }
        // A changed payload becomes the new baseline: with payload A cached, events A, B, B give
        // true, false, true.
        eventTypeMap.put(eventType, event);
        return false;
    }

    public EventDeduplicator() {
        // The ids are copied into an ImmutableSet once, so later changes to the flag do not reach
        // this instance.
        this.allowedTypes = ImmutableSet.copyOf(NimbusFlagsAccessor.INSTANCE.getConfig().getSkipEventsForStrictDuplicateFiltering().carrierIds);
    }
}
