package com.google.android.apps.scone.satellite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Process;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.binder.AndroidComponentAddress;
import io.grpc.binder.BinderServerBuilder;
import io.grpc.binder.IBinderReceiver;
import io.grpc.stub.ServerCalls;
import java.io.IOException;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import unnamed.RegistrationResponse;
import unnamed.RegistrationServiceStub;

/**
 * The Stargate app's gRPC endpoint service for tests: a binder server in this process that answers
 * the registration call, handed to Robolectric as the service bound for the endpoint's component.
 * The Stargate package is installed under this process's uid, signed like the app, so the app's
 * channel security policy accepts it.
 */
public final class StargateEndpoint {
  private static final String PACKAGE = "com.google.android.apps.stargate";
  private static final String SERVICE =
      "com.google.android.apps.stargate.endpointservice.GrpcEndpointService";

  /** Starts the endpoint; a null failure answers with the default response. */
  public static Server start(Status failure) throws IOException {
    return start(failure, RegistrationResponse.DEFAULT_INSTANCE);
  }

  /** Starts the endpoint answering the registration call with the given response. */
  public static Server start(Status failure, RegistrationResponse answer) throws IOException {
    Application app = RuntimeEnvironment.getApplication();
    ShadowPackageManager packages = shadowOf(app.getPackageManager());
    Signature signature = new Signature(new byte[] {1});
    packages.getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {signature};
    PackageInfo stargate = new PackageInfo();
    stargate.packageName = PACKAGE;
    stargate.signatures = new Signature[] {signature};
    packages.installPackage(stargate);
    packages.setPackagesForUid(Process.myUid(), app.getPackageName(), PACKAGE);

    IBinderReceiver binder = new IBinderReceiver();
    Server server =
        BinderServerBuilder.forAddress(AndroidComponentAddress.forRemoteComponent(PACKAGE, SERVICE), binder)
            .addService(
                ServerServiceDefinition.builder(RegistrationServiceStub.SERVICE_NAME)
                    .addMethod(
                        RegistrationServiceStub.REGISTER,
                        ServerCalls.asyncUnaryCall(
                            (request, response) -> {
                              if (failure != null) {
                                response.onError(failure.asRuntimeException());
                                return;
                              }
                              response.onNext(answer);
                              response.onCompleted();
                            }))
                    .build())
            .build()
            .start();
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(PACKAGE, SERVICE), binder.get());
    return server;
  }

  private StargateEndpoint() {}
}
