/*
 * ComponentActivity that builds its ActivityComponentManager lazily, the first time one is asked
 * for. It registers a DeferredInjector when the context becomes available and wraps the default
 * ViewModel factory through CloseHelper. In onCreate, and only when the application is a
 * ComponentSource, it gets a SavedStateHolder from the manager and fills in its extras if the
 * holder reports itself invalid. onDestroy clears that holder.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.ComponentActivity;

import android.os.Bundle;

public class InjectingActivity extends ComponentActivity implements ComponentManagerHolder {
    private final Object componentLock;
    private SavedStateHolder activityComponent;
    /**
     * Volatile, so the unlocked first check in getComponentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    public boolean hasInjected;

    public InjectingActivity() {
        componentLock = new Object();
        hasInjected = false;
        addOnContextAvailableListener(new DeferredInjector(this, 4));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CloseHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while no manager exists yet, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With any other application type the holder stays null, so onDestroy skips clear.
        if (getApplication() instanceof ComponentSource) {
            this.activityComponent = getComponentManager().getSavedStateHolder();
            if (this.activityComponent.isInvalid()) {
                this.activityComponent.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Read once into a local, so the null check and the clear act on the same reference.
        SavedStateHolder holder = this.activityComponent;
        if (holder != null) {
            holder.clear();
        }
    }
}
