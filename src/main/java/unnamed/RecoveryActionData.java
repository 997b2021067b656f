/*
 * Holds one pending recovery action's trigger time, priority and flags, plus a map from each
 * DataSource to the subscription ids that requested it. addModuleSource and removeModuleSource
 * keep each id list free of duplicates and drop a source's key once its last id leaves.
 * copyModuleSources supports merging one action's requesters into another.
 */
package unnamed;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RecoveryActionData {
    public long triggerTime;
    public final HashMap moduleSources = new HashMap();
    public final int priority;
    public final boolean ignoreActionTransforms;
    public final boolean ignoreScreenOffPrerequisite;

    public RecoveryActionData(long delay, int priority2, boolean ignoreActionTransforms2, boolean ignoreScreenOffPrerequisite2) {
        this.triggerTime = delay;
        this.priority = priority2;
        this.ignoreActionTransforms = ignoreActionTransforms2;
        this.ignoreScreenOffPrerequisite = ignoreScreenOffPrerequisite2;
    }

    /**
     * Returns a new map with each value list copied (BiFunctionDispatcher(5)), so merging it
     * elsewhere never shares this map.
     */
    final Map copyModuleSources() {
        HashMap map = new HashMap(this.moduleSources);
        Map$_EL.replaceAll(map, new BiFunctionDispatcher(5));
        return map;
    }

    final void addModuleSource(DataSource moduleSource, int subId) {
        HashMap moduleSources2 = this.moduleSources;
        // The stored list is cast to ArrayList, so every value in this map must be an ArrayList.
        ArrayList subs = (ArrayList) moduleSources2.get(moduleSource);
        if (subs == null) {
            Integer[] subs2 = {Integer.valueOf(subId)};
            moduleSources2.put(moduleSource, ObjectsUtil.listOf(subs2));
        } else if (!subs.contains(Integer.valueOf(subId))) {
            subs.add(Integer.valueOf(subId));
        }
    }

    final boolean removeModuleSource(DataSource moduleSource, int subId) {
        HashMap moduleSources2 = this.moduleSources;
        if (!moduleSources2.containsKey(moduleSource)) {
            return false;
        }
        List subs = (List) moduleSources2.get(moduleSource);
        if (!subs.contains(Integer.valueOf(subId))) {
            return false;
        }
        // When other ids remain, only this one is removed: [1, 2] minus 2 leaves [1]. Removing 1
        // from [1] drops the whole key, so no empty list stays in the map.
        if (subs.size() > 1) {
            // Boxing selects List.remove(Object), which removes the value rather than the element
            // at that index.
            subs.remove(Integer.valueOf(subId));
            return true;
        }
        moduleSources2.remove(moduleSource);
        return true;
    }

    @Override
    public final String toString() {
        HashMap moduleSources2 = this.moduleSources;
        return "triggerTime: " + this.triggerTime + ", moduleSources: " + moduleSources2.toString() + ", ignoreActionTransforms: " + this.ignoreActionTransforms + ", ignoreScreenOffPrerequisite: " + this.ignoreScreenOffPrerequisite;
    }
}
