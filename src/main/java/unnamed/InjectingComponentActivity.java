/*
 * Activity that lazily creates one ActivityComponentManager behind a lock and adds a
 * DeferredInjector as a context-available listener. It routes the default ViewModel factory
 * through CloseHelper. When the application is a ComponentSource, onCreate takes the manager's
 * SavedStateHolder and sets its extras to the default creation extras if the holder is invalid.
 * onDestroy clears the holder if it was ever set.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.ComponentActivity;

import android.os.Bundle;

public class InjectingComponentActivity extends ComponentActivity implements ComponentManagerHolder {
    private final Object componentLock;
    private SavedStateHolder componentHolder;
    /**
     * Volatile publication is what makes the unsynchronized null check in getComponentManager
     * sound.
     */
    private volatile ActivityComponentManager componentManager;
    public boolean hasInjected;

    public InjectingComponentActivity() {
        componentLock = new Object();
        hasInjected = false;
        addOnContextAvailableListener(new DeferredInjector(this, 5));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CloseHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager getComponentManager() {
        // Fast path without locking; the inner check under componentLock keeps a racing thread
        // from building a second manager.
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only then is componentHolder assigned; otherwise it stays null for the whole lifetime.
        if (getApplication() instanceof ComponentSource) {
            this.componentHolder = getComponentManager().getSavedStateHolder();
            if (this.componentHolder.isInvalid()) {
                this.componentHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // onDestroy clears only a holder that onCreate actually obtained.
        SavedStateHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
