/*
 * Stand-in for a binder security policy of Google's internal Android libraries; no registry serves
 * it. The app puts one on the emergency contacts channel (the settings view model's contact query):
 * the server's uid must run a package that the checker accepts. The check runs on the given
 * executor. AllowedPackagesSecurityPolicy is the same policy for a channel with a list of allowed
 * packages.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.Status;
import io.grpc.binder.AsyncSecurityPolicy;

import java.util.concurrent.Executor;

public final class AcceptedPackageSecurityPolicy extends AsyncSecurityPolicy {
    private final PackageSignatureChecker checker;
    private final Executor executor;

    public AcceptedPackageSecurityPolicy(PackageSignatureChecker checker, Executor executor) {
        this.checker = checker;
        this.executor = executor;
    }

    @Override
    public ListenableFuture<Status> checkAuthorizationAsync(int uid) {
        return Futures.submit(() -> check(uid), executor);
    }

    private Status check(int uid) {
        PackageManager packageManager = checker.packageManager();
        String[] packages = packageManager.getPackagesForUid(uid);
        if (packages == null) {
            return Status.UNAUTHENTICATED.withDescription("No package for uid " + uid);
        }
        for (String name : packages) {
            if (checker.accepts(packageManager, name)) {
                return Status.OK;
            }
        }
        return Status.PERMISSION_DENIED.withDescription("Uid " + uid + " runs no accepted package");
    }
}
