package unnamed;

import android.os.AsyncTask;
import android.os.Process;
import androidx.work.Configuration;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

/**
 * Another of the graph's switching factories with no providers: kind picks what get() makes. Kinds
 * 15 to 17 are the base thread factories of the graph's three thread pools, kind 18 the
 * application's WorkManager configuration; holders such as BuildInfoBindingHolder.a hold the others.
 */
public final class eml implements jni {
    private final int kind;

    public eml(int kind) {
        this.kind = kind;
    }

    /** The platform's shared thread pool; SatelliteComponent.createExecutor runs tasks on it one at a time. */
    public static Executor a() {
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        executor.getClass();
        return executor;
    }

    /** A thread factory whose threads run at the given Android priority. */
    static ThreadFactory threads(int priority) {
        return runnable -> new Thread(() -> {
            Process.setThreadPriority(priority);
            runnable.run();
        });
    }

    /** Threads from the given factory, named like "Blocking Thread #1". */
    static ThreadFactory named(String name, ThreadFactory threadFactory) {
        return new ThreadFactoryBuilder().setNameFormat(name + " Thread #%d").setThreadFactory(threadFactory).build();
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0: {
                return new BuildInfo(0);
            }
            case 1: {
                return new SatelliteUtils(0);
            }
            case 3: {
                // The satellite phenotype interface's last lazy value, read and dropped as
                // ManagedConfigurationGrpc (as the other graph's SconeSwitchingProvider 11 makes it).
                return new ManagedConfigurationGrpc(0);
            }
            case 15: {
                // The background pool's threads.
                return threads(Process.THREAD_PRIORITY_BACKGROUND);
            }
            case 16: {
                // The blocking pool's threads.
                return threads(Process.THREAD_PRIORITY_BACKGROUND);
            }
            case 17: {
                // The lightweight pool's threads (and the "Lite" looper thread).
                return threads(Process.THREAD_PRIORITY_DEFAULT);
            }
            case 18: {
                // The application's WorkManager configuration: the graph binds no worker factory, so
                // WorkManager makes each worker from its class name.
                return new Configuration.Builder().build();
            }
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
