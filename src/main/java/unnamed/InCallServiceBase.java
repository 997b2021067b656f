/*
 * InCallService base whose first onCreate, before super.onCreate, fills fields of the StateService
 * from the singleton component. These are a lazily resolved device-state provider and a map from
 * broadcast actions to receivers. The injected flag limits this to once per instance. The cast to
 * StateService throws ClassCastException on any other subclass.
 */
package unnamed;

import android.telecom.InCallService;

import com.google.android.apps.scone.coex.StateService;
import com.google.common.collect.ImmutableMap;

public class InCallServiceBase extends InCallService implements mcb {
  private final Object lock = new Object();

  private volatile mbs componentManager;

  private boolean injected = false;

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      Object component = c();
      StateService service = (StateService) this;
      SatelliteComponent singletonComponent = ((ServiceBindings) component).appHolder;
      service.deviceStateProvider = (ControllerProvider) mcf.b(singletonComponent.lazyDependencyProvider);
      jni usbPortChangedProvider = singletonComponent.gG;
      // Maps each broadcast action to its receiver from the singleton component; the finished map
      // becomes service.pendingListeners. Each action is added exactly once.
      kgm handlers = new kgm();
      handlers.e("android.hardware.usb.action.USB_PORT_CHANGED", usbPortChangedProvider.b());
      handlers.e(
          "android.net.wifi.WIFI_STATE_CHANGED",
          singletonComponent.gH.b());
      handlers.e(
          "android.net.wifi.WIFI_AP_STATE_CHANGED",
          singletonComponent.gI.b());
      handlers.e(
          "android.intent.action.BATTERY_CHANGED",
          singletonComponent.gJ.b());
      handlers.e(
          "android.bluetooth.pan.profile.action.CONNECTION_STATE_CHANGED",
          singletonComponent.gK.b());
      handlers.e(
          "android.bluetooth.action.TETHERING_STATE_CHANGED",
          singletonComponent.gL.b());
      handlers.e(
          "android.bluetooth.adapter.action.STATE_CHANGED",
          singletonComponent.gM.b());
      // The built map is stored as pendingListeners on the service, so the receivers can be looked
      // up by action.
      service.pendingListeners = handlers.b();
      FrequencyController dependency =
          (FrequencyController) singletonComponent.serviceDependencyProvider.a();
    }
    super.onCreate();
  }

  @Override
  public final Object c() {
    return ca().c();
  }

  /**
   * Double-checked locking on a volatile field builds the manager once, even if several threads
   * ask for it at the same time.
   */
  @Override
  public final mbs ca() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new mbs(this);
        }
      }
    }
    return componentManager;
  }
}
