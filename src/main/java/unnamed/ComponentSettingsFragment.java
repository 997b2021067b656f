/*
 * Fragment base that connects a plain androidx Fragment to a generated component. When the
 * fragment attaches, it wraps the host context in a FragmentViewContext, notifies a lazily created
 * FragmentComponentManager, and then injects into the ContentFragment subclass once. getContext
 * and onGetLayoutInflater return FragmentViewContext wrappers instead of the raw context.
 * ContextComponentLocator wraps the superclass view-model factory. The manager, the context
 * wrapper and the injected flag are each set once per instance.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ComponentSettingsFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {
    private final Object componentManagerLock = new Object();
    /**
     * Created by ensureContext on first use and then shared by getContext for the life of the
     * instance.
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    /**
     * Taken from ContextComponentLocator together with the wrapper. If true, getContext still
     * returns the cached wrapper after the host context becomes null.
     */
    private boolean disableGetContext = false;
    /**
     * Volatile, so the unlocked null check in componentManager() never sees a partly constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    public ComponentSettingsFragment() {
    }

    /**
     * Must run after super.onAttach, because it wraps super.getContext(). Once the wrapper exists,
     * a repeat call is a no-op.
     */
    private final void ensureContext() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new FragmentViewContext(baseContext, this);
            disableGetContext = ContextComponentLocator.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: with no base context and the flag still false, the result is null; with a base
        // context, the result is the single cached wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextComponentLocator.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach comes first so the wrapper is built around the real host context.
        super.onAttach(context);
        ensureContext();
        componentManager().onFragmentAttached();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach, when no wrapper exists yet. Otherwise the stored wrapper must
        // lead back to the activity now attaching.
        ContextComponentLocator.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        componentManager().onFragmentAttached();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a FragmentViewContext, so inflated views receive that
        // wrapper rather than the plain inflater context.
        return inflater.cloneInContext(new FragmentViewContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: at most one manager is built even if two threads race past the
        // first null check.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected final void injectIfNecessary() {
        // Setting the flag first makes later attaches skip injection, even when a cast below
        // fails.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // Requires the instance to be a ContentFragment and the component a CompositeBindings;
            // otherwise these casts throw ClassCastException.
            ContentFragment contentFragment = (ContentFragment) this;
            SatelliteComponent sconeAppComponent = ((CompositeBindings) component).appHolder;
            contentFragment.contextHolder = ProviderUtil.lazy(sconeAppComponent.j);
            FragmentDependency fragmentDependency = (FragmentDependency) sconeAppComponent.fragmentDependencyProvider.get();
        }
    }
}
