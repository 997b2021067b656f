package unnamed;

import io.grpc.stub.StreamObserver;

/**
 * gRPC's StreamObserver under the name the pointing server's stream handlers hold it by, with the
 * short names they call its steps by: c hands on one value (onNext), a ends the stream
 * (onCompleted).
 */
public interface RpcStreamObserver<V> extends StreamObserver<V> {

    default void c(V value) {
        onNext(value);
    }

    default void a() {
        onCompleted();
    }
}
