/*
 * Loose duplicate filter for service-state events. For SERVICE_STATE_CHANGED events whose type id
 * is in a flag-driven set, it compares the parsed registration snapshot with the last one kept and
 * reports a repeat when a few chosen fields match. The last snapshot is stored under one fixed
 * type key, so the map holds at most one entry.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.common.collect.ImmutableSet;

public final class ServiceStateDeduplicator implements EventFilter {
    private final ArrayMap lastServiceState = new ArrayMap();
    private final ImmutableSet watchedTypes;

    /**
     * Reduces an entry to three values, each 0 replaced by a fixed default (1, -1 and 1), so
     * entries that differ only in other fields hash alike.
     */
    private static final int hashEntry(RegistrationInfoProto r) {
        Object[] objArr = new Object[3];
        int first = ProtoEnums.M(r.e);
        if (first == 0) {
            first = 1;
        }
        objArr[0] = Integer.valueOf(first);
        int second = StringUtils.ax(r.h);
        if (second == 0) {
            second = -1;
        }
        objArr[1] = Integer.valueOf(second);
        int third = ProtoEnums.fromNumber(r.f);
        if (third == 0) {
            third = 1;
        }
        objArr[2] = Integer.valueOf(third);
        return Objects.hash(objArr);
    }

    public ServiceStateDeduplicator() {
        this.watchedTypes = ImmutableSet.copyOf(NimbusFlagsAccessor.INSTANCE.getConfig().getAllowedEventsForLooseDuplicateFiltering().carrierIds);
    }

    // Returns true when the service state matches the last one seen or cannot be parsed.
    @Override // unnamed.EventFilter
    public final boolean accept(ConnectivityEvent event) {
        byte[] bArr = event.connectivityEventData;
        if (bArr == null) {
            return false;
        }
        if (!this.watchedTypes.contains(event.type.eventTypeId)) {
            return false;
        }
        // Only this one type is compared, so an event of any other type returns false even when
        // its id is in the watched set.
        ConnectivityEventType2 latestEventType = ConnectivityEventType2.SERVICE_STATE_CHANGED;
        if (event.type != latestEventType) {
            return false;
        }
        RegistrationSnapshot newState = SconeUtil.parseRegistrationSnapshot(bArr);
        // A null parse result is reported as a repeat and leaves the stored snapshot unchanged.
        if (newState == null) {
            return true;
        }
        ArrayMap anomalyMap = this.lastServiceState;
        if (anomalyMap.containsKey(latestEventType)) {
            RegistrationSnapshot lastState = (RegistrationSnapshot) anomalyMap.get(latestEventType);
            if (newState.d == lastState.d) {
                int newMostPreferred = StringUtils.aB(newState.e);
                if (newMostPreferred == 0) {
                    newMostPreferred = 1;
                }
                int lastMostPreferred = StringUtils.aB(lastState.e);
                if (newMostPreferred == (lastMostPreferred != 0 ? lastMostPreferred : 1)) {
                    // The entry lists are compared as lists of hashEntry values, so entries whose
                    // reduced values hash alike count as equal.
                    List<Integer> newSet = new ArrayList<>();
                    List<Integer> lastSet = new ArrayList<>();
                    Iterator it = newState.c.iterator();
                    while (it.hasNext()) {
                        newSet.add(hashEntry((RegistrationInfoProto) it.next()));
                    }
                    Iterator it2 = lastState.c.iterator();
                    while (it2.hasNext()) {
                        lastSet.add(hashEntry((RegistrationInfoProto) it2.next()));
                    }
                    if (ObjectsUtil.listsEqual(newSet, lastSet)) {
                        return true;
                    }
                }
            }
        }
        // A new or changed snapshot becomes the baseline; on a repeat the older snapshot is kept.
        anomalyMap.put(latestEventType, newState);
        return false;
    }
}
