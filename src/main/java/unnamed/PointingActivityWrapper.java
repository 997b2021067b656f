/*
 * Gives an activity its own lazily created ActivityComponentManager, forwards onCreate and
 * onDestroy to it after the superclass runs, and serves generatedComponent and the view-model
 * factory through it. A ComponentInjector, built with 11 instead of the 10 in
 * PointingActivityBase, is added as a context-available listener when the object is constructed.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public class PointingActivityWrapper extends LocaleContextActivity implements ComponentInjected
{
    public boolean injected;
    private final Object componentLock;
    private volatile ActivityComponentManager componentManager;
    
    public PointingActivityWrapper() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ComponentInjector(this, 11));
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
        // The volatile field plus the re-check inside componentLock give exactly one manager per
        // activity even if two threads ask at once; each later call returns without locking.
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
