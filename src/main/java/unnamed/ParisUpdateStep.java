/*
 * Chooses how a PARIS modem config update proceeds for one slot, given the pending delta read
 * earlier. With nothing pending, it takes the normal path of clearing blobs, writing configs and
 * scheduling the prepare job. With a pending delta, it records an update start and hands off to
 * the handler's recovery, using the stored version and name.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class ParisUpdateStep implements AsyncFunction {
  public final ParisUpdateHandler handler;
  public final int subId;
  public final ModemVersion oldVersion;
  public final String name;
  public final boolean forceRecovery;
  public final ParisDataHeader request;
  public final ModemVersion previousVersion;

  public ParisUpdateStep(ParisUpdateHandler handler, int subId, ModemVersion oldVersion, String name, boolean forceRecovery, ParisDataHeader request, ModemVersion previousVersion) {
    this.handler = handler;
    this.subId = subId;
    this.oldVersion = oldVersion;
    this.name = name;
    this.forceRecovery = forceRecovery;
    this.request = request;
    this.previousVersion = previousVersion;
  }

  @Override
  public final ListenableFuture apply(Object header) {
    final ParisUpdateHandler self = this.handler;
    final ModemVersion oldVersion = this.oldVersion;
    Header pendingUpdate = (Header) header;
    // A null result and an empty default Header both count as nothing pending.
    if (pendingUpdate == null || pendingUpdate.equals(Header.DEFAULT_INSTANCE)) {
      // previousVersion becomes the prepare job's new version and oldVersion its old one; both
      // chained steps run on the handler's executor.
      ModemVersion deviceVersion = this.previousVersion;
      ParisDataHeader paris = this.request;
      FluentFuture blobsFuture = FutureTransforms.from(self.modemConfigManager.deleteBlobs(paris.slot, ParisRecordRepository.KEYS));
      // Clears the PARIS blobs for the request's slot, writes the new configs, and then enqueues
      // the prepare job. forceRecovery is passed as that job's expedited value.
      return FutureChain.transform(FutureChain.transformAsync(blobsFuture, /* function= */ new ModemAsyncFunction(self, paris, 2), self.executor), /* function= */ new ScheduleUpdateJob(self, paris, forceRecovery, oldVersion, deviceVersion), self.executor);
    }
    final String modelId = this.name;
    final int slot = this.subId;
    ((LogBuilder)((LogBuilder)ParisUpdateHandler.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/modem/ParisUpdateHandler", "startParisModemConfigUpdate", 1137, "ParisUpdateHandler.java")).log("Pending modem config updates detected, starting recovery");
    // The update start is recorded before recovery rewrites the delta.
    self.parisVersions.recordUpdateStart();
    // Recovery gets the old version both as a string and through its model field, plus the stored
    // name.
    return self.applyPendingDelta(slot, oldVersion.toString(), modelId, oldVersion.model);
  }
}
