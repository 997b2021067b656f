package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * The base of the pointing tooltip activity (TooltipActivity): once the activity's context is
 * available, ComponentInjector (17) injects it from the activity's component, which
 * ActivityComponentManager makes from the application's; its view models come from the factory the
 * component gives (see InjectionHelpers.k).
 */
public class TooltipActivityBase extends LocaleContextActivity implements ComponentInjected {
    public boolean injected;
    private final Object componentLock;
    private volatile ActivityComponentManager componentManager;

    public TooltipActivityBase() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ComponentInjector(this, 17));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return InjectionHelpers.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle bundle) {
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
