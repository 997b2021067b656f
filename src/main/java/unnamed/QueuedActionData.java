/*
 * Carries the parameters of one queued recovery action and the module sources and slots that
 * requested it. sourceSlots maps each DataSource to a list of ints without duplicates. The list is
 * created on the first add, and the key is dropped when its last slot is removed.
 * getSourceSlotsCopy gives a separate map, used when merging into an existing entry.
 */
package unnamed;

import j$.util.Map$_EL;

import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QueuedActionData {
    /**
     * Unlike the other fields it is not final, so it can change after construction.
     */
    public long triggerTime;
    public final int subId;
    public final boolean ignoreActionTransforms;
    public final boolean ignoreScreenOffPrerequisite;
    public final boolean scheduleExactAlarm;
    public final String extraMessage;
    /**
     * Maps a DataSource to an ArrayList of slot ints.
     */
    public final HashMap sourceSlots = new HashMap();

    public QueuedActionData(long triggerTime, int subId, boolean ignoreActionTransforms, boolean ignoreScreenOffPrerequisite, boolean scheduleExactAlarm, String extraMessage) {
        this.triggerTime = triggerTime;
        this.subId = subId;
        this.ignoreActionTransforms = ignoreActionTransforms;
        this.ignoreScreenOffPrerequisite = ignoreScreenOffPrerequisite;
        this.scheduleExactAlarm = scheduleExactAlarm;
        this.extraMessage = extraMessage;
    }

    /**
     * Makes a new map over the same keys and passes each value through BiFunctionDispatcher(5);
     * the map in sourceSlots keeps its original values.
     */
    final Map getSourceSlotsCopy() {
        HashMap hashMap = new HashMap(this.sourceSlots);
        Map$_EL.replaceAll(hashMap, new BiFunctionDispatcher(5));
        return hashMap;
    }

    final void addSourceSlot(DataSource recoveryType, int i) {
        HashMap hashMap = this.sourceSlots;
        ArrayList list = (ArrayList) hashMap.get(recoveryType);
        if (list == null) {
            // The first slot for a source creates a mutable list holding it.
            hashMap.put(recoveryType, Lists.newArrayList(new Integer[]{i}));
        } else if (!list.contains(Integer.valueOf(i))) {
            list.add(Integer.valueOf(i));
        }
    }

    /**
     * Returns true only when the slot was present. With RADIO -> [0, 1], removing 1 leaves [0],
     * removing 0 next drops the RADIO key, and removing 2 returns false.
     */
    final boolean removeSourceSlot(DataSource recoveryType, int i) {
        HashMap hashMap = this.sourceSlots;
        if (!hashMap.containsKey(recoveryType)) {
            return false;
        }
        List list = (List) hashMap.get(recoveryType);
        if (!list.contains(Integer.valueOf(i))) {
            return false;
        }
        if (list.size() > 1) {
            // Integer.valueOf makes this remove the element by value and not by index.
            list.remove(Integer.valueOf(i));
        } else {
            hashMap.remove(recoveryType);
        }
        return true;
    }

    @Override
    public final String toString() {
        return "triggerTime: " + this.triggerTime + ", moduleSources: " + this.sourceSlots.toString() + ", ignoreActionTransforms: " + this.ignoreActionTransforms + ", ignoreScreenOffPrerequisite: " + this.ignoreScreenOffPrerequisite + ", extraMessage: " + this.extraMessage + ", scheduleExactAlarm: " + this.scheduleExactAlarm;
    }
}
