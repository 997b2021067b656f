package unnamed;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory whose threads run under the given StrictMode thread policy: each thread sets
 * the policy before it runs its task. The graph's "Lite" looper thread is made by one.
 */
public final class PolicyThreadFactory implements ThreadFactory {
    private final ThreadFactory factory;
    private final StrictMode.ThreadPolicy policy;

    public PolicyThreadFactory(ThreadFactory factory, StrictMode.ThreadPolicy policy) {
        this.factory = factory;
        this.policy = policy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(() -> {
            StrictMode.setThreadPolicy(policy);
            runnable.run();
        });
    }
}
