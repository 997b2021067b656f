/*
 * Stand-in for Firebase Messaging's service starter, under the name its callers use (the maker's
 * SDK, kept out of pom.xml). One instance per process: the queue of messages waiting for the
 * messaging service (c), the app's service that handles the messaging intent (b) and whether the
 * app holds the wake lock permission (c(Context)), both looked up once and kept.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class MessagingServiceStarter {
    private static MessagingServiceStarter instance;

    /** Messages queued for the messaging service. */
    public final Queue<Object> c = new ConcurrentLinkedQueue<>();

    private String serviceName;
    private Boolean hasWakeLockPermission;

    public static synchronized MessagingServiceStarter a() {
        if (instance == null) {
            instance = new MessagingServiceStarter();
        }
        return instance;
    }

    /** The app's own service that resolves {@code intent}, or null when none of the app does. */
    public synchronized String b(Context context, Intent intent) {
        if (serviceName != null) {
            return serviceName;
        }
        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        if (info == null || info.serviceInfo == null) {
            return null;
        }
        ServiceInfo service = info.serviceInfo;
        if (!context.getPackageName().equals(service.packageName) || service.name == null) {
            return null;
        }
        serviceName = service.name.startsWith(".") ? context.getPackageName() + service.name : service.name;
        return serviceName;
    }

    /** Whether the app holds android.permission.WAKE_LOCK. */
    public synchronized boolean c(Context context) {
        if (hasWakeLockPermission == null) {
            hasWakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK")
                    == PackageManager.PERMISSION_GRANTED;
        }
        return hasWakeLockPermission;
    }
}
