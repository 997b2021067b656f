/*
 * Decides whether a connectivity event repeats the last remembered event of the same type by
 * comparing decoded data. It keeps one event per ConnectivityEventType2 in a map owned by the
 * instance, so the result depends on the order in which accept is called. Each type's dataClass
 * selects which AccessNetworkUtils parser decodes both the new and the stored data before
 * Objects.equals compares them. Events without data, types listed in a config skip set and
 * category 1 types are neither compared nor remembered. A repeat returns true and keeps the stored
 * event. Any other event that passes those checks replaces the stored one and returns false.
 */
package unnamed;

import java.util.Objects;
import com.google.common.collect.ImmutableSet;

public final class DuplicateEventFilter implements EventFilter {
  /**
   * Maps each ConnectivityEventType2 to the last event of that type that was not judged a repeat,
   * so it holds at most one entry per type.
   */
  private final androidx.collection.ArrayMap seenEvents;
  /**
   * Event type ids are read once at construction from the strict-duplicate-filtering skip list in
   * the flag config. ImmutableSet.copyOf takes a copy, so later changes to that list do not affect
   * an existing filter.
   */
  private final ImmutableSet ignoredTypes;

  public DuplicateEventFilter() {
    this.seenEvents = new androidx.collection.ArrayMap();
    this.ignoredTypes = ImmutableSet.copyOf(NimbusFlagsAccessor.INSTANCE.getConfig().getSkipEventsForStrictDuplicateFiltering().carrierIds);
  }

