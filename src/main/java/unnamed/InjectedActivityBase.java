/*
 * An activity base that registers a ComponentInjector for when its context becomes available,
 * lazily creates one ActivityComponentManager per instance, routes the default ViewModel factory
 * through ContextComponentLocator, and tells the manager when the activity is created and
 * destroyed, each time after the framework callback.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public class InjectedActivityBase extends ComponentActivity implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    public boolean started = false;

    public InjectedActivityBase() {
        addOnContextAvailableListener(new ComponentInjector(this, 5));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextComponentLocator.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // unnamed.GeneratedComponentManager
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the second check under componentLock stops two threads from each
        // creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // unnamed.GeneratedComponentManager
    public final Object getComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().onHostCreated();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        getComponentManager().onHostDestroyed();
    }
}
