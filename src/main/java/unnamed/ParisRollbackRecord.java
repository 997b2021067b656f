/*
 * Runs one async step whose meaning is picked by mode. Modes 0 and 1 turn a Header delta into a
 * rollback blob, made of the Base64 version and identity plus filtered entries, and write it for
 * the slot; mode 1 also writes the filtered total delta as a pending blob in the same call. Any
 * other mode issues a sync request and chains a follow-up task. The two constructors fill the same
 * fields with different types, so the mode must match the constructor used.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableList;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Set;

public final class ParisRollbackRecord implements AsyncFunction {
  /**
   * Selects the branch in apply: branches 0 and 1 cast handler to ParisUpdateHandler and
   * deviceName and payload to String, while other values use the casts of the second constructor.
   */
  private final int mode;
  public final Object handler;
  public final int subId;
  public final Object deviceName;
  public final Object payload;

  public ParisRollbackRecord(ParisUpdateHandler handler, int subId, String deviceName, String payload, int mode) {
    this.mode = mode;
    this.handler = handler;
    this.subId = subId;
    this.deviceName = deviceName;
    this.payload = payload;
  }

  /**
   * Stores the sync client in deviceName, the band set in payload and the sync context in handler,
   * matching the casts in the sync branch.
   */
  public ParisRollbackRecord(GellerSyncClient syncManager, com.google.common.collect.ImmutableSet bandSet, SyncContext syncContext, int subId, int mode) {
    this.mode = mode;
    this.deviceName = syncManager;
    this.payload = bandSet;
    this.handler = syncContext;
    this.subId = subId;
  }

  @Override
  public final ListenableFuture apply(Object paris) {
    int mode = this.mode;
    if (mode != 0) {
      if (mode != 1) {
        SyncRequest syncRequest = (SyncRequest) paris;
        // An unknown reason code falls back to UNKNOWN_REQUEST_REASON instead of failing.
        SyncReason syncRequestReason = SyncReason.forNumber(syncRequest.reasonCode);
        SyncReason reason = syncRequestReason == null ? SyncReason.UNKNOWN_REQUEST_REASON : syncRequestReason;
        int slot = this.subId;
        Object syncContext = this.handler;
        Object values = this.payload;
        GellerSyncClient syncManager = (GellerSyncClient) this.deviceName;
        // The sync result is passed through ConnectivityTask in mode 0, run on the sync client's
        // executor.
        return FutureChain.transform(FutureTransforms.from(syncManager.requestSync((Set) values, (SyncContext) syncContext, slot, reason)),/* callback= */ CallbackWrapper.wrap(new ConnectivityTask(syncManager, slot, (Set) values, syncRequest,
                        0)),/* executor= */ syncManager.executor);
      }
      Header header = (Header) paris;
      ParisDataHeaderBuilder builder = new ParisDataHeaderBuilder();
      int subId = this.subId;
      builder.setSlot(subId);
      Object parisVersion = this.deviceName;
      Charset charset = StandardCharsets.UTF_8;
      // Flag 2 is Base64.NO_WRAP, so the encoded version has no line breaks.
      builder.setParisVersion(Base64.encodeToString(((String) parisVersion).getBytes(charset), 2));
      Object identity = this.payload;
      Charset charset2 = StandardCharsets.UTF_8;
      String name = (String) identity;
      builder.setIdentity(Base64.encodeToString(name.getBytes(charset2), 2));
      // Mode 1 builds the header with buildChangedPayload and mode 0 with buildPayload; in both,
      // the identity string is parsed as the ModemVersion.
      ParisDataHeader pendingHeader = ModemConfigDeltas.buildChangedPayload(subId, ModemVersion.fromString(name), header);
      ParisUpdateHandler handler = (ParisUpdateHandler) this.handler;
      builder.addItems(handler.filterEntries(subId, pendingHeader));
      jby bytes = builder.build().toProto().h();
      ParisBlob blobRecord = new ParisBlob(subId, "parisRollbackModemConfigs", bytes);
      jby totalDeltaBytes = ModemConfigDeltas.filterDelta(header).h();
      // Both blobs go to the repository in one writeBlobs call, the rollback configs first.
      ImmutableList records = ImmutableList.of(blobRecord, new ParisBlob(subId, "pendingTotalDelta", totalDeltaBytes));
      return handler.modemConfigManager.writeBlobs(records);
    }
    Header delta = (Header) paris;
    ParisDataHeaderBuilder builder = new ParisDataHeaderBuilder();
    int subId = this.subId;
    builder.setSlot(subId);
    Object parisVersion = this.deviceName;
    Charset charset = StandardCharsets.UTF_8;
    builder.setParisVersion(Base64.encodeToString(((String) parisVersion).getBytes(charset), 2));
    Object identity = this.payload;
    Charset charset2 = StandardCharsets.UTF_8;
    String name = (String) identity;
    builder.setIdentity(Base64.encodeToString(name.getBytes(charset2), 2));
    ParisDataHeader rollbackHeader = ModemConfigDeltas.buildPayload(subId, ModemVersion.fromString(name), delta);
    ParisUpdateHandler handler = (ParisUpdateHandler) this.handler;
    builder.addItems(handler.filterEntries(subId, rollbackHeader));
    jby byteString = builder.build().toProto().h();
    ParisBlob blobRecord = new ParisBlob(subId, "parisRollbackModemConfigs", byteString);
    return handler.modemConfigManager.writeBlob(blobRecord);
  }
}
