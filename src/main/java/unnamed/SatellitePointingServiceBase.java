package unnamed;

import io.grpc.ServerServiceDefinition;
import io.grpc.stub.StreamObserver;
import java.util.HashMap;

public class SatellitePointingServiceBase implements mkx {
    public void satellitePointingInfo(StreamObserver responseObserver) {
        throw null;
    }

    @Override
    public final ServerServiceDefinition b() {
        mpm serviceDescriptor = SatelliteUtils.serviceDescriptor;
        if (serviceDescriptor == null) {
            synchronized (SatelliteUtils.class) {
                serviceDescriptor = SatelliteUtils.serviceDescriptor;
                if (serviceDescriptor == null) {
                    noq builder = new noq("com.google.android.apps.scone.satellite.pointingui.server.SatellitePointing");
                    builder.l(SatelliteUtils.getInfoMethod());
                    builder.l(SatelliteUtils.getActivityInfoMethod());
                    serviceDescriptor = new mpm(builder);
                    SatelliteUtils.serviceDescriptor = serviceDescriptor;
                }
            }
        }
        HashMap hashMap = new HashMap();
        mog methodDescriptor = SatelliteUtils.getInfoMethod();
        lah infoHandler = new lah(this, 0);
        ngt infoCallHandler = new ngt(infoHandler, true);
        String serviceName = serviceDescriptor.a;
        msr.bi(methodDescriptor, infoCallHandler, serviceName, serviceDescriptor, hashMap);
        mog methodDescriptor2 = SatelliteUtils.getActivityInfoMethod();
        lah activityInfoHandler = new lah(this, 1);
        msr.bi(methodDescriptor2, new ngt(activityInfoHandler, false), serviceName, serviceDescriptor, hashMap);
        return msr.bo(serviceName, serviceDescriptor, hashMap);
    }

    public void satellitePointingActivityInfo(StreamObserver responseObserver) {
        throw null;
    }
}
