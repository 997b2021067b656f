package com.google.android.apps.scone.privatenetwork.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import androidx.preference.PreferenceFragmentCompat;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.binder.AndroidComponentAddress;
import io.grpc.binder.BinderServerBuilder;
import io.grpc.binder.IBinderReceiver;
import io.grpc.stub.ServerCalls;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ManagedConfigurationGrpc;
import unnamed.ManagedConfigurationResponse;

@RunWith(RobolectricTestRunner.class)
public class PrivateNetworkSettingsActivityTest {
  private static final String ENDPOINT =
      "com.google.android.apps.scone.privatenetwork.enterprise.ExportedEndpointService";

  /**
   * The managed configuration endpoint is served in this process over gRPC binder; it streams one
   * empty configuration. With no managed profile the restricted switch is hidden.
   */
  @Test
  public void restrictedSwitchIsHiddenWithoutAManagedProfile() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AtomicInteger requests = new AtomicInteger();
    MethodDescriptor method = ManagedConfigurationGrpc.getManagedConfigurationMethod().descriptor;
    IBinderReceiver binder = new IBinderReceiver();
    Server endpoint =
        BinderServerBuilder.forAddress(AndroidComponentAddress.forRemoteComponent(app.getPackageName(), ENDPOINT), binder)
            .addService(
                ServerServiceDefinition.builder(method.getServiceName())
                    .addMethod(
                        method,
                        ServerCalls.asyncServerStreamingCall(
                            (request, responses) -> {
                              requests.incrementAndGet();
                              responses.onNext(ManagedConfigurationResponse.defaultInstance);
                            }))
                    .build())
            .build()
            .start();
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app.getPackageName(), ENDPOINT), binder.get());
    try {
      PrivateNetworkSettingsActivity activity =
          Robolectric.buildActivity(PrivateNetworkSettingsActivity.class).setup().get();
      PreferenceFragmentCompat fragment =
          (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      RestrictedSwitchPreference restricted = fragment.findPreference("private_network_restricted_switch");
      for (int i = 0; i < 100 && (restricted.isVisible() || requests.get() == 0); i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
      }
      assertTrue(requests.get() > 0);
      assertFalse(restricted.isVisible());
    } finally {
      endpoint.shutdownNow();
    }
  }
}
