/*
 * Activity base for the preference-hosting gateway screen. It registers a type-2 ActivityInjector
 * so injection runs once when the context arrives. In onCreate it sets its layout and then reports
 * creation to a lazily built ActivityComponentManager. On destruction it reports that too, after
 * the superclass. ContextComponentLocator wraps the superclass view-model factory.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public class SettingsGatewayPrefBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public boolean injected;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public SettingsGatewayPrefBaseActivity() {
        injected = false;
        // Type 2 routes ActivityInjector to the SettingsGatewayPrefBaseActivity branch, which
        // casts back to this class.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextComponentLocator.activityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: after the first call, the unlocked check returns the existing
        // manager; the locked recheck prevents a second instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base's frame: the container its screen commits the preference fragment into.
        setContentView(R.layout.settings_gateway_pref_activity);
        // Called after both super.onCreate and setContentView, so the layout exists before the
        // manager is told of creation.
        componentManager().onActivityCreated();
    }

    @Override
    protected final void onDestroy() {
        // The superclass finishes its onDestroy first, and only then is the component manager
        // notified.
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }
}
