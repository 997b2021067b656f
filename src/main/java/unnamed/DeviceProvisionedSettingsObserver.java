/*
 * Keeps a satellite registration job in step with the global DEVICE_PROVISIONED setting and with
 * the satellite supported and provision state callbacks from the registrar. A content observer on
 * that setting and a supported-state report of true both lead to triggerRegistration.
 * triggerRegistration posts a MultiTaskRunnable3 task that schedules or cancels the job. A
 * supported state of true also adds the provision-state callback, and a provision state of true
 * removes the observer and both callbacks. Three Boolean flags record what is registered, and
 * every method that reads or writes them is synchronized on this instance, so register and
 * unregister calls from different threads see one consistent state.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.provider.Settings;

import java.util.concurrent.Executor;

public final class DeviceProvisionedSettingsObserver extends ContentObserver implements ProvisionStateListener, SupportedStateListener {

    /**
     * A single logger: LOGGER and LOG below are aliases of this same instance, so all three names
     * write to one log.
     */
    public static final kko log = kko.m("com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver");
    public static final kko LOGGER = log;
    public static final kko LOG = log;
    private final Context context;
    private final Executor executor;
    /**
     * Source of the supported and provision state callbacks. Its executor field, not this class's
     * executor, runs the ObserverRunnable tasks that are posted when the registration config flag
     * is on.
     */
    final SatelliteManagerClient registrar;
    /**
     * The boxed flags start false, and each guards one registration. A repeated register or
     * unregister call only logs; it does not register twice or unregister something that is not
     * registered.
     */
    private Boolean settingsObserverRegistered = false;
    private Boolean supportedStateRegistered = false;
    private Boolean provisionStateRegistered = false;

    public DeviceProvisionedSettingsObserver(Context context, Executor executor, SatelliteManagerClient registrar) {
        // No Handler is passed, so the content resolver calls onChange on its own thread instead
        // of posting it to a looper.
        super(null);
        this.context = context;
        this.executor = executor;
        this.registrar = registrar;
    }

    /**
     * The context is handed to the kind-0 MultiTaskRunnable3 as its second operand, where it is
     * used to reach the JobScheduler. The job decision itself always runs on this class's
     * executor, away from the caller's thread.
     */
    private void triggerRegistration(Context context) {
        // When the config flag is on, an ObserverRunnable of kind 12 is also queued on the
        // registrar's executor. The kind-0 job task below is posted either way.
        if (SatelliteConfigHolder.isEnableSettingsObserverAndCallbacksRegistration()) {
            this.registrar.executor.execute(new ObserverRunnable(this, 12));
        }
        executor.execute(new MultiTaskRunnable3(this, context, 0));
    }

    public synchronized void registerForSatelliteSupportedStateChanged() {
        if (supportedStateRegistered) {
            ((kkm) ((kkm) log.f())
                    .j(
                            "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                            "registerForSatelliteSupportedStateChanged",
                            90,
                            "DeviceProvisionedSettingsObserver.java"))
                    .s("Satellite supported state callback already registered");
            return;
        }
        // A return of 0 counts as success. Any other code leaves the flag false, so a later call
        // tries to register again.
        if (this.registrar.registerSupportedStateChanged(this) == 0) {
            supportedStateRegistered = true;
            ((kkm) ((kkm) log.c())
                    .j(
                            "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                            "registerForSatelliteSupportedStateChanged",
                            96,
                            "DeviceProvisionedSettingsObserver.java"))
                    .s("Satellite supported state callback registered");
        }
    }

    private synchronized void registerProvisionStateCallback() {
        if (provisionStateRegistered) {
            ((kkm) ((kkm) log.c())
                    .j(
                            "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                            "registerForSatelliteProvisionStateChanged",
                            113,
                            "DeviceProvisionedSettingsObserver.java"))
                    .s("Satellite provision state callback already registered");
            return;
        }
        // Same rule as for the supported-state callback: only a 0 result marks this callback as
        // registered.
        if (this.registrar.registerProvisionStateChanged(this) == 0) {
            provisionStateRegistered = true;
            ((kkm) ((kkm) log.c())
                    .j(
                            "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                            "registerForSatelliteProvisionStateChanged",
                            120,
                            "DeviceProvisionedSettingsObserver.java"))
                    .s("Satellite provision state callback registered");
        }
    }

    public synchronized void registerObserver() {
        if (!settingsObserverRegistered) {
            // notifyForDescendants is false, so only a change to this exact setting URI reaches
            // onChange.
            context
                    .getContentResolver()
                    .registerContentObserver(
                            Settings.Global.getUriFor(Settings.Global.DEVICE_PROVISIONED),
                            false,
                            this);
            ((kkm) ((kkm) log.f())
                    .j(
                            "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                            "registerObserver",
                            68,
                            "DeviceProvisionedSettingsObserver.java"))
                    .s("Observer registered for DEVICE_PROVISIONED.");
            // The flag is set after the resolver call, so if that call throws the flag stays false
            // and the next call retries.
            settingsObserverRegistered = true;
        } else {
            ((kkm) ((kkm) log.f())
                    .j(
                            "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                            "registerObserver",
                            71,
                            "DeviceProvisionedSettingsObserver.java"))
                    .s("Observer already registered for DEVICE_PROVISIONED.");
        }
    }

    public synchronized void unregisterObserver() {
        if (settingsObserverRegistered) {
            context.getContentResolver().unregisterContentObserver(this);
            settingsObserverRegistered = false;
            ((kkm) ((kkm) log.f())
                    .j(
                            "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                            "unregisterObserver",
                            81,
                            "DeviceProvisionedSettingsObserver.java"))
                    .s("Observer unregistered for DEVICE_PROVISIONED.");
        } else {
            ((kkm) ((kkm) log.f())
                    .j(
                            "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                            "unregisterObserver",
                            83,
                            "DeviceProvisionedSettingsObserver.java"))
                    .s("Observer already unregistered for DEVICE_PROVISIONED.");
        }
    }

    public synchronized void unregisterForSatelliteSupportedStateChanged() {
        if (!supportedStateRegistered) {
            ((kkm) ((kkm) log.c())
                    .j(
                            "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                            "unregisterForSatelliteSupportedStateChanged",
                            103,
                            "DeviceProvisionedSettingsObserver.java"))
                    .s("Satellite supported state callback already unregistered");
            return;
        }
        // The flag is cleared whatever the registrar does, so a later register call always
        // attempts a fresh registration.
        this.registrar.unregisterSupportedStateChanged(this);
        supportedStateRegistered = false;
        ((kkm) ((kkm) log.f())
                .j(
                        "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                        "unregisterForSatelliteSupportedStateChanged",
                        108,
                        "DeviceProvisionedSettingsObserver.java"))
                .s("Satellite supported state callback unregistered");
    }

    private synchronized void unregisterProvisionStateCallback() {
        if (!provisionStateRegistered) {
            ((kkm) ((kkm) log.c())
                    .j(
                            "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                            "unregisterForSatelliteProvisionStateChanged",
                            126,
                            "DeviceProvisionedSettingsObserver.java"))
                    .s("Satellite provision state callback already unregistered");
            return;
        }
        this.registrar.unregisterProvisionStateChanged(this);
        provisionStateRegistered = false;
        ((kkm) ((kkm) log.f())
                .j(
                        "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                        "unregisterForSatelliteProvisionStateChanged",
                        131,
                        "DeviceProvisionedSettingsObserver.java"))
                .s("Satellite provision state callback unregistered");
    }

    /**
     * The config flag picks one of two modes. When it is on, all work goes to an ObserverRunnable
     * of kind 11 on the registrar's executor and the method returns at once. When it is off, both
     * state callbacks are dropped and the job decision is run again.
     */
    public synchronized void resetRegistration() {
        if (SatelliteConfigHolder.isEnableSettingsObserverAndCallbacksRegistration()) {
            this.registrar.executor.submit(new ObserverRunnable(this, 11));
            return;
        }
        // The content observer stays registered, and neither callback is registered again here.
        // They come back only through registerForSatelliteSupportedStateChanged and a later
        // supported-state report.
        unregisterForSatelliteSupportedStateChanged();
        unregisterProvisionStateCallback();
        // The flag is off on this path, so triggerRegistration only posts the kind-0 job task.
        triggerRegistration(context);
    }

    // True while DEVICE_PROVISIONED is still 0, i.e. setup has not finished yet.
    public boolean isDeviceProvisioned() {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0)
                == 0;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // While the config flag is on, setting changes are ignored here.
        if (SatelliteConfigHolder.isEnableSettingsObserverAndCallbacksRegistration()) {
            return;
        }
        // The one-argument overload below always forwards a null uri, so that path ends in this
        // log-and-return.
        if (uri == null) {
            ((kkm) ((kkm) log.h())
                    .j(
                            "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                            "onChange",
                            176,
                            "DeviceProvisionedSettingsObserver.java"))
                    .s("onChange called with null uri");
            return;
        }
        if (uri.equals(Settings.Global.getUriFor(Settings.Global.DEVICE_PROVISIONED))) {
            // isDeviceProvisioned() is false once the setting is non-zero, so registration starts
            // only when the value moves away from 0. A change back to 0 is ignored.
            if (!isDeviceProvisioned()) {
                ((kkm) ((kkm) log.f())
                        .j(
                                "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                                "onChange",
                                181,
                                "DeviceProvisionedSettingsObserver.java"))
                        .s("DEVICE_PROVISIONED changed. SUW complete. Triggerering satellite registration.");
                triggerRegistration(context);
            }
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        if (SatelliteConfigHolder.isEnableSettingsObserverAndCallbacksRegistration()) {
            return;
        }
        onChange(selfChange, null);
    }

    @Override
    public void onSatelliteProvisionStateChanged(boolean isProvisioned) {
        ((kkm) ((kkm) log.f())
                .j(
                        "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                        "onSatelliteProvisionStateChanged",
                        274,
                        "DeviceProvisionedSettingsObserver.java"))
                .v("onSatelliteProvisionStateChanged: %b", isProvisioned);
        // Provisioning is the end state, so the observer and both callbacks are removed. Each
        // unregister method only logs if its registration is already off, so a repeated true
        // report changes nothing.
        if (isProvisioned) {
            ((kkm) ((kkm) log.f())
                    .j(
                            "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                            "onSatelliteProvisionStateChanged",
                            276,
                            "DeviceProvisionedSettingsObserver.java"))
                    .s("Satellite provisioned, unregistering observer and callbacks");
            unregisterObserver();
            unregisterForSatelliteSupportedStateChanged();
            unregisterProvisionStateCallback();
        }
    }

    @Override
    public void onSatelliteSupportedStateChanged(boolean isSupported) {
        ((kkm) ((kkm) log.f())
                .j(
                        "com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver",
                        "onSatelliteSupportedStateChanged",
                        259,
                        "DeviceProvisionedSettingsObserver.java"))
                .v("onSatelliteSupportedStateChanged: %b", isSupported);
        // Example: true registers the provision callback (only a log if it is already registered)
        // and runs the job decision again. False drops only the provision callback and leaves the
        // supported-state callback and the content observer in place.
        if (isSupported) {
            registerProvisionStateCallback();
            triggerRegistration(context);
        } else {
            unregisterProvisionStateCallback();
        }
    }
}
