package unnamed;

import io.grpc.inprocess.InProcessChannelBuilder;

/**
 * One of the graph's switching factories over one provider: kind picks what get() makes from it.
 */
public final class hih implements jnd {
    private final int kind;
    private final jni a;

    public hih(jni a, int kind) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                // The file storage's one backend (android: URIs under the app's own files), over
                // the graph's context, as the download helpers make it.
                return new LocalFileBackend(((AppContextBinding) a).a(), null);
            case 6:
                // The channel to the app's own gRPC services (the pointing server's stub is made on
                // it): in process, under the app's package name. The server side over hM is not
                // shown, so nothing answers on it and calls on it fail as unavailable.
                return GrpcChannel.of(InProcessChannelBuilder.forName("com.google.android.apps.scone").directExecutor().build());
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
