/*
 * Stand-in for the file-group download library's (MDD) download hook that is built when the
 * module configuration holds a hook configuration: it keeps the logger, the configuration, the
 * flags and the executor it is built with.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ActiveDownloadHook implements DownloadHook {
    public final EventLogger logger;
    public final DownloadHookConfig config;
    public final DownloadFlags flags;
    public final Executor executor;

    public ActiveDownloadHook(EventLogger logger, DownloadHookConfig config, DownloadFlags flags, Executor executor) {
        this.logger = logger;
        this.config = config;
        this.flags = flags;
        this.executor = executor;
    }
}
