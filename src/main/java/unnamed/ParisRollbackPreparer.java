/*
 * Builds and stores the payload for rolling back PARIS modem configs, using the update history and
 * the newest config read from two futures. With useNewConfigs it hands off to ModemConfigRollback
 * over the stored parisNewModemConfigs blob. Otherwise it splits the history into records newer
 * than currentVersion and the newest record not above it. It then merges their deltas into a match
 * key and derives the PARIS, experiment and total deltas through parisVersions. The results are
 * written as one batch of six blobs for the slot, and that write is the returned future.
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
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

public final class ParisRollbackPreparer implements kuj {

  public final ParisUpdateHandler handler;
  public final ModemVersion currentVersion;
  public final int subscriptionId;
  public final ListenableFuture historyFuture;
  public final ListenableFuture configFuture;
  public final boolean useNewConfigs;
  public final ModemVersion newestVersion;

  public ParisRollbackPreparer(
      ParisUpdateHandler handler,
      ListenableFuture historyFuture,
      ListenableFuture configFuture,
      boolean useNewConfigs,
      int subscriptionId,
      ModemVersion newestVersion,
      ModemVersion currentVersion) {
    this.handler = handler;
    this.historyFuture = historyFuture;
    this.configFuture = configFuture;
    this.useNewConfigs = useNewConfigs;
    this.subscriptionId = subscriptionId;
    this.newestVersion = newestVersion;
    this.currentVersion = currentVersion;
  }

  @Override
  public final ListenableFuture a() throws Exception {
    // Each history record carries a parisVersion and a parisDelta, and both are used below.
    List<DataUpdateRecord> history = (ImmutableList) kox.x(historyFuture);
    Header newestConfig = (Header) kox.x(configFuture);
    if (useNewConfigs) {
      ListenableFuture newConfigs =
          kub.f(
              handler.deltaStore.queryBlob(subscriptionId, "parisNewModemConfigs"),
              new ParisResultMapper(1),
              handler.backgroundExecutor);

      return kub.g(
          newConfigs,
          new ModemConfigRollback(handler, history, newestVersion, newConfigs, newestConfig, 1),
          handler.backgroundExecutor);
    }
    List<String> newerVersions = new ArrayList<>();
    List<DataUpdateRecord> newerRecords = new ArrayList<>();
    DataUpdateRecord latestApplied = null;
    // Each record lands on exactly one side: versions above currentVersion are queued for
    // rollback, and latestApplied keeps the highest version that is not above it. Example: current
    // 5 with history 3, 4, 6, 7 gives newer records 6 and 7 and latestApplied 4.
    for (DataUpdateRecord record : history) {
      ModemVersion version = record.parisVersion;
      if (version.compareToVersion(currentVersion) > 0) {
        newerVersions.add(version.toString());
        newerRecords.add(record);
      } else if (latestApplied == null || version.compareToVersion(latestApplied.parisVersion) > 0) {
        latestApplied = record;
      }
    }
    // With nothing newer than the current version there is nothing to undo, so the method returns
    // before any blob is written.
    if (newerRecords.isEmpty()) {
      ParisUpdateHandler.LOGGER.h()
          .j(
              "com/google/android/apps/scone/modem/ParisUpdateHandler",
              "preparePayloadForRollback",
              345,
              "ParisUpdateHandler.java")
          .s("No update history! Cannot proceed with rollback!");
      return kox.m();
    }
    List<ConfigItem> snapshotEntries;
    // Equal sizes mean every record is newer, so latestApplied is still null and there is no
    // baseline record to snapshot.
    if (newerRecords.size() == history.size()) {
      snapshotEntries = kjg.a;
    } else {
      Stream entryStream =
          Collection$_EL.stream(
                  DesugarCollections.unmodifiableMap(latestApplied.parisDelta.entries).entrySet())
              .map(new SwitchingFunction(latestApplied, 11));
      snapshotEntries = (ImmutableList) entryStream.collect(kep.a);
    }
    Map<String, Object> matchConfigEntries = new HashMap<>();
    Map<String, Object> matchOperators = new HashMap<>();
    Map<String, LegacyConfigActionValue> matchCarrierActions = new HashMap<>();
    // Records are walked in the order given by SwitchMappingFunction(14). For one key, the first
    // record in that order fixes the config value through putIfAbsent, while the last record's
    // body_ and code_ overwrite earlier ones.
    List sortedRecords =
        ImmutableList.sortedCopyOf(Comparator$_CC.comparing(new SwitchMappingFunction(14)), newerRecords);
    int length = sortedRecords.size();
    int index = 0;
    while (index < length) {
      for (Object item :
          DesugarCollections.unmodifiableMap(
                  ((DataUpdateRecord) sortedRecords.get(index)).parisDelta.entries)
              .entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        String key = (String) entry.getKey();
        Notice value = (Notice) entry.getValue();
        Map$_EL.putIfAbsent(matchConfigEntries, key, value.title_);
        matchOperators.put(key, value.body_);
        matchCarrierActions.put(key, new LegacyConfigActionValue(value.code_));
      }
      index++;
    }
    // Snapshot entries from latestApplied then replace the config value for their keys, so a
    // baseline value wins over a value taken from the newer records.
    for (ConfigItem snapshotEntry : snapshotEntries) {
      matchConfigEntries.put(snapshotEntry.configKey, snapshotEntry.configValue);
    }
    // The version key is chosen by fallback: /google/paris_version if present; otherwise the _DS
    // key when the subscription's slot index is 1, else the plain key. Example: key absent and
    // slot index 0 gives OEM_GCONFIG_PARIS_VERSION.
    String carrierid =
        (String)
            matchConfigEntries.get(!matchConfigEntries.containsKey("/google/paris_version")
                ? SubscriptionManager.getSlotIndex(subscriptionId) == 1
                    ? "OEM_GCONFIG_PARIS_VERSION_DS"
                    : "OEM_GCONFIG_PARIS_VERSION"
                : "/google/paris_version");
    Collector listCollector = kep.a;
    // Only keys accepted by PredicateByKind, which sees both the config and operator maps, become
    // features, and FunctionAdapter builds each one from the config and carrier action maps.
    ImmutableList features =
        (ImmutableList)
            Collection$_EL.stream(matchConfigEntries.keySet())
                .filter(
                    new PredicateByKind(matchConfigEntries, matchOperators, 3))
                .map(
                    new FunctionAdapter(
                        matchConfigEntries, matchCarrierActions, 1))
                .collect(listCollector);
    ConfigMatchBuilder matchKeyBuilder = new ConfigMatchBuilder();
    // Features are sorted by SwitchMappingFunction(15), with false ordered before true, so the key
    // gets a fixed feature order whatever the map iteration order was.
    matchKeyBuilder.addFeatures(
        ImmutableList.sortedCopyOf(Comparator$_CC.comparing(new SwitchMappingFunction(15), BooleanOrderings.FALSE_FIRST), features));
    matchKeyBuilder.setMajor(subscriptionId);
    matchKeyBuilder.setCarrier(carrierid);
    // The model comes from the version decoded out of carrierid and is re-encoded as UTF-8 Base64.
    // Flag 2 is Base64.NO_WRAP, so the result has no line breaks.
    matchKeyBuilder.setModel(
        Base64.encodeToString(
            ModemVersion.parse2(ParisDeltaUtil.decodeBase64(carrierid))
                .model
                .getBytes(StandardCharsets.UTF_8),
            2));
    ParisDataUpdateKey matchKey = matchKeyBuilder.build();
    ParisUpdateHandler.LOGGER.f()
        .j(
            "com/google/android/apps/scone/modem/ParisUpdateHandler",
            "preparePayloadForRollback",
            355,
            "ParisUpdateHandler.java")
        .v("Prepared rollback changes: %s", matchKey);
    ParisRecordRepository deltaStore = handler.deltaStore;
    // With no baseline record, the newest recorded version falls back to the version decoded from
    // the match key's second field.
    ModemVersion newestRecordedVersion =
        latestApplied == null
            ? ModemVersion.parse2(ParisDeltaUtil.decodeSecondField(matchKey))
            : latestApplied.parisVersion;
    // The newest config's entries are rekeyed into one map, which feeds both the merge with the
    // match key and the total delta.
    ImmutableMap newestDeltas =
        (ImmutableMap)
            Collection$_EL.stream(
                    DesugarCollections.unmodifiableMap(newestConfig.entries).entrySet())
                .collect(kep.a(new SwitchMappingFunction(19), new ProtoDispatchFunction(2)));
    ModemConfigUpdater configManager = handler.parisVersions;
    Header parisDelta = configManager.mergeConfigs(newestDeltas, matchKey);
    ParisUpdateHandler.LOGGER.c()
        .j(
            "com/google/android/apps/scone/modem/ParisUpdateHandler",
            "createParisBlobsForParisRollback",
            387,
            "ParisUpdateHandler.java")
        .v("Pending PARIS delta for rollback: %s", parisDelta);
    int slotId = matchKey.subscriptionId;
    // The experiment delta is computed from the PARIS delta, so it must come after mergeConfigs.
    Header experimentDelta =
        configManager.applyCarrierConfig(
            slotId, ModemVersion.parse2(ParisDeltaUtil.decodeSecondField(matchKey)), parisDelta);
    ParisUpdateHandler.LOGGER.c()
        .j(
            "com/google/android/apps/scone/modem/ParisUpdateHandler",
            "createParisBlobsForParisRollback",
            394,
            "ParisUpdateHandler.java")
        .v("Pending Experiment delta for rollback: %s", experimentDelta);
    log newestDeltaBuilder = Header.DEFAULT_INSTANCE.p();
    newestDeltaBuilder.t(newestDeltas);
    // The merge list order is fixed: newest config first, then the PARIS delta, then the
    // experiment delta.
    lmw totalDelta =
        ParisDeltaUtil.mergeDeltas(
            ImmutableList.of((Header) newestDeltaBuilder.j(), parisDelta, experimentDelta));
    ParisUpdateHandler.LOGGER.c()
        .j(
            "com/google/android/apps/scone/modem/ParisUpdateHandler",
            "createParisBlobsForParisRollback",
            403,
            "ParisUpdateHandler.java")
        .v("Pending total delta for rollback: %s", totalDelta);
    log versionsBuilder = ProtoStringHolder.DEFAULT_INSTANCE.p();
    versionsBuilder.addAllTargets(newerVersions);
    // Only the versions newer than currentVersion are stored, as strings, under parisVersions.
    ParisBlob versionsField =
        new ParisBlob(slotId, "parisVersions", ((ProtoStringHolder) versionsBuilder.j()).h());
    log snapshotBuilder = ParisSnapshot.DEFAULT_INSTANCE.p();
    Iterable snapshotValues =
        (Iterable)
            Collection$_EL.stream(snapshotEntries)
                .map(new ProtoDispatchFunction(3))
                .collect(listCollector);
    // Copy-on-write before appending the snapshot values to the repeated field.
    if (!snapshotBuilder.b.G()) {
      snapshotBuilder.m();
    }
    ParisSnapshot snapshot = (ParisSnapshot) snapshotBuilder.b;
    low snapshotList = snapshot.entries;
    if (!snapshotList.c()) {
      snapshot.entries = lol.w(snapshotList);
    }
    lmv.d(snapshotValues, snapshot.entries);
    ParisBlob snapshotField =
        new ParisBlob(slotId, "parisSnapshot", ((ParisSnapshot) snapshotBuilder.j()).h());
    ParisBlob rollbackField =
        new ParisBlob(slotId, "parisRollbackModemConfigs", matchKey.toProto().h());
    String newestRecorded = newestRecordedVersion.toString();
    // An empty version string maps to lnn.d; any other string is stored as its UTF-8 bytes.
    lnn newestRecordedBytes =
        newestRecorded.isEmpty()
            ? lnn.d
            : new lnl(newestRecorded.getBytes(StandardCharsets.UTF_8));
    ParisBlob newestField =
        new ParisBlob(slotId, "parisNewestRecordedVersion", newestRecordedBytes);
    ParisBlob totalDeltaField = new ParisBlob(slotId, "pendingTotalDelta", totalDelta.h());
    // All six blobs go to the same slot in a single writeBlobs call, and that call's future is the
    // method's result.
    return deltaStore.writeBlobs(
        ImmutableList.of(
            versionsField,
            snapshotField,
            rollbackField,
            newestField,
            totalDeltaField,
            new ParisBlob(slotId, "pendingExperimentDelta", experimentDelta.h())));
  }
}