  /** Returns true if the event carries the same parsed data as the last event of its type. */
  @Override
  public final boolean accept(ConnectivityEvent event) {
    // Events without data cannot be compared, so they count as new and are not stored. The next
    // event of that type is then compared with whatever was stored before.
    if (event.connectivityEventData == null) {
      return false;
    } else {
      // Membership in the skip set exempts the type entirely: the result is false and seenEvents
      // is not updated.
      if (!ignoredTypes.contains(event.type.id)) {
        ConnectivityEventType2 connectivityEventType = event.type;
        // Category 1 types are exempt in the same way as skipped ids.
        if (connectivityEventType.category != 1) {
          androidx.collection.SimpleArrayMap seenMap = seenEvents;
          // The first event of a type has nothing to compare against, so it falls through to be
          // stored and returns false.
          if (seenMap.containsKey(connectivityEventType)) {
            // The stored value is the whole previous event, so its data is decoded again on every
            // comparison.
            ConnectivityEvent previous = (ConnectivityEvent) seenMap.get(connectivityEventType);
            // The type's dataClass selects the matching parser below. The new and previous events
            // share a type, so one choice serves both.
            Class deserializerType = connectivityEventType.dataClass;

            // Every listed branch overwrites this, and the fallback for unlisted classes returns
            // before it is read.
            boolean all = true;
            // Each branch decodes both payloads with the same parser and compares the results with
            // Objects.equals. If both decodes yield null, Objects.equals counts them as equal and
            // the event is treated as a repeat.
            if (deserializerType == SessionMessage.class) {
              all = Objects.equals(AccessNetworkUtils.parseEventOrNull(event.connectivityEventData), AccessNetworkUtils
                  .parseEventOrNull(previous.connectivityEventData));
            } else if (deserializerType == RadioEvent.class) {
              all = Objects.equals(AccessNetworkUtils.parseMetricsRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseMetricsRecord(previous.connectivityEventData));
            } else if (deserializerType == CallDisconnectedProto.class) {
              all = Objects.equals(AccessNetworkUtils.parseSnapshotRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseSnapshotRecord(previous.connectivityEventData));
            } else if (deserializerType == NetworkEvent.class) {
              all = Objects.equals(AccessNetworkUtils.parseSessionRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseSessionRecord(previous.connectivityEventData));
            } else if (deserializerType == SignalEvent.class) {
              all = Objects.equals(AccessNetworkUtils.parseEntryRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseEntryRecord(previous.connectivityEventData));
            } else if (deserializerType == ImsRegistrationAttributesProto.class) {
              all = Objects.equals(AccessNetworkUtils.parseReportRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseReportRecord(previous.connectivityEventData));
            } else if (deserializerType == MarginalCoverageProto.class) {
              all = Objects.equals(AccessNetworkUtils.parsePacketRecord(event.connectivityEventData),
                      AccessNetworkUtils.parsePacketRecord(previous.connectivityEventData));
            } else if (deserializerType == MmTelCapabilitiesProto.class) {
              all = Objects.equals(AccessNetworkUtils.parseTimerRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseTimerRecord(previous.connectivityEventData));
            } else if (deserializerType == SignalQuality.class) {
              all = Objects.equals(AccessNetworkUtils.parseStatusRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseStatusRecord(previous.connectivityEventData));
            } else if (deserializerType == CellConfig.class) {
              all = Objects.equals(AccessNetworkUtils.parseWindowRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseWindowRecord(previous.connectivityEventData));
            } else if (deserializerType == Request2.class) {
              all = Objects.equals(AccessNetworkUtils.parseRequestRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseRequestRecord(previous.connectivityEventData));
            } else if (deserializerType == HandoverEvent.class) {
              all = Objects.equals(AccessNetworkUtils.parseProfileRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseProfileRecord(previous.connectivityEventData));
            } else if (deserializerType == ScanEvent.class) {
              all = Objects.equals(AccessNetworkUtils.parseCallRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseCallRecord(previous.connectivityEventData));
            } else if (deserializerType == ConnectEvent.class) {
              all = Objects.equals(AccessNetworkUtils.parseDiagnosisRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseDiagnosisRecord(previous.connectivityEventData));
            } else if (deserializerType == ImsStateEvent.class) {
              all = Objects.equals(AccessNetworkUtils.parseConfigRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseConfigRecord(previous.connectivityEventData));
            } else if (deserializerType == ImsConnectionEvent.class) {
              all = Objects.equals(AccessNetworkUtils.parseResultRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseResultRecord(previous.connectivityEventData));
            } else if (deserializerType == ImsRetryEvent.class) {
              all = Objects.equals(AccessNetworkUtils.parseFlagsRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseFlagsRecord(previous.connectivityEventData));
            } else if (deserializerType == IdleStateProto.class) {
              all = Objects.equals(AccessNetworkUtils.parseStateRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseStateRecord(previous.connectivityEventData));
            } else if (deserializerType == SimStateProto.class) {
              all = Objects.equals(AccessNetworkUtils.parseBucketRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseBucketRecord(previous.connectivityEventData));
            } else if (deserializerType == StatusEvent.class) {
              all = Objects.equals(AccessNetworkUtils.parseAccountRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseAccountRecord(previous.connectivityEventData));
            } else if (deserializerType == WifiSettingsProto.class) {
              all = Objects.equals(AccessNetworkUtils.parseHandshakeRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseHandshakeRecord(previous.connectivityEventData));
            } else if (deserializerType == ToggleState.class) {
              all = Objects.equals(AccessNetworkUtils.parseLinkRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseLinkRecord(previous.connectivityEventData));
            } else if (deserializerType == Profile.class) {
              all = Objects.equals(AccessNetworkUtils.parseTelemetryRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseTelemetryRecord(previous.connectivityEventData));
            } else if (deserializerType == Empty.class) {
              all = Objects.equals(AccessNetworkUtils.parseAlertRecord(event.connectivityEventData), AccessNetworkUtils.parseAlertRecord(previous
                  .connectivityEventData));
            } else if (deserializerType == ImsEventProto.class) {
              all = Objects.equals(AccessNetworkUtils.parseTraceRecord(event.connectivityEventData), AccessNetworkUtils.parseTraceRecord(previous
                  .connectivityEventData));
            } else if (deserializerType == Report.class) {
              all = Objects.equals(AccessNetworkUtils.parseDeviceRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseDeviceRecord(previous.connectivityEventData));
            } else if (deserializerType == Label2.class) {
              all = Objects.equals(AccessNetworkUtils.parseQuotaRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseQuotaRecord(previous.connectivityEventData));
            } else if (deserializerType == Note.class) {
              all = Objects.equals(AccessNetworkUtils.parseRouteRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseRouteRecord(previous.connectivityEventData));
            } else if (deserializerType == PhoneEventProto.class) {
              all = Objects.equals(AccessNetworkUtils.parseTriggerRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseTriggerRecord(previous.connectivityEventData));
            } else if (deserializerType == SessionConfig.class) {
              all = Objects.equals(AccessNetworkUtils.parseCounterRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseCounterRecord(previous.connectivityEventData));
            } else if (deserializerType == WfcSettingsProto.class) {
              all = Objects.equals(AccessNetworkUtils.parseCarrierRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseCarrierRecord(previous.connectivityEventData));
            } else if (deserializerType == DiagnosticRecord.class) {
              all = Objects.equals(AccessNetworkUtils.parseDiagnosticRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseDiagnosticRecord(previous.connectivityEventData));
            } else if (deserializerType == TelecomEventProto.class) {
              all = Objects.equals(AccessNetworkUtils.parseVersionRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseVersionRecord(previous.connectivityEventData));
            } else if (deserializerType == Ack.class) {
              all = Objects.equals(AccessNetworkUtils.parseAckRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseAckRecord(previous.connectivityEventData));
            } else if (deserializerType == WfcRoamingProto.class) {
              all = Objects.equals(AccessNetworkUtils.parseSummaryRecord(event.connectivityEventData),
                      AccessNetworkUtils.parseSummaryRecord(previous.connectivityEventData));
            } else {
              // A dataClass that is neither listed above nor VoWifiEvent has no comparison: the
              // event replaces the stored one and counts as new, so such types never report
              // repeats.
              if (deserializerType != VoWifiEvent.class) {
                seenMap.put(event.type, event);
                return false;
              }
              // VoWifiEvent is checked last, inside the fallback branch, and uses the same
              // decode-and-compare step as the other classes.
              all = Objects.equals(AccessNetworkUtils.parseSettingsRecord(event.connectivityEventData), AccessNetworkUtils.parseSettingsRecord(previous
                      .connectivityEventData));
            }
            // On a repeat the stored event is left as it is, so each event in a run of identical
            // events is compared with the first one of that run.
            if (all) {
              return true;
            }
          }
          // A changed event becomes the new reference. For one type, data A, A, B, B returns
          // false, true, false, true.
          seenMap.put(event.type, event);
          return false;
        }
      }
      // Reached only for skipped ids and category 1 types, and no state changes.
      return false;
    }
  }
}
