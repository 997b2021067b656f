/*
 * Stand-in for the binder security policy of Google's internal Android libraries; no registry
 * serves it. The app puts one on the Stargate registration channel: the server's uid must run one
 * of the allowed packages, and the checker must accept that package. The check runs on the given
 * executor.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.Status;
import io.grpc.binder.AsyncSecurityPolicy;

import java.util.concurrent.Executor;

public final class AllowedPackagesSecurityPolicy extends AsyncSecurityPolicy {
    private final PackageSignatureChecker checker;
    private final PackageManager packageManager;
    private final ImmutableSet<String> packageNames;
    private final Executor executor;

    public AllowedPackagesSecurityPolicy(PackageSignatureChecker checker, PackageManager packageManager, ImmutableSet<String> packageNames, Executor executor) {
        this.checker = checker;
        this.packageManager = packageManager;
        this.packageNames = packageNames;
        this.executor = executor;
    }

    @Override
    public ListenableFuture<Status> checkAuthorizationAsync(int uid) {
        return Futures.submit(() -> check(uid), executor);
    }

    private Status check(int uid) {
        String[] packages = packageManager.getPackagesForUid(uid);
        if (packages == null) {
            return Status.UNAUTHENTICATED.withDescription("No package for uid " + uid);
        }
        for (String name : packages) {
            if (packageNames.contains(name) && checker.accepts(packageManager, name)) {
                return Status.OK;
            }
        }
        return Status.PERMISSION_DENIED.withDescription("Uid " + uid + " is not an allowed package");
    }
}
