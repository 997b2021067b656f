/*
 * Gives, per kind, the ComponentName of one activity in the context's package: kind 0
 * SettingsGatewayActivity, kind 1 PointingUiActivity and any other kind
 * SettingsGatewayPrefActivity. The context is fetched from the provider on every get, so each call
 * builds a new name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiActivity;
import com.google.android.apps.scone.satellite.settings.gateway.SettingsGatewayActivity;
import com.google.android.apps.scone.satellite.settings.gateway.SettingsGatewayPrefActivity;

public final class ActivityComponentNameFactory implements InstanceProvider {
    private final int type;
    private final jni contextProvider;

    public ActivityComponentNameFactory(jni contextProvider, int type) {
        this.type = type;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return getComponentName();
    }

    public final ComponentName getComponentName() {
        switch (type) {
            case 0:
                // The provider must be a ContextProvider; any other class throws
                // ClassCastException here.
                Context context = ((ContextProvider) contextProvider).getContext();
                return new ComponentName(context, SettingsGatewayActivity.class);
            case 1:
                Context context2 = ((ContextProvider) contextProvider).getContext();
                return new ComponentName(context2, PointingUiActivity.class);
            default:
                Context context3 = ((ContextProvider) contextProvider).getContext();
                return new ComponentName(context3, SettingsGatewayPrefActivity.class);
        }
    }
}
