/*
 * Reports whether a SERVICE_STATE_CHANGED event repeats the last stored service state closely
 * enough to count as a duplicate, for types enabled in a loose-filtering config set. It decodes
 * the event data into a HandoverEvent and keeps the last non-duplicate state per type in an
 * instance map. It compares subscription id, normalized network type and the entry hash lists.
 * Undecodable data reports true. Events without data, types not in the set and other types report
 * false without touching stored state.
 */
package unnamed;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.common.collect.ImmutableSet;

public final class ServiceStateDuplicateFilter implements EventFilter {
  private final androidx.collection.ArrayMap seenStates;
  private final ImmutableSet ignoredTypes;

  /** Hashes the fields of an entry that decide whether two service states count as equal. */
  private static final int eventHash(RegistrationInfoProto entry) {
    int networkCode = SupportUtils.convertIndexToCodeReversedFour(entry.e);
    Integer networkValue;
    // Zero codes are replaced by defaults, so for network and activity a code of 0 and a code of 1
    // produce the same hash input.
    if (networkCode == 0) {
      networkValue = 1;
    } else {
      networkValue = networkCode;
    }

    int callModeCode = StringUtils.ax(entry.h);
    Integer callModeValue;
    if (callModeCode == 0) {
      callModeValue = -1;
    } else {
      callModeValue = callModeCode;
    }

    int activityCode = ProtoEnumUtils.toCode(entry.f);
    if (activityCode == 0) {
      activityCode = 1;
    }

    return Objects.hash(networkValue, callModeValue, activityCode);
  }

  public ServiceStateDuplicateFilter() {
    this.seenStates = new androidx.collection.ArrayMap();
    this.ignoredTypes = ImmutableSet.copyOf(NimbusFlagsAccessor.INSTANCE.getConfig().getAllowedEventsForLooseDuplicateFiltering().carrierIds);
  }

  @Override
  public final boolean accept(ConnectivityEvent event) {
    if (event.connectivityEventData == null) {
      return false;
    } else if (!ignoredTypes.contains(event.type.eventTypeId)) {
      return false;
    } else {
      ConnectivityEventType2 connectivityEventType = event.type;
      if (connectivityEventType == ConnectivityEventType2.SERVICE_STATE_CHANGED) {
        HandoverEvent current = AccessNetworkUtils.parseProfileRecord(event.connectivityEventData);
        if (current == null) {
          return true;
        }

        androidx.collection.SimpleArrayMap seenMap = seenStates;
        if (seenMap.containsKey(connectivityEventType)) {
          HandoverEvent lastEvent = (HandoverEvent) seenMap.get(connectivityEventType);
          if (current.subscriptionId == lastEvent.subscriptionId) {
            int type = StringUtils.aB(current.networkType);
            // An unset network type of 0 is treated as 1 on both sides, the same normalization
            // eventHash applies.
            type = type == 0 ? 1 : type;
            int lastType = StringUtils.aB(lastEvent.networkType);
            lastType = lastType == 0 ? 1 : lastType;
            if (type == lastType) {
              List list = new ArrayList();
              List lastList = new ArrayList();

              RegistrationInfoProto entry;
              Iterator iterator;
              // Only the per-entry hashes are collected and compared, not the full entries.
              for (iterator = current.entries.iterator(); iterator.hasNext(); list.add(eventHash(entry))) {
                entry = (RegistrationInfoProto) iterator.next();
              }

              for (iterator = lastEvent.entries.iterator(); iterator.hasNext(); lastList.add(eventHash(entry))) {
                entry = (RegistrationInfoProto) iterator.next();
              }

              if (ObjectsUtil.listsEqual(list, lastList)) {
                return true;
              }
            }
          }
        }

        // A state is stored when first seen or when anything differs. A duplicate leaves the
        // earlier state as the reference.
        seenMap.put(connectivityEventType, current);
        return false;
      } else {
        return false;
      }
    }
  }
}
