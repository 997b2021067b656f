package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The handler the TPSR job service holds as jobHandler. The graph binds none. The older download
 * steps (SwitchingAsyncFunction's kinds past 19) hand it a job result.
 */
public interface JobHandler {
    ListenableFuture handle(JobResult result);
}
