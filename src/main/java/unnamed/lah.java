package unnamed;

import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * The method handlers of the satellite pointing service: method 0 is SatellitePointingInfo and
 * method 1 SatellitePointingActivityInfo, each handed to the service with the response observer.
 */
public final class lah implements ServerCalls.UnaryMethod, ServerCalls.ServerStreamingMethod {
    private final SatellitePointingServiceBase service;
    private final int methodId;

    public lah(SatellitePointingServiceBase service, int methodId) {
        this.service = service;
        this.methodId = methodId;
    }

    @Override
    public void invoke(Object request, StreamObserver responseObserver) {
        switch (this.methodId) {
            case 0:
                service.satellitePointingInfo(responseObserver);
                return;
            case 1:
                service.satellitePointingActivityInfo(responseObserver);
                return;
            default:
                throw new AssertionError();
        }
    }
}
