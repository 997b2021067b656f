package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** The executor that runs each task at once on the calling thread, from Guava's MoreExecutors. */
public class DirectExecutor {

    public static final Executor INSTANCE = MoreExecutors.directExecutor();

    protected DirectExecutor() {}
}
