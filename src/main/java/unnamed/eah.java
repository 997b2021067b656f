/*
 * A switching provider over one dependency: caseIndex picks what get() builds, and each call
 * builds a fresh object rather than returning a cached one. Most cases read the dependency through
 * get() and pass the result to a constructor. Context cases instead cast the dependency to
 * ContextSupplier, case 17 reads the value an InstanceBinding holds, and the default case treats
 * the dependency as an ExecutorDecoratorProvider.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import android.content.Context;
import android.os.Looper;
import android.os.StrictMode;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import io.grpc.stub.AbstractStub;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class eah implements Provider2 {
    /**
     * Values 0 to 19 have their own case; any other value, negative ones included, falls to the
     * default branch, which builds the scheduled executor.
     */
    private final int caseIndex;
    private final jni dependency;

    public eah(jni dependency, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                TelephonyStatsWriter state = (TelephonyStatsWriter) this.dependency.get();
                return new ServiceStateDurationMetricsHandler();
            }
            case 1: {
                GrilManager helper = ((BundleHolder) this.dependency.get()).bundle;
                return new RelayMetricsApCollectorAocCrashPlugin(helper);
            }
            case 2: {
                ThermalStatsReporter resource = (ThermalStatsReporter) this.dependency.get();
                return new ThermalStatusPlugin(resource);
            }
            case 3: {
                CategoryConfigHolder source = (CategoryConfigHolder) this.dependency.get();
                return new SatelliteMetrics(source);
            }
            case 4: {
                ScheduledBackgroundExecutor executor = (ScheduledBackgroundExecutor) this.dependency.get();
                return new SatelliteMetricsHelper(executor);
            }
            case 5: {
                Executor executor = (Executor) this.dependency.get();
                return new SconeSatelliteMetricsCollector(executor);
            }
            case 6: {
                // The dependency itself must be a ContextSupplier here, or the cast throws
                // ClassCastException.
                Context context = ((ContextSupplier) this.dependency).getContext();
                return new ThermalStatsReporter(context, (char[]) null, (byte[]) null);
            }
            case 7: {
                ScheduledBackgroundExecutor executor = (ScheduledBackgroundExecutor) this.dependency.get();
                // getClass() throws NullPointerException if the dependency gave null, so a missing
                // executor fails here rather than later inside the coroutine scope.
                executor.getClass();
                // The SupervisorJob has no parent, so a failing child coroutine does not cancel
                // its siblings or the scope; cases 8 and 9 build the same kind of scope, and each
                // call gives a separate one.
                return CoroutineScopes.create(ExecutorsKt.from(executor).plus(SupervisorKt.SupervisorJob((Job) null)));
            }
            case 8: {
                ScheduledBackgroundExecutor executor = (ScheduledBackgroundExecutor) this.dependency.get();
                executor.getClass();
                return CoroutineScopes.create(ExecutorsKt.from(executor).plus(SupervisorKt.SupervisorJob((Job) null)));
            }
            case 9: {
                ScheduledBackgroundExecutor executor = (ScheduledBackgroundExecutor) this.dependency.get();
                executor.getClass();
                return CoroutineScopes.create(ExecutorsKt.from(executor).plus(SupervisorKt.SupervisorJob((Job) null)));
            }
            case 10: {
                Executor executor = (Executor) this.dependency.get();
                return new PersistentLoggingHelper(executor);
            }
            case 11: {
                ManagedGrpcChannel config = (ManagedGrpcChannel) this.dependency.get();
                return AbstractStub.newStub(RegistrationServiceStub::new, config);
            }
            case 12: {
                Context context = ((ContextSupplier) this.dependency).getContext();
                return new P2PNotificationManagerImpl(context);
            }
            case 13: {
                Context context = ((ContextSupplier) this.dependency).getContext();
                return new GrilManager(context);
            }
            case 14: {
                TimeProvider timeProvider = (TimeProvider) this.dependency.get();
                // Each get() starts a new single-thread scheduled pool, so two calls give two
                // schedulers with their own threads.
                ScheduledExecutorService service = Executors.newScheduledThreadPool(1);
                return new TimedScheduler(service, timeProvider);
            }
            case 15: {
                Context context = ((ContextSupplier) this.dependency).getContext();
                return new ServiceBridge((Object) context);
            }
            case 16: {
                Context context = ((ContextSupplier) this.dependency).getContext();
                return new DebugEventLogger(context);
            }
            case 17: {
                // The bound Optional is read straight from the binding's field rather than through
                // get().
                com.google.common.base.Optional config = (com.google.common.base.Optional) ((InstanceBinding) this.dependency).a;
                return new RecyclerViewDelegate(config, null);
            }
            case 18: {
                WrapperSource source = (WrapperSource) this.dependency.get();
                return new ServiceBridge(source);
            }
            case 19: {
                ThreadFactory threadFactory = (ThreadFactory) this.dependency.get();
                // The new thread fills this future with its Looper, which is how the caller
                // receives a Looper owned by another thread.
                SettableFuture pending = SettableFuture.create();
                StrictMode.ThreadPolicy policy = DownloadHelpers.createStrictModePolicy();
                // Threads from the dependency's factory get names built from the "Lite" prefix.
                ThreadFactory factory = DownloadHelpers.namedThreadFactory("Lite", new ThreadFactoryWrapper(threadFactory, 0));
                // Starts a thread that publishes its Looper through the pending result.
                new PolicyThreadFactory(factory, policy).newThread(new LooperRunnable(pending)).start();
                Looper looper;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // Blocks the calling thread until the started thread publishes its Looper; a
                    // failure there arrives as ExecutionException and is rethrown unchecked.
                    looper = (Looper) FutureResults.await(pending);
                } catch (ExecutionException e) {
                    throw new RuntimeException(e);
                }
                looper.getClass();
                return looper;
            }
            default: {
                // The default branch needs the dependency to be an ExecutorDecoratorProvider,
                // since it is cast rather than read through get().
                ExecutorDecorator holder = ((ExecutorDecoratorProvider) this.dependency).get();
                ScheduledThreadPoolExecutor executor = new NamedScheduledThreadPoolExecutor(DownloadHelpers.namedThreadFactory("Scheduler", new IndexedThreadFactory(0)));
                // With this policy a cancelled delayed task leaves the work queue at once instead
                // of staying queued until its delay runs out.
                executor.setRemoveOnCancelPolicy(true);
                // The raw pool is first decorated, then wrapped by the holder, and the wrapped
                // executor is what callers receive.
                ScheduledBackgroundExecutor scheduled = holder.wrap(ExecutorDecorators.decorate(executor));
                scheduled.getClass();
                return scheduled;
            }
        }
    }
}
