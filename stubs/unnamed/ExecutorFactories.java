/*
 * Stand-in for Play services' shared executor factory (no registry serves it), which the consent
 * verifier uses inside the Play services process only (DownloadHelpers.createConsentExecutor):
 * a pool of at most the given number of threads, made by the given factory.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactories {
    public static Executor newExecutor(int maxThreads, ThreadFactory threadFactory) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(maxThreads, maxThreads, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), threadFactory);
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
