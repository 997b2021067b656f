/*
 * Builds and stores what a rollback of modem configs needs for one subscription. With useParis
 * set, it reads the stored new-config blob and hands off to ModemConfigRollback. Otherwise it
 * splits the update records into those newer than the current version, which must be undone, and
 * the newest older record, which is the state to return to. From these it rebuilds a
 * ParisDataHeader payload of config changes and derives PARIS and experiment deltas from the
 * recorded history header. It then writes six blobs under the payload's slot, and the result is
 * that write's future.
 */
package unnamed;

import android.telephony.SubscriptionManager;
import android.util.Base64;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.DesugarCollections;
import j$.util.Map$_EL;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Booleans;

public final class RollbackPlanner implements ihj {
    public final ParisUpdateHandler handler;
    public final ListenableFuture configsFuture;
    public final ListenableFuture historyFuture;
    public final boolean useParis;
    public final int subId;
    public final ModemVersion targetVersion;
    public final ModemVersion currentVersion;

    /**
     * configsFuture supplies DataUpdateRecord entries and historyFuture a Header; both are read
     * through ikr.u when a() runs.
     */
    public RollbackPlanner(ParisUpdateHandler handler, ListenableFuture configsFuture, ListenableFuture historyFuture, boolean useParis, int subId, ModemVersion targetVersion, ModemVersion currentVersion) {
        this.handler = handler;
        this.configsFuture = configsFuture;
        this.historyFuture = historyFuture;
        this.useParis = useParis;
        this.subId = subId;
        this.targetVersion = targetVersion;
        this.currentVersion = currentVersion;
    }

