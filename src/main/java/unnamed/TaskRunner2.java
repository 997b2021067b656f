/*
 * An AsyncCallable whose kind selects one of four jobs. Kind 0 lists downloads and maps them with
 * DownloadResultMapper, using index as the cohort. Kind 1 stores index as pointingState on a
 * SatellitePointingInfoUpdater and schedules a state update. Kind 2 lists downloads and passes
 * them to EnumConfigOverride3 on the manager's executor. Any other kind calls callAt(index) on a
 * CallableSource. The type of source must match the kind, since each branch casts it.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.FluentFuture;

public final class TaskRunner2 implements AsyncCallable {
    private final int kind;

    public final Object source;
    public final int index;

    public TaskRunner2(Object source, int index, int i) {
        this.kind = i;
        this.source = source;
        this.index = index;
    }

    @Override
    public final ListenableFuture call() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    int value = this.index;
                    CallableSource callableSource = (CallableSource) this.source;
                    return callableSource.callAt(value);
                }
                final Object source = this.source;
                final DownloadManager context = (DownloadManager) source;
                Object futureMap = context.futureMap;

                FluentFuture future = FluentFuture.from(((MddDownloadApi) futureMap).listDownloads());

                int index = this.index;
                // The manager and index travel into EnumConfigOverride3, which runs on the
                // manager's executor once the list arrives.
                EnumConfigOverride3 enumCfg = new EnumConfigOverride3(source, index, 3);

                Object executor = context.executor;
                return future.transformAsync(enumCfg, (Executor) executor);
            }
            int newState = this.index;
            SatellitePointingInfoUpdater eventListener = (SatellitePointingInfoUpdater) this.source;
            // pointingState is written before scheduleStateUpdate is called, so any read of it
            // during that call sees the new index.
            eventListener.pointingState = newState;
            return eventListener.scheduleStateUpdate();
        }

        DownloadManager downloadManager = (DownloadManager) this.source;
        Object futureMap = downloadManager.futureMap;
        // The index becomes the cohort written into every UploadInfo for this listing.
        DownloadResultMapper mapper = new DownloadResultMapper(downloadManager, this.index);
        ListenableFuture future = ((MddDownloadApi) futureMap).listDownloads();
        // The mapper runs on the manager's executor and returns allAsList of the per-download
        // futures.
        return ObjectsUtil.transformAsync(future, mapper, (Executor) downloadManager.executor);
    }
}
