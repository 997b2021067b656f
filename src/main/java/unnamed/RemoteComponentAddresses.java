package unnamed;

import io.grpc.binder.AndroidComponentAddress;

/** Addresses of Android services that gRPC binds to. */
public final class RemoteComponentAddresses {

    private RemoteComponentAddresses() {}

    /** The address of another app's service (AndroidComponentAddress.forRemoteComponent). */
    public static AndroidComponentAddress c(String packageName, String className) {
        return AndroidComponentAddress.forRemoteComponent(packageName, className);
    }
}