    @Override
    public final ListenableFuture a() throws Exception {
        ImmutableList configs = (ImmutableList)ikr.u(configsFuture);
        Header history = (Header)ikr.u(historyFuture);
        if (useParis) {
            // The PARIS path reads this subscription's blob, turns it into a header with
            // MetricsTransform(19), and passes both that future and its value to
            // ModemConfigRollback on the handler's executor.
            ListenableFuture updateDelta = handler.modemConfigManager.queryBlob(subId, "parisNewModemConfigs");
            java.util.concurrent.Executor executor = handler.executor;
            ListenableFuture parisHeaderFuture = FutureChain.f(updateDelta, new MetricsTransform(19), executor);
            return FutureChain.g(parisHeaderFuture, new ModemConfigRollback(handler, configs, targetVersion, parisHeaderFuture, history, 1), executor);
        }
        ArrayList newestVersions = new ArrayList();
        ArrayList recorded = new ArrayList();
        DataUpdateRecord rollbackTarget = null;
        Iterator it = configs.iterator();
        // Records newer than the current version are rolled back; the newest older one is the target.
        while (it.hasNext()) {
            // Example: current version 5 and records 3, 6, 4, 7 put 6 and 7 in recorded and pick 4
            // as rollbackTarget; among equal older versions the first one seen is kept, because a
            // tie skips the assignment.
            DataUpdateRecord record = (DataUpdateRecord)it.next();
            ModemVersion version = record.parisVersion;
            if (version.compareToVersion(currentVersion) > 0) {
                newestVersions.add(version.toString());
                recorded.add(record);
                continue;
            }
            if (rollbackTarget != null) {
                if (version.compareToVersion(rollbackTarget.parisVersion) <= 0) {
                    continue;
                }
            }
            rollbackTarget = record;
        }
        // Nothing is newer than the current version, so there is nothing to undo; the method logs
        // and ends with ikr.j().
        if (recorded.isEmpty()) {
            ((hym)((hym)ParisUpdateHandler.logger.h()).j("com/google/android/apps/scone/modem/ParisUpdateHandler", "preparePayloadForRollback", 343, "ParisUpdateHandler.java")).r("No update history! Cannot proceed with rollback!");
            return ikr.j();
        }
        // When every record is newer, rollbackTarget stays null and updates is empty; otherwise
        // the target's delta entries are mapped into the values to restore.
        List updates = recorded.size() == configs.size() ? ImmutableList.of() : (ImmutableList)Collection$_EL.stream(DesugarCollections.unmodifiableMap(rollbackTarget.parisDelta.entries).entrySet()).map(new SwitchingFunction(rollbackTarget, 11)).collect(hti.a);
        HashMap configMap = new HashMap();
        HashMap configValues = new HashMap();
        HashMap configTypes = new HashMap();
        // Records are walked in the order set by SwitchMappingFunction(14). For each key,
        // putIfAbsent keeps the title from the first record that has it, while values and action
        // types are overwritten, so the last record's values are kept.
        List sortedBy = ImmutableList.sortedCopyOf(Comparator$_CC.comparing(new SwitchMappingFunction(14)), recorded);
        int size = sortedBy.size();
        for (int i = 0; i < size; ++i) {
            DataUpdateRecord record = (DataUpdateRecord)sortedBy.get(i);
            Iterator entryIt = DesugarCollections.unmodifiableMap(record.parisDelta.entries).entrySet().iterator();
            while (entryIt.hasNext()) {
                Map.Entry entry = (Map.Entry)entryIt.next();
                String key = (String)entry.getKey();
                Notice notice = (Notice)entry.getValue();
                Map$_EL.putIfAbsent(configMap, key, notice.title_);
                configValues.put(key, notice.body_);
                configTypes.put(key, new LegacyConfigActionWrapper(notice.code_));
            }
        }
        // Values from the rollback target replace the titles gathered above, so any key the target
        // also held goes back to the target's value.
        Iterator updateIt = updates.iterator();
        while (updateIt.hasNext()) {
            ConfigItem next = (ConfigItem)updateIt.next();
            configMap.put(next.configKey, next.configValue);
        }
        // The generic version path wins when present; otherwise the slot index of subId picks
        // between the two OEM keys. A key missing from the map leaves paris null.
        String paris = (String)configMap.get(configMap.containsKey("/google/paris_version") ? "/google/paris_version" : SubscriptionManager.getSlotIndex(subId) == 1 ? "OEM_GCONFIG_PARIS_VERSION_DS" : "OEM_GCONFIG_PARIS_VERSION");
        // Keys are kept or dropped by PredicateByKind over configMap and configValues, then turned
        // into change items along with their recorded action types.
        Stream changeStream = Collection$_EL.stream(configMap.keySet()).filter(new PredicateByKind(configMap, configValues, 3)).map(new FunctionAdapter(configMap, configTypes, 1));
        Collector collector = hti.a;
        ImmutableList paris2 = (ImmutableList)changeStream.collect(collector);
        ParisDataHeaderBuilder builder = new ParisDataHeaderBuilder();
        // Items whose SwitchMappingFunction(15) key is false are placed before those where it is
        // true.
        List items = ImmutableList.sortedCopyOf(Comparator$_CC.comparing(new SwitchMappingFunction(15), Booleans.falseFirst()), paris2);
        builder.addItems(items);
        builder.setSlot(subId);
        builder.setIdentity(paris);
        String model = ModemVersion.fromString(ModemConfigDeltas.decodeString(paris)).model;
        byte[] bytes = model.getBytes(StandardCharsets.UTF_8);
        // The model is UTF-8 encoded, then Base64-encoded with flag 2 (NO_WRAP), so the result has
        // no line breaks.
        String encode = Base64.encodeToString(bytes, 2);
        builder.setParisVersion(encode);
        ParisDataHeader payload = builder.build();
        hyf logger = ParisUpdateHandler.logger;
        ((hym)((hym)logger.f()).j("com/google/android/apps/scone/modem/ParisUpdateHandler", "preparePayloadForRollback", 353, "ParisUpdateHandler.java")).u("Prepared rollback changes: %s", payload);
        ParisRecordRepository repository = handler.modemConfigManager;
        // Without a rollback target, the newest recorded version falls back to the version named
        // in the payload's identity.
        ModemVersion modemVersion = rollbackTarget == null ? ModemVersion.fromString(ModemConfigDeltas.decodeIdentity(payload)) : rollbackTarget.parisVersion;
        Stream contentStream = Collection$_EL.stream(DesugarCollections.unmodifiableMap(history.entries).entrySet());
        // History entries become a map keyed by SwitchMappingFunction(19) with values from
        // ProtoDispatchFunction(2); the same map seeds the base Header of the total delta.
        Collector mapCollector = hti.a(new SwitchMappingFunction(19), new ProtoDispatchFunction(2));

        ImmutableMap contents = (ImmutableMap)contentStream.collect(mapCollector);
        ModemConfigUpdater scheduler = handler.parisVersions;
        Header headerDelta = scheduler.mergeConfigs(contents, payload);
        ((hym)((hym)logger.c()).j("com/google/android/apps/scone/modem/ParisUpdateHandler", "createParisBlobsForParisRollback", 385, "ParisUpdateHandler.java")).u("Pending PARIS delta for rollback: %s", headerDelta);
        int slot = payload.slot;
        // The experiment delta is computed for the payload's slot and identity version on top of
        // the PARIS delta.
        Header experimentDelta = scheduler.applyCarrierConfig(slot, ModemVersion.fromString(ModemConfigDeltas.decodeIdentity(payload)), headerDelta);
        ((hym)((hym)logger.c()).j("com/google/android/apps/scone/modem/ParisUpdateHandler", "createParisBlobsForParisRollback", 392, "ParisUpdateHandler.java")).u("Pending Experiment delta for rollback: %s", experimentDelta);
        jcr builder2 = Header.DEFAULT_INSTANCE.p();
        builder2.t(contents);
        // Merges the history header, the PARIS delta and the experiment delta, in that order.
        lmw avalDelta = ParisDeltaUtil.mergeDeltas(ImmutableList.of((Header)builder2.j(), headerDelta, experimentDelta));
        ((hym)((hym)logger.c()).j("com/google/android/apps/scone/modem/ParisUpdateHandler", "createParisBlobsForParisRollback", 401, "ParisUpdateHandler.java")).u("Pending total delta for rollback: %s", avalDelta);
        jcr builder3 = TagList.DEFAULT_INSTANCE.p();
        // Holds the version strings of every record being rolled back.
        builder3.u(newestVersions);
        jby versionsBytes = ((TagList)builder3.j()).h();
        ParisBlob versionsRecord = new ParisBlob(slot, "parisVersions", versionsBytes);
        jcr builder4 = LogList.DEFAULT_INSTANCE.p();

        // One snapshot entry per restored update, mapped by ProtoDispatchFunction(3).
        Stream snapshotStream = Collection$_EL.stream(updates).map(new ProtoDispatchFunction(3));

        Iterable iterable = (Iterable)snapshotStream.collect(collector);
        if (!builder4.b.C()) {
            builder4.m();
        }
        LogList logList = (LogList)builder4.b;
        jdg logItems = logList.items_;
        if (!logItems.c()) {
            logList.items_ = jcw.v(logItems);
        }
        jbf.d(iterable, logList.items_);
        jby snapshotBytes = ((LogList)builder4.j()).h();
        ParisBlob snapshotRecord = new ParisBlob(slot, "parisSnapshot", snapshotBytes);
        jby rollbackConfigsBytes = payload.toProto().h();
        ParisBlob rollbackConfigsRecord = new ParisBlob(slot, "parisRollbackModemConfigs", rollbackConfigsBytes);
        jby newestRecordedBytes = jby.t(modemVersion.toString());
        ParisBlob newestRecordedRecord = new ParisBlob(slot, "parisNewestRecordedVersion", newestRecordedBytes);
        jby totalDeltaBytes = avalDelta.h();
        ParisBlob totalDeltaRecord = new ParisBlob(slot, "pendingTotalDelta", totalDeltaBytes);
        jby experimentDeltaBytes = experimentDelta.h();
        // All six blobs use the payload's slot, which is subId as set on the builder.
        return repository.writeBlobs(ImmutableList.of(versionsRecord, snapshotRecord, rollbackConfigsRecord, newestRecordedRecord, totalDeltaRecord, new ParisBlob(slot, "pendingExperimentDelta", experimentDeltaBytes)));
    }
}
