/*
 * An activity base that lazily builds one ActivityComponentManager per instance and ties it to the
 * lifecycle: onCreate and onDestroy forward to the manager after the superclass call, and
 * generatedComponent and the view-model factory are served through it. Injection is started by a
 * ComponentInjector registered as a context-available listener in the constructor.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public class PointingActivityBase extends LocaleContextActivity implements ComponentInjected
{
    public boolean injected;
    private final Object componentLock;
    private volatile ActivityComponentManager componentManager;
    
    public PointingActivityBase() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ComponentInjector(this, 10));
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextWrapperHelper.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.getComponentManager().onCreated();
    }
    
    @Override
    protected final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().onDestroyed();
    }

    @Override
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built manager, and the second check inside the lock stops two threads from both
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
}
