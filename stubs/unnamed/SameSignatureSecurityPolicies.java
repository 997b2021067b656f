/*
 * Stand-in for the binder security policy helper of Google's internal Android libraries; no
 * registry serves it. N gives the gRPC binder policy that the managed configuration client puts on
 * its channel: the server must run under one of the given packages and be signed with this app's
 * certificate. The check is made on the given executor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import io.grpc.Status;
import io.grpc.binder.AsyncSecurityPolicy;
import io.grpc.binder.SecurityPolicy;

public final class SameSignatureSecurityPolicies {

    private SameSignatureSecurityPolicies() {
    }

    public static SecurityPolicy N(
            Context context, ImmutableSet<String> packageNames, ListeningExecutorService executor) {
        PackageManager packageManager = context.getPackageManager();
        return new AsyncSecurityPolicy() {
            @Override
            public ListenableFuture<Status> checkAuthorizationAsync(int uid) {
                return executor.submit(() -> check(packageManager, packageNames, uid));
            }
        };
    }

    static Status check(PackageManager packageManager, ImmutableSet<String> packageNames, int uid) {
        String[] packages = packageManager.getPackagesForUid(uid);
        if (packages == null) {
            return Status.UNAUTHENTICATED.withDescription("No package for uid " + uid);
        }
        for (String name : packages) {
            if (packageNames.contains(name)
                    && packageManager.checkSignatures(Process.myUid(), uid) == PackageManager.SIGNATURE_MATCH) {
                return Status.OK;
            }
        }
        return Status.PERMISSION_DENIED.withDescription("Uid " + uid + " is not an allowed package signed like this app");
    }
}
