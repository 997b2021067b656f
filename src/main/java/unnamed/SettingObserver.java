/*
 * Watches the secure adaptive-connectivity settings, caches the last enabled state and passes each
 * real change to the entries in observers. onChange does no work itself and only posts a
 * DispatchRunnable3 onto the executor. DispatchRunnable5 kinds 0 and 2 register and unregister
 * this observer, and kind 0 also pushes the initial reading through notifySettingChanged.
 * getSettingKey picks which key is read, and readSetting maps a missing value to true.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import j$.util.Map$_EL;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingObserver extends ContentObserver {

    public final Context context;
    public final ListeningScheduledExecutorService executor;
    /**
     * A ConcurrentHashMap lets entries change while notifySettingChanged iterates, without a
     * ConcurrentModificationException.
     */
    public final Map observers = new ConcurrentHashMap<>();
    public InsEnabledState currentValue;

    /**
     * Guards against double registration; DispatchRunnable5 kinds 0 and 2 flip it.
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);

    public SettingObserver(Context context, ListeningScheduledExecutorService executor) {
        super((android.os.Handler) null);
        this.currentValue = new InsEnabledState(false);
        this.context = context;
        this.executor = executor;
    }

    /**
     * Returns the setting key to use, preferring the WiFi-specific one.
     */
    public final String getSettingKey() {
        // -1 serves as the not-present default, so any stored value, even 0, selects the WiFi key.
        return Settings.Secure.getInt(context.getContentResolver(), "adaptive_connectivity_wifi_enabled", -1) != -1 ?
                "adaptive_connectivity_wifi_enabled" :
                "adaptive_connectivity_enabled";
    }

    /**
     * Notifies observers if the new setting state is different from the current one.
     */
    public final void notifySettingChanged(InsEnabledState newStatus) {
        if (newStatus.isSameState(this.currentValue)) {
            return;
        }

        this.currentValue = newStatus;
        Log.d("INS.SettingObserverImpl", "notifySettingChanged: " + String.valueOf(String.valueOf(this.currentValue)));

        // Each entry in observers is handed to a DispatchBiConsumer built with the new state, and
        // this happens only after currentValue has been updated.
        Map$_EL.forEach(observers, new DispatchBiConsumer(newStatus, 9));
    }

    /**
     * Reads the setting from the content resolver.
     * Defaults to enabled (true) if the setting is not found.
     */
    public final boolean readSetting(String settingKey) {
        try {
            int settingValue = Settings.Secure.getInt(context.getContentResolver(), settingKey);
            // Only the value 1 counts as enabled; 0, 2 or any other stored number reads as false.
            return settingValue == 1;
        } catch (Settings.SettingNotFoundException e) {
            Log.w("INS.SettingObserverImpl", ErrorLogger.wrap(settingKey, "Setting key not found: ", ". Defaulting to true"));
            return true;
        }
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // The work is moved onto the executor, because the null Handler passed to super means
        // onChange is not posted to any particular thread.
        DispatchRunnable3 runnableWrapper = new DispatchRunnable3(this, selfChange, uri, 2);

        executor.execute(runnableWrapper);
    }
}
