/*
 * Performs one-time activity injection when the activity's context becomes available. Each base
 * activity constructs one of these with itself and a type number, then registers it as a
 * context-available listener. onContextAvailable casts the activity to the base chosen by that
 * type, checks and sets that base's public injected flag, and then triggers injection through the
 * base's own component. Because the flag lives on the activity, a second callback for the same
 * instance does nothing.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.google.android.apps.scone.satellite.settings.gateway.CarrierSettingsGatewayWidgetActivity;
import com.google.android.apps.scone.satellite.settings.gateway.SettingsGatewayActivity;
import com.google.android.apps.scone.satellite.settings.gateway.SettingsGatewayPrefActivity;
import com.google.android.apps.scone.speedboost.settings.SettingsActivity;
import com.google.android.apps.scone.speedboost.settings.XfinitySettingsActivity;

/**
 * Listener that injects one activity. The type must match the value the base class passes in its
 * constructor: 0 for SettingsGatewayBaseActivity, 1 for CarrierSettingsGatewayWidgetBaseActivity,
 * 2 for SettingsGatewayPrefBaseActivity, 3 for HiltSettingsActivityBase, and any other value for
 * HiltActivityCompatBase.
 */
public final class ActivityInjector implements ContextAvailableListener {
    /**
     * Held as a plain ComponentActivity and cast in each switch branch to the base class that the
     * type selects.
     */
    final ComponentActivity activity;
    /**
     * Selects the switch branch and never changes after construction.
     */
    private final int type;

    public ActivityInjector(ComponentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable() {
        // Example: SettingsGatewayBaseActivity passes 0, so its listener takes case 0 and casts to
        // that class. A type that does not match the activity's class makes the cast throw
        // ClassCastException.
        switch (type) {
            case 0:
                SettingsGatewayBaseActivity settingsGatewayBaseActivity = (SettingsGatewayBaseActivity) activity;
                if (!settingsGatewayBaseActivity.injected) {
                    // The flag is set before inject is called, so a repeated callback for the same
                    // activity skips this block, even if inject throws.
                    settingsGatewayBaseActivity.injected = true;
                    settingsGatewayBaseActivity.componentManager().inject();
                    SettingsGatewayActivity settingsGatewayActivity = (SettingsGatewayActivity) activity;
                    return;
                }
                return;
            case 1:
                CarrierSettingsGatewayWidgetBaseActivity carrierSettingsGatewayWidgetBaseActivity = (CarrierSettingsGatewayWidgetBaseActivity) activity;
                if (!carrierSettingsGatewayWidgetBaseActivity.injected) {
                    carrierSettingsGatewayWidgetBaseActivity.injected = true;
                    // Same guard-then-inject sequence as case 0, using the widget base activity's
                    // own flag and component manager.
                    carrierSettingsGatewayWidgetBaseActivity.componentManager().inject();
                    CarrierSettingsGatewayWidgetActivity carrierSettingsGatewayWidgetActivity = (CarrierSettingsGatewayWidgetActivity) activity;
                    return;
                }
                return;
            case 2:
                SettingsGatewayPrefBaseActivity settingsGatewayPrefBaseActivity = (SettingsGatewayPrefBaseActivity) activity;
                if (!settingsGatewayPrefBaseActivity.injected) {
                    settingsGatewayPrefBaseActivity.injected = true;
                    settingsGatewayPrefBaseActivity.componentManager().inject();
                    SettingsGatewayPrefActivity settingsGatewayPrefActivity = (SettingsGatewayPrefActivity) activity;
                    return;
                }
                return;
            case 3:
                HiltSettingsActivityBase hiltActivityBase = (HiltSettingsActivityBase) activity;
                if (!hiltActivityBase.injected) {
                    hiltActivityBase.injected = true;
                    // Cases 3 and default use the base's ca() chain rather than
                    // componentManager().inject(), behind the same flag guard.
                    hiltActivityBase.ca().e();
                    SettingsActivity settingsActivity = (SettingsActivity) activity;
                    return;
                }
                return;
            default:
                HiltActivityCompatBase hiltActivityCompatBase = (HiltActivityCompatBase) activity;
                if (!hiltActivityCompatBase.injected) {
                    hiltActivityCompatBase.injected = true;
                    hiltActivityCompatBase.ca().e();
                    XfinitySettingsActivity xfinitySettingsActivity = (XfinitySettingsActivity) activity;
                    return;
                }
                return;
        }
    }
}
