/*
 * Turns a list of three retrieved PARIS blobs into a database update for one subscription slot. It
 * first requires all three blobs. It then reads the removed-version list from the new snapshot
 * blob and the experiment delta from the versions blob, both taken from futures without waiting.
 * With forceRecovery set, it parses the old blob as a Header delta and submits an update task that
 * carries a new record; otherwise it parses that blob as a ParisSnapshot and submits an insert
 * task. Either task runs on the repository's executor, and its future is the result.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableList;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import java.util.stream.Stream;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ParisBlobUpdateTask implements AsyncFunction {
  public final ParisUpdateHandler handler;
  public final ListenableFuture oldBlob;
  public final ListenableFuture newBlob;
  public final boolean forceRecovery;
  public final int subId;
  public final ModemVersion oldVersion;
  public final ConfigActionBase deltaHolder;
  public final ImmutableList snapshotHolder;
  public final ListenableFuture versionsBlob;

  public ParisBlobUpdateTask(ParisUpdateHandler handler, ListenableFuture oldBlob, ListenableFuture newBlob, boolean forceRecovery, int subId, ModemVersion oldVersion, ConfigActionBase deltaHolder, ImmutableList snapshotHolder, ListenableFuture versionsBlob) {
    this.handler = handler;
    this.oldBlob = oldBlob;
    this.newBlob = newBlob;
    this.forceRecovery = forceRecovery;
    this.subId = subId;
    this.oldVersion = oldVersion;
    this.deltaHolder = deltaHolder;
    this.snapshotHolder = snapshotHolder;
    this.versionsBlob = versionsBlob;
  }

  @Override
  public final ListenableFuture apply(Object blobs) throws ExecutionException {
    // The list must hold at least three entries, in the order delta, snapshot, pending total; only
    // their presence is checked.
    List records = (List) blobs;
    ParisBlob legacyDelta = (ParisBlob) records.get(0);
    ParisBlob snapshotBlob = (ParisBlob) records.get(1);
    ParisBlob totalUpdatePendingBlob = (ParisBlob) records.get(2);
    // A missing blob gives a failed future rather than a thrown exception, and the first missing
    // entry in list order picks the warning.
    if (legacyDelta == null || snapshotBlob == null || totalUpdatePendingBlob == null) {
      if (legacyDelta == null) {
        ((LogBuilder)((LogBuilder)ParisUpdateHandler.logger.atWarning()).withInjectedLogSite("com/google/android/apps/scone/modem/ParisUpdateHandler", "checkRetrievedParisBlobsForParisRecordUpdate", 1005, "ParisUpdateHandler.java")).log("PARIS delta or snapshot blob not present");
      } else if (snapshotBlob == null) {
        ((LogBuilder)((LogBuilder)ParisUpdateHandler.logger.atWarning()).withInjectedLogSite("com/google/android/apps/scone/modem/ParisUpdateHandler", "checkRetrievedParisBlobsForParisRecordUpdate", 1007, "ParisUpdateHandler.java")).log("Experiment delta blob not present");
      } else {
        ((LogBuilder)((LogBuilder)ParisUpdateHandler.logger.atWarning()).withInjectedLogSite("com/google/android/apps/scone/modem/ParisUpdateHandler", "checkRetrievedParisBlobsForParisRecordUpdate", 1009, "ParisUpdateHandler.java")).log("PARIS versions to delete blob not present");
      }
      return FutureUtils.failedFuture(new IllegalStateException("Does not have enough data to update DB!"));
    }
    ListenableFuture newBlobFuture = this.newBlob;
    // These values are read without waiting, so the futures must have completed before this step
    // runs.
    final ParisBlob oldSnapshot = (ParisBlob) FutureUtils.getDone(this.oldBlob);
    final ParisBlob newSnapshot = (ParisBlob) FutureUtils.getDone(newBlobFuture);
    ProtoList allRemovedVersions;
    try {
      // Parses the PARIS version list held by the new snapshot blob.
      jby blobValue = newSnapshot.blobValue;
      ProtoExtensions registry = ProtoExtensions.empty();
      ProtoMessage defaultInstance = TagList.DEFAULT_INSTANCE;
      // Parses the bytes as a TagList with no extension registry; its tags_ become the removed
      // versions passed to the repository task.
      CodedReader input = blobValue.newCodedInput();
      ProtoMessage message = defaultInstance.newMutableInstance();
      try {
        MessageSchema schema = ProtoSchemas.INSTANCE.schemaFor(message);
        schema.mergeFrom(message, CodedReaderAdapter.forReader(input), registry);
        schema.makeImmutable(message);
      } catch (InvalidProtocolException e) {
        // Errors are normalized to InvalidProtocolException so the outer catch turns each into
        // IllegalStateException: one raised from the input stream is wrapped again, and an
        // uninitialized message is converted. An IOException or RuntimeException is unwrapped when
        // its cause already is one, and other runtime exceptions pass through unchanged.
        throw e.thrownFromInputStream ? new InvalidProtocolException(e) : e;
      } catch (UninitializedException e) {
        throw e.asInvalidProtocolException();
      } catch (IOException e) {
        if (e.getCause() instanceof InvalidProtocolException) {
          throw (InvalidProtocolException) e.getCause();
        }
        throw new InvalidProtocolException(e);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof InvalidProtocolException) {
          throw (InvalidProtocolException) e.getCause();
        }
        throw e;
      }
      // Fails unless parsing ended at the real end of input rather than on an end-group tag, and
      // the next line rejects a message that lacks required fields.
      input.checkLastTagWas(0);
      ProtoMessage.checkInitialized(message);
      allRemovedVersions = ((TagList) message).tags_;
    } catch (InvalidProtocolException e) {
      ((LogBuilder)((LogBuilder)ParisUpdateHandler.logger.atSevere()).withInjectedLogSite("com/google/android/apps/scone/modem/ParisUpdateHandler", "parseParisVersionStringListFromParisBlob", 1086, "ParisUpdateHandler.java")).log("Failed to parse PARIS versions from blob: %s", newSnapshot.blobValue);
      // Throws here instead of returning a failed future, unlike the missing-blob case above.
      throw new IllegalStateException(e);
    }
    ListenableFuture parisDeltaBlob = this.versionsBlob;
    ImmutableList snapshots = this.snapshotHolder;
    int slot = this.subId;
    boolean postUpgradeChecks = this.forceRecovery;
    ParisUpdateHandler self = this.handler;
    // The handler decodes the versions blob into the experiment delta; both task types receive it
    // paired with the slot.
    Header experimentDeltaValue = ParisUpdateHandler.parseParisDeltaFromParisBlob((ParisBlob) FutureUtils.getDone(parisDeltaBlob));
    ExperimentEntry experimentDelta = new ExperimentEntry(slot, experimentDeltaValue);
    // The old blob holds a Header delta on the recovery path and a ParisSnapshot otherwise, so its
    // bytes are parsed one of the two ways below.
    byte[] bytes = oldSnapshot.blobValue.toByteArray();
    if (postUpgradeChecks) {
      Header delta;
      try {
        ProtoExtensions registry = ProtoExtensions.empty();
        // parsePartialFrom skips the required-field check, so checkInitialized runs next; any
        // failure here is thrown as IllegalStateException.
        ProtoMessage message = ProtoMessage.parsePartialFrom(Header.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
        ProtoMessage.checkInitialized(message);
        delta = (Header) message;
      } catch (Exception e) {
        ((LogBuilder)((LogBuilder)ParisUpdateHandler.logger.atSevere()).withInjectedLogSite("com/google/android/apps/scone/modem/ParisUpdateHandler", "createPostParisUpgradeDbUpdateTask", 1482, "ParisUpdateHandler.java")).log("Error parsing ParisDelta from byte array: %s", bytes);
        throw new IllegalStateException(e);
      }
      ConfigActionBase deltaAction = this.deltaHolder;
      // The stored oldVersion is logged and used as the version of the new update record.
      ModemVersion newRecordVersion = this.oldVersion;
      ((LogBuilder)((LogBuilder)ParisUpdateHandler.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/modem/ParisUpdateHandler", "createPostParisUpgradeDbUpdateTask", 1485, "ParisUpdateHandler.java")).log("PARIS version for new update record: %s", newRecordVersion);
      DataUpdateRecord recordUpdate = new DataUpdateRecord(slot, newRecordVersion, delta, deltaAction);
      ParisRecordRepository repository = self.modemConfigManager;
      // Each entry of the delta's map becomes one record for this slot, mapped by IntArgFunction
      // in mode 2 and collected into an ImmutableList.
      Stream stream = Collection$_EL.stream(DesugarCollections.unmodifiableMap(delta.entries).entrySet())
          .map(new IntArgFunction(slot, 2));
      ImmutableList entryRecords = (ImmutableList) stream.collect(ImmutableListCollector.COLLECTOR);
      // SubscriptionUpdateTask, mode 1, gets the record, its entries, the removed versions, the
      // snapshots from the constructor and the experiment delta.
      return repository.executor.submit(new SubscriptionUpdateTask(repository, slot, allRemovedVersions, recordUpdate, entryRecords, snapshots, experimentDelta, 1));
    }
    // Starts empty, so a snapshot that fails to parse still lets the insert run with no entries;
    // on this path the parse error is only logged.
    ImmutableList snapshotEntries = ImmutableList.of();
    try {
      ProtoExtensions registry = ProtoExtensions.empty();
      ProtoMessage message = ProtoMessage.parsePartialFrom(ParisSnapshot.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
      ProtoMessage.checkInitialized(message);
      snapshotEntries = (ImmutableList) Collection$_EL.stream(((ParisSnapshot) message).entries).map(new SwitchMappingFunction(18)).collect(ImmutableListCollector.COLLECTOR);
    } catch (InvalidProtocolException e) {
      ((LogBuilder)((LogBuilder)((LogBuilder)ParisUpdateHandler.logger.atSevere()).withCause(e)).withInjectedLogSite("com/google/android/apps/scone/modem/ParisUpdateHandler", "createPostParisRollbackDbUpdateTask", 1429, "ParisUpdateHandler.java")).log("Failed to parser ParisSnapshot from bytes %s", bytes);
    }
    ParisRecordRepository repository = self.modemConfigManager;
    // ParisInsertCallable receives the snapshot entries in place of an update record and its entry
    // list, with mode 0.
    return repository.executor.submit(new ParisInsertCallable(repository, slot, allRemovedVersions, snapshotEntries, snapshots, experimentDelta, 0));
  }
}
