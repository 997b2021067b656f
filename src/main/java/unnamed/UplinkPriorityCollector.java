/*
 * Turns each emitted pair of candidate UIDs and uplink info into the set of UIDs that should get
 * uplink priority, then applies any change to AupManager. Without link capabilities the target set
 * is empty. Otherwise config keys are mapped to detector categories, and each candidate is kept if
 * its category has a rule that is active or if upstream bandwidth is low. The kept candidates are
 * grouped by rule priority, and only the highest group survives. Under the manager's lock, a
 * changed set is diffed against appliedUids to release and request network priority and to update
 * the reporter and mark manager. The reporter then receives the uplink info on every emission.
 */
package unnamed;

import android.net.NetworkCapabilities;
import android.os.Trace;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableSet;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.FlowCollector;

public final class UplinkPriorityCollector implements FlowCollector {
    final AupManager manager;

    public UplinkPriorityCollector(AupManager manager) {
        this.manager = manager;
    }

    /**
     * Does all its work synchronously and returns Unit without suspending; the continuation is not
     * used.
     */
    @Override // unnamed.CoroutineContextHolder
    public final Object emit(Object value, Continuation continuation) {
        Pair pair = (Pair) value;
        Iterable candidates = (ImmutableSet) pair.getFirst();
        UplinkInfo uplinkInfo = (UplinkInfo) pair.getSecond();
        candidates.getClass();
        Comparable maxPriority = null;
        NetworkCapabilities capabilities;
        if (uplinkInfo != null) {
            capabilities = uplinkInfo.capabilities;
        } else {
            capabilities = null;
        }
        Set prioritizedUids;
        // Null uplink info or null capabilities yields an empty target, so every applied UID is
        // later released.
        if (capabilities == null) {
            prioritizedUids = EmptySet.INSTANCE;
        } else {
            int threshold = FeatureFlags3.getUplinkConfig().threshold;
            // A threshold of zero or less turns the low-bandwidth test off. For example, threshold
            // 500 with 300 kbps upstream gives true, while 800 kbps gives false.
            boolean lowBandwidth = threshold > 0 && capabilities.getLinkUpstreamBandwidthKbps() < threshold;
            BandwidthCondition bandwidthCondition = new BandwidthCondition(lowBandwidth);
            UplinkConfig uplinkConfig = FeatureFlags3.getUplinkConfig();
            uplinkConfig.getClass();
            Iterable priorityEntries = DesugarCollections.unmodifiableMap(uplinkConfig.priorityMap).entrySet();
            Collection rulePairs = new ArrayList<>();
            for (Map.Entry entry : (Iterable<Map.Entry>) priorityEntries) {
                Integer key = (Integer) entry.getKey();
                UplinkRule uplinkRule = (UplinkRule) entry.getValue();
                key.getClass();
                // Config keys map onto detector categories; 0 means unknown.
                int code = CategoryKeys.ordinalOf(key);
                DetectorCategory detectorCategory;
                if (code != 0) {
                    // After subtracting 2, only values 1 to 7 map to a category, so ordinals 3 to
                    // 9 are kept; for example, ordinal 5 becomes 3, which is COMMUNICATION. Any
                    // other ordinal leaves detectorCategory null, and that rule is dropped.
                    code -= 2;
                    switch (code) {
                        case 1:
                            detectorCategory = DetectorCategory.FOREGROUND_APP;
                            break;
                        case 2:
                            detectorCategory = DetectorCategory.FOREGROUND_SERVICE;
                            break;
                        case 3:
                            detectorCategory = DetectorCategory.COMMUNICATION;
                            break;
                        case 4:
                            detectorCategory = DetectorCategory.MEDIA_PLAYBACK;
                            break;
                        case 5:
                            detectorCategory = DetectorCategory.GAMING;
                            break;
                        case 6:
                            detectorCategory = DetectorCategory.NAVIGATION;
                            break;
                        case 7:
                            detectorCategory = DetectorCategory.ASSISTANT;
                            break;
                        default:
                            detectorCategory = null;
                            break;
                    }
                } else {
                    detectorCategory = null;
                }
                Pair rulePair;
                if (detectorCategory != null) {
                    rulePair = new Pair(detectorCategory, uplinkRule);
                } else {
                    rulePair = null;
                }
                if (rulePair != null) {
                    rulePairs.add(rulePair);
                }
            }
            Map rulesByCategory = CoroutineLauncher.toMap(rulePairs);
            ArrayList priorityPairs = new ArrayList<>();
            for (AudioCategoryUid audioCategoryUid : (Iterable<AudioCategoryUid>) candidates) {
                UplinkRule uplinkRule = (UplinkRule) rulesByCategory.get(audioCategoryUid.category);
                Pair priorityPair;
                // A candidate with no rule for its category is dropped. An inactive rule still
                // applies when bandwidth is low, so low bandwidth widens the set instead of
                // narrowing it.
                if (uplinkRule == null || !uplinkRule.active && !bandwidthCondition.lowBandwidth) {
                    priorityPair = null;
                } else {
                    Integer priority = uplinkRule.priority;
                    priorityPair = new Pair(priority, audioCategoryUid);
                }
                if (priorityPair != null) {
                    priorityPairs.add(priorityPair);
                }
            }
            // Groups candidates by their rule's priority value, keeping the order of first
            // appearance.
            Map uidsByPriority = new LinkedHashMap<>();
            for (Pair priorityPair : (ArrayList<Pair>) priorityPairs) {
                Integer priority = ((Number) priorityPair.getFirst()).intValue();
                Object group = uidsByPriority.get(priority);
                if (group == null) {
                    group = new ArrayList<>();
                    uidsByPriority.put(priority, group);
                }
                ((List) group).add((AudioCategoryUid) priorityPair.getSecond());
            }
            // Only the group with the highest priority is kept.
            Iterable priorities = uidsByPriority.keySet();
            priorities.getClass();
            // Linear scan for the largest priority key; for example, keys 2, 5 and 3 give 5. With
            // no kept candidates, maxPriority stays null and the empty branch below runs.
            Iterator iterator = priorities.iterator();
            if (iterator.hasNext()) {
                maxPriority = (Comparable) iterator.next();
                while (iterator.hasNext()) {
                    Comparable nextPriority = (Comparable) iterator.next();
                    if (maxPriority.compareTo(nextPriority) < 0) {
                        maxPriority = nextPriority;
                    }
                }
            }
            Integer highestPriority = (Integer) maxPriority;
            if (highestPriority != null) {
                highestPriority.intValue();
                // Only the candidates sharing the largest priority become the target; copying into
                // an ImmutableSet drops duplicate entries.
                prioritizedUids = ImmutableSet.copyOf((Collection) CoroutineLauncher.getList(uidsByPriority, highestPriority));
            } else {
                prioritizedUids = ImmutableSet.of();
                prioritizedUids.getClass();
            }
        }
        AupManager aupManager = this.manager;
        // Locks the same monitor as start and stop, so stop cannot interleave with a half-applied
        // update.
        synchronized (aupManager) {
            // If the target set matches the applied set, all priority changes are skipped, but the
            // reporter still receives the uplink info below.
            if (!ArrayEquality.contentEquals(prioritizedUids, aupManager.appliedUids)) {
                List allowedIds = FeatureFlags3.component.flagProvider().getFlags().allowedIds;
                allowedIds.getClass();
                Iterable appliedUids = aupManager.appliedUids;
                Collection appliedUidValues = new ArrayList<>(CoroutineLauncher.collectionSizeOrDefault(appliedUids));
                for (AudioCategoryUid audioCategoryUid : (Iterable<AudioCategoryUid>) appliedUids) {
                    appliedUidValues.add(audioCategoryUid.uid);
                }
                // The diffs compare plain UIDs, so a UID that only changes category stays in both
                // sets and is neither released nor re-requested.
                Set currentUids = CoroutineLauncher.toSet(appliedUidValues);
                Collection newUidValues = new ArrayList<>(CoroutineLauncher.collectionSizeOrDefault(prioritizedUids));
                Iterator prioritizedIterator = prioritizedUids.iterator();
                while (prioritizedIterator.hasNext()) {
                    newUidValues.add(((AudioCategoryUid) prioritizedIterator.next()).uid);
                }
                Set newUids = CoroutineLauncher.toSet(newUidValues);
                Trace.beginSection("AupUpdatePriorities");
                try {
                    // UIDs that leave the target are released before new ones are requested.
                    for (Number uid : (Set<Number>) CoroutineLauncher.minus(currentUids, newUids)) {
                        aupManager.releaseNetworkPriority(uid.intValue());
                    }
                    for (Number uid : (Set<Number>) CoroutineLauncher.minus(newUids, currentUids)) {
                        int uidValue = uid.intValue();
                        long mark = FeatureFlags3.getMark();
                        long windowDurationMs = FeatureFlags3.getWindow();
                        // Mirrors releaseNetworkPriority: a zero mark only logs, and any other
                        // mark calls setRetryWindow for the new UID.
                        if (mark == 0L) {
                            ((LogRecord) AupManager.LOGGER.atInfo()
                                    .withCallSite("com/google/android/apps/scone/aup/AupManagerImpl", "requestNetworkPriority",
                                    190, "AupManagerImpl.kt"))
                                    .logFormat("Uplink packet mark is 0, skipping network priority request for UID %d",
                                    uidValue);
                        } else {
                            ((LogRecord) AupManager.LOGGER.atInfo()
                                    .withCallSite("com/google/android/apps/scone/aup/AupManagerImpl", "requestNetworkPriority",
                                    194, "AupManagerImpl.kt"))
                                    .logFormat("Requesting network priority for UID %d", uidValue);
                            aupManager.networkPriorityController.setRetryWindow(uidValue, mark, windowDurationMs);
                        }
                    }
                    // Only entries whose category id appears in the allowedIds flag list reach the
                    // reporter and markManager, while network priority applies to every
                    // prioritized UID.
                    Collection allowedCandidates = new ArrayList<>();
                    Iterator candidateIterator = prioritizedUids.iterator();
                    while (candidateIterator.hasNext()) {
                        Object candidate = candidateIterator.next();
                        DetectorCategory category = ((AudioCategoryUid) candidate).category;
                        category.getClass();
                        if (allowedIds.contains(Bits.idOf(category))) {
                            allowedCandidates.add(candidate);
                        }
                    }
                    Set allowedUids = CoroutineLauncher.toSet(allowedCandidates);
                    // Entries applied earlier but not in the allowed subset are removed from the
                    // reporter. Allowed entries are then added again even if already present, so
                    // addUid runs for each of them on every change.
                    for (AudioCategoryUid audioCategoryUid : (Set<AudioCategoryUid>) CoroutineLauncher.minus(aupManager.appliedUids, allowedUids)) {
                        AppTrafficMonitor priorityReporter = aupManager.priorityReporter;
                        int uid = audioCategoryUid.uid;
                        DetectorCategory category = audioCategoryUid.category;
                        category.getClass();
                        priorityReporter.removeUid(uid, category);
                    }
                    for (AudioCategoryUid audioCategoryUid : (Set<AudioCategoryUid>) allowedUids) {
                        AppTrafficMonitor priorityReporter = aupManager.priorityReporter;
                        int uid = audioCategoryUid.uid;
                        DetectorCategory category = audioCategoryUid.category;
                        category.getClass();
                        priorityReporter.addUid(uid, category);
                    }
                    Collection allowedUidValues = new ArrayList<>(CoroutineLauncher.collectionSizeOrDefault(allowedUids));
                    Iterator allowedIterator = allowedUids.iterator();
                    while (allowedIterator.hasNext()) {
                        allowedUidValues.add(((AudioCategoryUid) allowedIterator.next()).uid);
                    }
                    Set allUids = CoroutineLauncher.toSet(allowedUidValues);
                    // Removal starts from all previously applied UIDs, allowed or not, and drops
                    // those outside the allowed UID set. addRequest is then repeated for every
                    // allowed UID.
                    for (Number uid : (Set<Number>) CoroutineLauncher.minus(currentUids, allUids)) {
                        int uidValue = uid.intValue();
                        aupManager.markManager.removeRequest(uidValue);
                    }
                    for (Number uid : (Set<Number>) allUids) {
                        int uidValue = uid.intValue();
                        aupManager.markManager.addRequest(uidValue);
                    }
                    // Stores the full prioritized set, not only the allowed subset, so the next
                    // diff and stop cover every UID that got network priority.
                    aupManager.appliedUids = prioritizedUids;
                } finally {
                    // The trace section is closed even if a callback throws; in that case
                    // appliedUids keeps its old value.
                    Trace.endSection();
                }
            }
            // Runs on every emission, including a null uplinkInfo and unchanged sets.
            aupManager.priorityReporter.onUplinkInfo(uplinkInfo);
        }
        return Unit.INSTANCE;
    }
}
