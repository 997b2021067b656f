/*
 * Runs as an async step that ignores its input and, unless told to skip, reads the slot's newest
 * recorded version blob from the record repository. It decodes that blob and passes the result to
 * RollbackCleanupTask, running both transforms on the handler's background executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FluentFuture;

public final class ParisVersionCheckFunction implements AsyncFunction2 {
    public final ParisUpdateHandler handler;
    public final int slotId;
    public final boolean skip;
    public final ModemVersion version;

    public ParisVersionCheckFunction(
        ParisUpdateHandler handler, int slotId, boolean skip, ModemVersion version) {
      this.handler = handler;
      this.slotId = slotId;
      this.skip = skip;
      this.version = version;
    }

    @Override
    public final ListenableFuture apply(Object unused) {
      // When skipping, it completes at once with ImmediateFuture.NULL and reads nothing from the
      // store.
      if (skip) {
        return ImmediateFuture.NULL;
      }

      ModemVersion version = this.version;
      int slotId = this.slotId;
      ParisUpdateHandler handler = this.handler;
      // Reads the newest recorded version blob for the slot and decodes it as a ModemVersion
      // string with mapper variant 2. The result then goes to RollbackCleanupTask mode 0.
      ListenableFuture latestVersionFuture =
          handler.deltaStore.queryBlob(slotId, "parisNewestRecordedVersion");
      ParisResultMapper versionParser = new ParisResultMapper(2);
      ListeningExecutorService executor = handler.backgroundExecutor;

      return Futures.transformAsync(
          Futures.transform(
              FluentFuture.from(latestVersionFuture),
              versionParser,
              executor),
          new RollbackCleanupTask(handler, slotId, version, 0),
          executor);
    }
}
