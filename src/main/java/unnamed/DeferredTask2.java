/*
 * Runs one of three jobs from call(), chosen by kind, with each constructor filling the same four
 * Object fields with the inputs its job needs. Kind 0 reads a crash/restart key and a metrics
 * builder from two futures. It turns the counts into indices against the plugin's previous counts
 * and then stores the new counts on the plugin. Kind 1 resolves a package for a user through
 * AllowlistUtil, using a weakly held Context. Any other kind builds a package allowlist policy
 * from the current config and authorizes the user; the kind must match the constructor used, or
 * the casts in call() throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.function.Consumer;
import com.google.common.util.concurrent.ListenableFuture;

public final class DeferredTask2 implements Callable {
    private final int kind; // 0=mint pull result, 1=resolve app, other=authorize user
    public final Object contextOrPm;
    public final Object futureOrKey;
    public final Object futureOrLog;
    public final int userId;

    public DeferredTask2(RelayMetricsCpMintPlugin plugin, ListenableFuture future, ListenableFuture now, int userId, int kind) {
        this.kind = kind;
        this.contextOrPm = plugin;
        this.futureOrKey = future;
        this.futureOrLog = now;
        this.userId = userId;
    }

    @Override
    public final Object call() throws Exception {
        int capturedKind = this.kind;
        switch (capturedKind) {
            case 0: {
                CrashRestartKey key = (CrashRestartKey) FutureUtils2.getDone((Future) this.futureOrKey);
                Consumer builder = RelayMetricsCpMintPlugin.setSeqNumber((CollectionMetricsBuilder) FutureUtils2.getDone((Future) this.futureOrLog), this.userId);
                int crashCount = key.crashCount;
                int restartCount = key.restartCount;
                RelayMetricsCpMintPlugin callback = (RelayMetricsCpMintPlugin) this.contextOrPm;
                // Both indices are computed from the plugin's stored counts before the two lines
                // below overwrite them; reversing that order would compare each new count with
                // itself.
                int wrappedCrash = RelayMetricsCpMintPlugin.wrapIndex(crashCount, callback.seqNumber);
                int wrappedRestart = RelayMetricsCpMintPlugin.wrapIndex(restartCount, callback.seqOffset);
                callback.seqNumber = crashCount;
                callback.seqOffset = restartCount;
                return new CrashRestartCountConsumer(builder, wrappedCrash, wrappedRestart);
            }
            case 1: {
                int userId = this.userId;
                Map cache = AllowlistUtil.cache;
                // The weak reference may have been cleared by the time the task runs; the strong
                // Context given to the constructor is then used instead.
                Context ctx = (Context) ((WeakReference) this.futureOrLog).get();
                Context fallback = (Context) this.contextOrPm;
                if (ctx == null) ctx = fallback;
                String packageName = (String) this.futureOrKey;
                return AllowlistUtil.resolve(ctx, userId, packageName);
            }
            default: {
                ConfigProvider policyProvider = (ConfigProvider) this.futureOrKey;
                AllowedAppSet allowedApps = (AllowedAppSet) this.futureOrLog;
                PackageManager pm = (PackageManager) this.contextOrPm;
                // The config is read when the task runs, not when it is built, so the policy
                // reflects the config current at call time.
                DeviceConfig config = (DeviceConfig) policyProvider.getConfig();
                PackageAllowlistPolicy policy = new PackageAllowlistPolicy(pm, allowedApps, config);
                return policy.authorize(this.userId);
            }
        }
    }

    public DeferredTask2(WeakReference weakRef, Context ctx, int userId, String packageName, int kind) {
        this.kind = kind;
        this.futureOrLog = weakRef;
        this.contextOrPm = ctx;
        this.userId = userId;
        this.futureOrKey = packageName;
    }

    public DeferredTask2(ConfigProvider policy, PackageManager pm, AllowedAppSet allowedApps, int userId, int kind) {
        this.kind = kind;
        this.futureOrKey = policy;
        this.contextOrPm = pm;
        this.futureOrLog = allowedApps;
        this.userId = userId;
    }
}
