/*
 * Robolectric tests for the satellite config service. The first drives its whole lifecycle through
 * a ServiceController (create, bind, unbind, destroy) and reads the logging helper's listener list
 * and the shadow application's record of stopped services. The second calls onInputsChanged
 * directly on a created service and records which supported-state values reach its listeners. The
 * nested Listener stands in for a remote listener: with a list it records each value, and without
 * one it throws RemoteException, so the test also shows that a failing listener ahead in the list
 * does not keep the next one from hearing.
 */
package com.google.android.apps.scone.satellite.configservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import unnamed.SatelliteConfigListener;
import unnamed.SatelliteEnablementInputs;
import unnamed.SatelliteModemConfig;
import unnamed.SatellitePointingConfig;

/**
 * The config service registers its persistent-logging callback while it runs, and on the way
 * down stops the keep-alive service and takes the callback back.
 */
@RunWith(RobolectricTestRunner.class)
public class SatelliteConfigServiceTest {
  @Test
  public void bindRegistersAndDestroyStopsKeepAlive() {
    ServiceController<SatelliteConfigService> controller =
        Robolectric.buildService(SatelliteConfigService.class, new Intent()).create().bind();
    SatelliteConfigService service = controller.get();
    // Runs work that create and bind posted to the main looper, so the listener count below sees
    // it.
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(service.onBind(new Intent()));
    // Exactly one callback is registered with the logging helper while the service is bound.
    assertEquals(1, service.loggingHelper.listeners.size());

    controller.unbind().destroy();
    // The shadow application keeps the intents of stopped services in order, and the first one
    // must name the keep-alive service.
    Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
    assertEquals(
        "com.google.android.apps.scone.satellite.keepalive.KeepAliveService",
        stopped.getComponent().getClassName());
    // The same destroy also takes the callback back, leaving the helper with no listeners.
    assertTrue(service.loggingHelper.listeners.isEmpty());
  }

  @Test
  public void listenersHearOnlyAChangeOfTheFullyEnabledStatePastAFailingOne() {
    // Created but never bound, so only the listeners added below are registered.
    SatelliteConfigService service =
        Robolectric.buildService(SatelliteConfigService.class, new Intent()).create().get();
    // The device's own inputs would reach the listeners too: only the changes below do.
    service.enablementManager.removeListener(service);
    List<Boolean> heard = new ArrayList<>();
    // The failing listener goes first, so the recorded values only come through if the service
    // carries on past its RemoteException.
    service.listeners.add(new Listener(null));
    service.listeners.add(new Listener(heard));
    SatelliteEnablementInputs on = new SatelliteEnablementInputs(true, true, true, true);
    // Differs from on only in the third input, which makes the state not fully enabled.
    SatelliteEnablementInputs off = new SatelliteEnablementInputs(true, true, false, true);

    // With no previous inputs, the fully enabled state counts as a change and true is heard.
    service.onInputsChanged(Optional.empty(), on);
    // A new instance with equal values is heard as no change, so the check does not rest on object
    // identity.
    service.onInputsChanged(Optional.of(on), new SatelliteEnablementInputs(true, true, true, true));
    service.onInputsChanged(Optional.of(on), off);
    // Trace: true from the first call, nothing from the second, false from the third.
    assertEquals(Arrays.asList(true, false), heard);
  }

  /** Records what it hears; without a list it fails as a dead remote listener does. */
  private static final class Listener implements SatelliteConfigListener {
    private final List<Boolean> heard;

    /**
     * A null list makes this the failing listener.
     */
    Listener(List<Boolean> heard) {
      this.heard = heard;
    }

    @Override
    public void onSatelliteSupportedStateChanged(boolean supported) throws RemoteException {
      if (heard == null) {
        throw new RemoteException("dead");
      }
      heard.add(supported);
    }

    @Override public void onCurrentSatellitePointingConfigChanged(SatellitePointingConfig config) {}
    @Override public void onModemConfigChanged(SatelliteModemConfig config) {}
    @Override public void onPersistentLoggingStateChanged(boolean enabled) {}
    @Override public void onReset() {}
    @Override public void onSatelliteMetricsSnapshotRequested() {}
    /**
     * No binder lies behind this listener.
     */
    @Override public IBinder asBinder() { return null; }
  }
}
