package com.google.android.apps.scone.ins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import unnamed.FlagStore;

/** The selector service starts its components only while its service modes flag is set. */
@RunWith(RobolectricTestRunner.class)
public class InternetNetworkSelectorServiceTest {
  @After
  public void clearFlags() {
    FlagStore.clear();
  }

  private static long screenReceivers(Application app) {
    return shadowOf(app).getRegisteredReceivers().stream()
        .filter(r -> r.getIntentFilter().hasAction(Intent.ACTION_SCREEN_ON))
        .count();
  }

  @Test
  public void startWatchesTheDeviceAndDestroyStopsItsExecutor() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ServiceController<InternetNetworkSelectorService> off =
        Robolectric.buildService(InternetNetworkSelectorService.class).create();
    assertEquals(Service.START_NOT_STICKY, off.get().onStartCommand(new Intent(), 0, 1));
    assertTrue(shadowOf(off.get()).isStoppedBySelf());

    FlagStore.put("Ins__ins_service_modes", 1L);
    // The network agent the evaluator binds to is another package, absent here; as on Android,
    // unbinding reports no disconnection.
    shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
    shadowOf(app).declareComponentUnbindable(new ComponentName("com.google.android.grilservice",
        "com.google.android.sconenetworkagent.SconeNetworkAgentService"));
    shadowOf(app).declareComponentUnbindable(new ComponentName("com.google.android.sconenetworkagent",
        "com.google.android.sconenetworkagent.SconeNetworkAgentService"));
    ServiceController<InternetNetworkSelectorService> on =
        Robolectric.buildService(InternetNetworkSelectorService.class).create();
    InternetNetworkSelectorService service = on.get();
    assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
    // The service's executor runs one task at a time: once this one runs, the starts have run.
    service.executor.submit(() -> {}).get(10, TimeUnit.SECONDS);
    assertEquals(1, screenReceivers(app));

    on.destroy();
    assertTrue(service.executor.isShutdown());
    assertEquals(0, screenReceivers(app));
    // The network manager retries its failed agent bind 5 s later on this executor, which runs
    // delayed tasks after shutdown: drop that retry, or it binds in whichever test runs then.
    service.executor.shutdownNow();
  }

  @Test
  public void destroyWithTheFlagOffOnlyStopsTheExecutor() {
    ServiceController<InternetNetworkSelectorService> off =
        Robolectric.buildService(InternetNetworkSelectorService.class).create();
    off.get().onStartCommand(new Intent(), 0, 1);
    off.destroy();
    assertTrue(off.get().executor.isShutdown());
  }
}
