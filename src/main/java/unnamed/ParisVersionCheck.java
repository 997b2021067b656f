/*
 * Unless the update is expedited, loads the newest recorded PARIS version for a slot and passes
 * it, with the device version, to a rollback cleanup task.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class ParisVersionCheck implements AsyncFunction {
  public final ParisUpdateHandler handler;
  public final int subId;
  public final boolean expedited;
  public final ModemVersion version;

  public ParisVersionCheck(ParisUpdateHandler handler, int subId, boolean expedited, ModemVersion version) {
    this.handler = handler;
    this.subId = subId;
    this.expedited = expedited;
    this.version = version;
  }

  @Override
  public final ListenableFuture apply(Object callback) {
    // Expedited runs skip the lookup and complete at once with a null value.
    if (expedited) {
      return ImmediateFuture.NULL;
    }
    ModemVersion deviceVersion = this.version;
    int slot = this.subId;
    ParisUpdateHandler self = this.handler;
    FluentFuture lastRecordedVersionFuture = FutureTransforms.from(self.modemConfigManager.queryBlob(slot, "parisNewestRecordedVersion"));
    ProtoMapper toModemVersion = new ProtoMapper(1);
    com.google.common.util.concurrent.ListeningExecutorService backgroundExecutor = self.executor;
    // The blob is mapped into a version by ProtoMapper in mode 1, then handed to
    // RollbackCleanupTask in mode 0 with the device version; both stages run on the handler's
    // executor.
    return FutureChain.transformAsync(FutureChain.transform(lastRecordedVersionFuture, /* function= */ toModemVersion, backgroundExecutor), /* function= */ new RollbackCleanupTask(self, slot, deviceVersion, 0), backgroundExecutor);
  }
}
