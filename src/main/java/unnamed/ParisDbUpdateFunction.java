/*
 * Runs as an async step that takes the list of retrieved PARIS blobs, decodes the update inputs,
 * and submits one database task on the record repository's executor. apply first checks that all
 * three list entries are present, and fails the returned future if any is missing. It then reads
 * the completed blobs from its future fields: the snapshot blob as the version strings to delete,
 * recordsFuture as the experiment delta, and currentBlob as the payload. The expedited flag picks
 * both the payload format and the task: an update record with delta entries, or a snapshot of
 * entries to roll back.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import java.util.stream.Stream;

import java.io.IOException;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class ParisDbUpdateFunction implements AsyncFunction2 {

    public final ParisUpdateHandler handler;
    /**
     * Must be complete when apply runs. Its blob is the payload, parsed as a delta or as a
     * snapshot.
     */
    public final ListenableFuture currentBlob;
    /**
     * Its blob holds the encoded list of PARIS version strings to delete.
     */
    public final ListenableFuture snapshotBlob;
    /**
     * True selects update handling of the payload, false selects rollback handling.
     */
    public final boolean expedited;
    public final int slotId;
    public final ModemVersion version;
    public final ConfigActionBase deltaList;
    /**
     * Its blob is parsed as the experiment delta.
     */
    public final ListenableFuture recordsFuture;
    /**
     * Passed unchanged to whichever task is submitted.
     */
    public final ImmutableList blobCodec;

    public ParisDbUpdateFunction(
        ParisUpdateHandler handler,
        ListenableFuture currentBlob,
        ListenableFuture snapshotBlob,
        boolean expedited,
        int slotId,
        ModemVersion version,
        ConfigActionBase deltaList,
        ImmutableList blobCodec,
        ListenableFuture recordsFuture) {
      this.handler = handler;
      this.currentBlob = currentBlob;
      this.snapshotBlob = snapshotBlob;
      this.expedited = expedited;
      this.slotId = slotId;
      this.version = version;
      this.deltaList = deltaList;
      this.blobCodec = blobCodec;
      this.recordsFuture = recordsFuture;
    }

    @Override
    public final ListenableFuture apply(Object parisBlobs) throws Exception {
      // Expects at least three entries. A shorter list throws from get instead of failing the
      // returned future.
      List<ParisBlob> parisBlobList = (List<ParisBlob>) parisBlobs;
      ParisBlob parisDelta = parisBlobList.get(0);
      ParisBlob experimentDelta = parisBlobList.get(1);
      ParisBlob currentParisVersionsToDelete = parisBlobList.get(2);
      // Only the first missing entry, in index order, is logged. The caller then gets a failed
      // future rather than an exception.
      if (parisDelta == null || experimentDelta == null || currentParisVersionsToDelete == null) {
        if (parisDelta == null) {
          ((LogApi) ((LogApi) ParisUpdateHandler.LOGGER.atSevere())
                  .withInjectedLogSite(
                      "com/google/android/apps/scone/modem/ParisUpdateHandler",
                      "checkRetrievedParisBlobsForParisRecordUpdate", 1007, "ParisUpdateHandler.java"))
              .log("PARIS delta or snapshot blob not present");
        } else if (experimentDelta == null) {
          ((LogApi) ((LogApi) ParisUpdateHandler.LOGGER.atSevere())
                  .withInjectedLogSite(
                      "com/google/android/apps/scone/modem/ParisUpdateHandler",
                      "checkRetrievedParisBlobsForParisRecordUpdate", 1009, "ParisUpdateHandler.java"))
              .log("Experiment delta blob not present");
        } else {
          ((LogApi) ((LogApi) ParisUpdateHandler.LOGGER.atSevere())
                  .withInjectedLogSite(
                      "com/google/android/apps/scone/modem/ParisUpdateHandler",
                      "checkRetrievedParisBlobsForParisRecordUpdate", 1011, "ParisUpdateHandler.java"))
              .log(
                  "PARIS versions to delete blob not present");
        }
        return FutureUtils2.immediateFailedFuture(
            new IllegalStateException("Does not have enough data to update DB!"));
      }

      ListenableFuture snapshotBlob = this.snapshotBlob;

      // These read the futures held in fields, not the list entries checked above, so those
      // futures must already be done when apply runs.
      ParisBlob parisDeltaBlob = (ParisBlob) FutureUtils2.getDone(this.currentBlob);
      ParisBlob parisSnapshotBlob = (ParisBlob) FutureUtils2.getDone(snapshotBlob);

      // Parses the snapshot blob as the list of PARIS version strings to delete.
      ProtobufList parisVersionsToDelete;
      try {
        ByteString snapshotData = parisSnapshotBlob.data;
        ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
        ProtoMessage defaultInstance = ProtoStringHolder.DEFAULT_INSTANCE;
        // Parses into a fresh mutable message through the runtime schema, then freezes it.
        CodedInput input = snapshotData.newCodedInput();
        ProtoMessage message = defaultInstance.newMutableInstance();
        try {
          MessageSchema schema = ProtobufRuntime.INSTANCE.schemaFor(message);
          schema.mergeFrom(message, CodedInputReader.forCodedInput(input), registry);
          schema.makeImmutable(message);
        } catch (InvalidProtocolBufferException e) {
          // The exception types are normalized so that only InvalidProtocolBufferException reaches
          // the outer catch. A RuntimeException without that cause is rethrown as it is and
          // escapes apply.
          throw e.thrownFromInputStream ? new InvalidProtocolBufferException(e) : e;
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException();
        } catch (IOException e) {
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw new InvalidProtocolBufferException(e);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
        // Confirms that parsing stopped at the end of the input rather than on an end-group tag.
        input.checkLastTagWas(0);
        MessageLite.checkMessageInitialized(message);
        parisVersionsToDelete = ((ProtoStringHolder) message).values_;
      } catch (InvalidProtocolBufferException e) {
        ((LogApi) ((LogApi) ParisUpdateHandler.LOGGER.atWarning())
                .withInjectedLogSite(
                    "com/google/android/apps/scone/modem/ParisUpdateHandler",
                    "parseParisVersionStringListFromParisBlob", 1088, "ParisUpdateHandler.java"))
            .log(
                "Failed to parse PARIS versions from blob: %s",
                parisSnapshotBlob.data);
        // Snapshot data that cannot be parsed aborts apply with an exception. A rollback payload
        // that cannot be parsed is tolerated further down.
        throw new IllegalStateException(e);
      }

      Header parsedExperimentDelta =
          ParisUpdateHandler.parseParisDeltaFromParisBlob(
              (ParisBlob) FutureUtils2.getDone(this.recordsFuture));
      // Pairs the slot with the experiment delta; both paths pass it to their task.
      ExperimentEntry experimentEntry =
          new ExperimentEntry(this.slotId, parsedExperimentDelta);

      // The same bytes are read as a Header delta when expedited, and as a ParisSnapshot
      // otherwise.
      byte[] payload = parisDeltaBlob.data.toByteArray();
      if (this.expedited) {
        Header delta;
        try {
          ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
          ProtoMessage parsed =
              MessageLite.parsePartialFrom(
                  Header.DEFAULT_INSTANCE, payload, 0, payload.length, registry);
          // Throws if required fields are missing; the catch turns any failure into
          // IllegalStateException.
          MessageLite.checkMessageInitialized(parsed);
          delta = (Header) parsed;
        } catch (Exception e) {
          ((LogApi) ((LogApi) ParisUpdateHandler.LOGGER.atWarning())
                  .withInjectedLogSite(
                      "com/google/android/apps/scone/modem/ParisUpdateHandler",
                      "createPostParisUpgradeDbUpdateTask", 1484, "ParisUpdateHandler.java"))
              .log(
                  "Error parsing ParisDelta from byte array: %s",
                  payload);
          throw new IllegalStateException(e);
        }
        ConfigActionBase currentConfigDeltas = this.deltaList; // effectively final
        ModemVersion currentVersion = this.version; // effectively final
        ((LogApi) ((LogApi) ParisUpdateHandler.LOGGER.atInfo())
                .withInjectedLogSite(
                    "com/google/android/apps/scone/modem/ParisUpdateHandler",
                    "createPostParisUpgradeDbUpdateTask", 1487, "ParisUpdateHandler.java"))
            .log(
                "PARIS version for new update record: %s",
                currentVersion);
        DataUpdateRecord parisRecordUpdate =
            new DataUpdateRecord(
                this.slotId, currentVersion, delta, currentConfigDeltas);
        ParisRecordRepository deltaStore = this.handler.deltaStore;
        // Each entry of the delta's map becomes one list element through IntArgFunction with the
        // slot id and 2. The map's iteration order sets the order of the list.
        Stream stream =
            Collection$_EL.stream(DesugarCollections.unmodifiableMap(delta.entries).entrySet())
                .map(new IntArgFunction(this.slotId, 2));
        ImmutableList deltaEntries = (ImmutableList) stream.collect(ImmutableListCollector.TO_LIST);
        // Returns the future of the submitted task. Its last argument is 1 here and 0 for the
        // rollback task.
        return deltaStore.executor.submit(
            new SubscriptionUpdateTask(
                deltaStore,
                this.slotId,
                parisVersionsToDelete,
                parisRecordUpdate,
                deltaEntries,
                this.blobCodec,
                experimentEntry,
                1));
      } else {
        // Starts empty, so a payload that fails to parse still submits the task, just with no
        // rollback ids.
        ImmutableList rollbackIds = ImmutableList.of();
        try {
          ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
          ProtoMessage parsed =
              MessageLite.parsePartialFrom(
                  ParisSnapshot.DEFAULT_INSTANCE, payload, 0, payload.length, registry);
          MessageLite.checkMessageInitialized(parsed);
          // Each snapshot entry is mapped through SwitchMappingFunction 18, and the mapped entries
          // are collected into the rollback id list.
          rollbackIds =
              (ImmutableList)
                  Collection$_EL.stream(((ParisSnapshot) parsed).entries)
                      .map(new SwitchMappingFunction(18))
                      .collect(ImmutableListCollector.TO_LIST);
        } catch (InvalidProtocolBufferException e) {
          ((LogApi) ((LogApi) ((LogApi) ParisUpdateHandler.LOGGER.atWarning()).withCause(e))
                  .withInjectedLogSite(
                      "com/google/android/apps/scone/modem/ParisUpdateHandler",
                      "createPostParisRollbackDbUpdateTask", 1431, "ParisUpdateHandler.java"))
              .log(
                  "Failed to parser ParisSnapshot from bytes %s", payload);
        }
        ParisRecordRepository deltaStore = this.handler.deltaStore;
        return deltaStore.executor.submit(
            new ParisInsertCallable(
                deltaStore,
                this.slotId,
                parisVersionsToDelete,
                rollbackIds,
                this.blobCodec,
                experimentEntry,
                0));
      }
    }
}
