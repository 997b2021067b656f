package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FluentFuture;

public final class ParisUpdateFunction implements AsyncFunction2 {
    public final ParisUpdateHandler handler;
    public final int slotId;
    public final ModemVersion version;
    public final String description;
    public final boolean expedited;
    public final ParisDataUpdateKey delta;
    public final ModemVersion fallbackVersion;

    public ParisUpdateFunction(
        ParisUpdateHandler handler,
        int slotId,
        ModemVersion version,
        String description,
        boolean expedited,
        ParisDataUpdateKey delta,
        ModemVersion fallbackVersion) {
      this.handler = handler;
      this.slotId = slotId;
      this.version = version;
      this.description = description;
      this.expedited = expedited;
      this.delta = delta;
      this.fallbackVersion = fallbackVersion;
    }

    @Override
    public final ListenableFuture apply(Object pendingDelta) {
      ModemVersion version = this.version; // effectively final
      ParisUpdateHandler handler = this.handler; // effectively final
      // A pending delta other than the default instance takes the recovery path. The update start
      // is recorded and the delta reapplied, and no new job is scheduled.
      if (pendingDelta != null && !pendingDelta.equals(Header.DEFAULT_INSTANCE)) {
        ((LogApi) ((LogApi) ParisUpdateHandler.LOGGER.atInfo())
                .withInjectedLogSite(
                    "com/google/android/apps/scone/modem/ParisUpdateHandler",
                    "startParisModemConfigUpdate", 1139, "ParisUpdateHandler.java"))
            .log("Pending modem config updates detected, starting recovery");
        handler.parisVersions.recordUpdateStart();
        return handler.applyPendingDelta(
            this.slotId, version.toString(), this.description, version.model);
      }
      // Otherwise the subscription's stored blobs are cleared, the new configs are written
      // (DispatchingFunction2 3, which takes the cleared result as Void), then the prepare job is
      // enqueued. Both steps run on the background executor.
      FluentFuture recordsFuture =
          FluentFuture.from(
              handler.deltaStore.deleteBlobs(
                  this.delta.subscriptionId, ParisRecordRepository.KEYS));
      DispatchingFunction2 recordsStep = new DispatchingFunction2(handler, this.delta, 3);
      ListeningExecutorService executor = handler.backgroundExecutor;
      return Futures.transform(
          Futures.transformAsync(recordsFuture, recordsStep, executor),
          new ParisJobScheduler(
              handler, this.delta, this.expedited, version, this.fallbackVersion),
          executor);
    }
}
