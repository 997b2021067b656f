package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;

import java.util.concurrent.Executor;

/**
 * The download module's main object as its steps read it: the shared file groups that downloads
 * and imports go through, the function that imports a group's inline files, the store of groups
 * whose completion a listener awaits (present when listeners are kept), the event logger and the
 * executor the steps run on. The other version's steps name the same object DownloadComponents.
 */
public final class MobileDataManager {
    public final SharedFileGroups sharedFileGroups;
    public final AsyncFunction importFunction;
    public final Optional groupStore;
    public final EventLogger eventLogger;
    public final Executor executor;
    /** What the pending-group verification (MultiTaskFunction kind 11) is handed; not shown further. */
    public final Object h;
    /** The flags refreshed before a group's download (AsyncStepFunction kind 6). */
    public final MddFlags flags;
    /** The step a group's download goes on with once the flags are refreshed. */
    public final AsyncFunction groupCallback;
    /** Where each group's download result is recorded (AsyncStepFunction kinds 7 and 8). */
    public final DownloadResultStore resultStore;
    /** What a group's file URIs are resolved through, and the download settings (AsyncStepFunction kind 9). */
    public Object fileResolver, settings;

    public MobileDataManager(SharedFileGroups sharedFileGroups, AsyncFunction importFunction, Optional groupStore,
            EventLogger eventLogger, Executor executor, Object h, MddFlags flags, AsyncFunction groupCallback,
            DownloadResultStore resultStore) {
        this.sharedFileGroups = sharedFileGroups;
        this.importFunction = importFunction;
        this.groupStore = groupStore;
        this.eventLogger = eventLogger;
        this.executor = executor;
        this.h = h;
        this.flags = flags;
        this.groupCallback = groupCallback;
        this.resultStore = resultStore;
    }

    /** A step of the manager that MultiTaskFunction kind 10 runs; what it does is not shown. */
    public final com.google.common.util.concurrent.ListenableFuture k() {
        throw new UnsupportedOperationException("the MDD manager step k is not shown by the app");
    }
}
