/*
 * Binds the SatellitePointing gRPC service. b() first makes sure SatelliteUtils holds the shared
 * GrpcServiceDescriptor for the two methods. It then registers the info method with lah handler 0
 * and the activity-info method with lah handler 1, and builds the ServerServiceDefinition from the
 * map those registrations fill.
 */
package unnamed;

import io.grpc.ServerServiceDefinition;
import io.grpc.stub.StreamObserver;
import java.util.HashMap;

public class SatellitePointingServiceBase implements BindableGrpcService {
    public void satellitePointingInfo(StreamObserver responseObserver) {
        throw null;
    }

    @Override
    public final ServerServiceDefinition b() {
        // This takes the same SatelliteUtils.class lock that the method-descriptor getters use.
        // Calling those getters inside the block works because Java monitors are reentrant.
        GrpcServiceDescriptor serviceDescriptor = SatelliteUtils.serviceDescriptor;
        if (serviceDescriptor == null) {
            synchronized (SatelliteUtils.class) {
                serviceDescriptor = SatelliteUtils.serviceDescriptor;
                if (serviceDescriptor == null) {
                    GrpcServiceDescriptorBuilder builder = new GrpcServiceDescriptorBuilder("com.google.android.apps.scone.satellite.pointingui.server.SatellitePointing");
                    builder.l(SatelliteUtils.getInfoMethod());
                    builder.l(SatelliteUtils.getActivityInfoMethod());
                    serviceDescriptor = new GrpcServiceDescriptor(builder);
                    SatelliteUtils.serviceDescriptor = serviceDescriptor;
                }
            }
        }
        HashMap hashMap = new HashMap();
        GrpcMethodDescriptor methodDescriptor = SatelliteUtils.getInfoMethod();
        lah infoHandler = new lah(this, 0);
        // The flag is true for the info method, which SatelliteUtils marks SERVER_STREAMING, and
        // false for the activity-info method, which is marked UNARY.
        AsyncMethodCallHandler infoCallHandler = new AsyncMethodCallHandler(infoHandler, true);
        String serviceName = serviceDescriptor.a;
        msr.bi(methodDescriptor, infoCallHandler, serviceName, serviceDescriptor, hashMap);
        GrpcMethodDescriptor methodDescriptor2 = SatelliteUtils.getActivityInfoMethod();
        lah activityInfoHandler = new lah(this, 1);
        msr.bi(methodDescriptor2, new AsyncMethodCallHandler(activityInfoHandler, false), serviceName, serviceDescriptor, hashMap);
        // Both msr.bi calls must run before this one, because they fill the hashMap that the
        // definition is built from.
        return msr.bo(serviceName, serviceDescriptor, hashMap);
    }

    public void satellitePointingActivityInfo(StreamObserver responseObserver) {
        throw null;
    }
}
