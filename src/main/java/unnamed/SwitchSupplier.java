/*
 * Implements ConfigProvider by picking a value on each ck call from the kind fixed at
 * construction. Kinds cover a delegated supplier, the current epoch milliseconds, a cached
 * rounded-up constant, test-harness and memory-importance checks, a scheduled executor, and lists
 * of classes loaded by name. Kinds 11 to 13 return false, and any kind above 14 takes the default
 * branch.
 */
package unnamed;

import android.app.ActivityManager;
import android.util.Log;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import com.google.common.util.concurrent.MoreExecutors;

import java.time.Instant;
import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SwitchSupplier implements ConfigProvider {
    private final int kind;

    public SwitchSupplier(int i) {
        this.kind = i;
    }

    @Override // unnamed.ConfigProvider
    public final Object ck() {
        // z starts as true, and kinds 7 and 10 clear it when their checks do not hold.
        boolean z = true;
        Boolean bool = false;
        switch (this.kind) {
            case 0:
                // Calls ck on the shared SupplierHolder instance, then a on the result.
                return SupplierHolder.instance.ck().a();
            case 1:
                return ModemUtils.emptyResult();
            case 2:
                int i = ExecutorFactory.threadCount;
                return kko.m("com/google/android/libraries/concurrent/ExceptionHandlingExecutorFactory$ExceptionHandlingOrLoggingRunnable");
            case 3:
                int i2 = ThreadMonitoring.monitor;
                return kko.m("com/google/android/libraries/concurrent/monitoring/ThreadMonitoring");
            case 4:
                return Instant.now().toEpochMilli();
            case 5:
                int i3 = FileConstants.initFlag;
                long j = FileGroupUtils.timeout;
                // Zero means the value has not been computed yet; the check repeats inside the
                // FileGroupUtils lock so only one thread stores it.
                if (j == 0) {
                    synchronized (FileGroupUtils.class) {
                        j = FileGroupUtils.timeout;
                        if (j == 0) {
                            // 1e9 / 60, rounded up
                            j = (long) Math.ceil(1.6666666666666666E07);
                            // Math.ceil turns 16666666.67 into 16666667, which is cached here so
                            // later calls skip the computation.
                            FileGroupUtils.timeout = j;
                        }
                    }
                }
                return Long.valueOf(j);
            case 6:
                return SystemNanoClockHolder.a;
            case 7:
                ConfigProvider configProvider = ClearcutMetricSnapshotTransmitter.a;
                // Yields true when ActivityManager reports either a monkey run or a user test
                // harness, and false only when both checks are false.
                if (!ActivityManager.isUserAMonkey()) {
                    if (!ActivityManager.isRunningInUserTestHarness()) {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            case 8:
                return new MetricsFactory();
            case 9:
                AtomicReference atomicReference = ExecutorHolder.logger;
                // Each call creates a new single-thread scheduled executor wrapped as listening by
                // MoreExecutors; no executor is shared between calls.
                return MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor(new IndexedThreadFactory(2)));
            case 10:
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                try {
                    // getMyMemoryState fills the info object; if it throws, a warning is logged
                    // and false is returned.
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                } catch (RuntimeException e) {
                    Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
                    return false;
                }
                Log.i("PhenotypeProcessReaper", "Memory state is: " + runningAppProcessInfo.importance);
                // Importance below 400 gives false and 400 or above gives true; for example, 100
                // returns false and 400 returns true.
                if (runningAppProcessInfo.importance < 400) {
                    z = false;
                }
                return Boolean.valueOf(z);
            // Kinds 11, 12 and 13 all leave the switch and return bool, which is false; kind 13
            // first reads TimeConstants.interval.
            case 11:
            case 12:
                break;
            case 13:
                long interval = TimeConstants.interval;
                break;
            case 14:
                Logger logger = LoadBalancerRegistryLogger.a;
                ArrayList arrayList = new ArrayList();
                // Each lookup runs on its own, so a failure in the first still lets the second
                // run; the first failure is logged at WARNING and the second at FINE.
                try {
                    arrayList.add(Class.forName(""));
                } catch (ClassNotFoundException e2) {
                    LoadBalancerRegistryLogger.a.logp(Level.WARNING, "io.grpc.LoadBalancerRegistry", "getHardCodedClasses", "Unable to find pick-first LoadBalancer", e2);
                }
                try {
                    arrayList.add(Class.forName(""));
                } catch (ClassNotFoundException e3) {
                    LoadBalancerRegistryLogger.a.logp(Level.FINE, "io.grpc.LoadBalancerRegistry", "getHardCodedClasses", "Unable to find round-robin LoadBalancer", e3);
                }
                // The returned list is read-only and holds only the classes that loaded.
                return DesugarCollections.unmodifiableList(arrayList);
            default:
                // Any kind outside 0 to 14, negative values included, builds the second class list
                // here and logs each failed lookup at FINE.
                Logger logger2 = NameResolverRegistryLogger.a;
                ArrayList arrayList2 = new ArrayList();
                try {
                    arrayList2.add(Class.forName(""));
                } catch (ClassNotFoundException e4) {
                    NameResolverRegistryLogger.a.logp(Level.FINE, "io.grpc.NameResolverRegistry", "getHardCodedClasses", "Unable to find DNS NameResolver", e4);
                }
                try {
                    arrayList2.add(Class.forName(""));
                } catch (ClassNotFoundException e5) {
                    NameResolverRegistryLogger.a.logp(Level.FINE, "io.grpc.NameResolverRegistry", "getHardCodedClasses", "Unable to find IntentNameResolverProvider", e5);
                }
                return DesugarCollections.unmodifiableList(arrayList2);
        }
        return bool;
    }
}
