/*
 * In-call service that, on first creation, pulls bindings from its lazily built component and
 * fills two fields of the StateService subclass: a controller provider over device state, and a
 * map from broadcast action strings to listeners. Injection runs before super.onCreate, so both
 * fields are set before the framework's creation steps continue.
 */
package unnamed;

import android.content.Context;
import android.telecom.InCallService;

import com.google.android.apps.scone.coex.StateService;
import com.google.common.collect.ImmutableMap;

public class StateInCallService extends InCallService
        implements ComponentHolder2 {
    private volatile ComponentManager component;
    private final Object componentLock = new Object();

    @Override
    public final ComponentManager componentManager() {
        // Checked twice so only one ComponentManager is built even when threads race here; the
        // volatile field makes the finished manager visible without taking the lock.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private boolean injected = false;

    @Override
    public void onCreate() {
        // This flag keeps injection to a single run per instance even if onCreate is reached
        // again.
        if (!this.injected) {
            this.injected = true;
            Object c = generatedComponent();
            // Casting through Object lets this compile; it throws ClassCastException at runtime
            // unless the instance is a StateService.
            StateService stateService = (StateService) (Object) this;
            ServiceBindings serviceBindings = (ServiceBindings) c;
            // Every later lookup in this block, the context and all seven listener providers, goes
            // through this SatelliteComponent.
            SatelliteComponent satelliteComponent = serviceBindings.appHolder;
            DeviceStateHelper deviceStateHelper =
                    new DeviceStateHelper((Context) satelliteComponent.contextHolder.a);
            // The helper is wrapped in a ValueProvider, then adapted to the controller provider
            // type the field expects.
            stateService.deviceStateProvider = ProviderUtil.toControllerProvider(new ValueProvider(deviceStateHelper));
            ImmutableMapBuilder builder = new ImmutableMapBuilder();
            // Each listener is fetched from its provider at this point, once per creation, and
            // stored under the Android broadcast action it handles.
            builder.put("android.hardware.usb.action.USB_PORT_CHANGED",
                    (IntentListener) satelliteComponent.usbPortProvider.get());
            builder.put("android.net.wifi.WIFI_STATE_CHANGED",
                    (IntentListener) satelliteComponent.wifiStateProvider.get());
            builder.put("android.net.wifi.WIFI_AP_STATE_CHANGED",
                    (IntentListener) satelliteComponent.wifiApStateProvider.get());
            builder.put("android.intent.action.BATTERY_CHANGED",
                    (IntentListener) satelliteComponent.batteryProvider.get());
            builder.put("android.bluetooth.pan.profile.action.CONNECTION_STATE_CHANGED",
                    (IntentListener) satelliteComponent.panConnectionProvider.get());
            builder.put("android.bluetooth.action.TETHERING_STATE_CHANGED",
                    (IntentListener) satelliteComponent.tetheringProvider.get());
            builder.put("android.bluetooth.adapter.action.STATE_CHANGED",
                    (IntentListener) satelliteComponent.btStateProvider.get());
            // The built map replaces whatever pendingListeners held before.
            stateService.pendingListeners = builder.build();
        }
        super.onCreate();
    }
}
