/*
 * Base for a preference-screen fragment that connects itself to a generated component. On attach,
 * it builds a FragmentViewContext around the host context, tells the lazily created
 * FragmentComponentManager that the fragment is attached, and then injects into the
 * PreferenceContentFragment subclass once. getContext and onGetLayoutInflater hand out
 * FragmentViewContext wrappers rather than the plain context. The view-model factory is the
 * superclass factory wrapped by ContextComponentLocator. The component manager is created at most
 * once under a lock, while the context wrapper and the injected flag are set once per instance on
 * the attach path.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.preference.PreferenceFragmentCompat;

abstract class AbstractPreferenceHostFragment extends PreferenceFragmentCompat implements GeneratedComponentManager {

    /**
     * Private monitor used only by componentManager() while it creates the manager the first time.
     */
    private final Object componentManagerLock;
    /**
     * Built by ensureContext on first need and reused afterwards, so every caller of getContext
     * gets the same wrapper instance.
     */
    private ContextWrapper contextWrapper;
    private boolean injected;
    /**
     * Read from ContextComponentLocator when the wrapper is built. When true, getContext keeps
     * returning the cached wrapper even after the base context has gone null.
     */
    private boolean disableGetContext;
    /**
     * Volatile, so a thread whose unlocked check in componentManager() sees a non-null value also
     * sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    public AbstractPreferenceHostFragment() {
        componentManagerLock = new Object();
        injected = false;
        disableGetContext = false;
    }

    /**
     * Reads super.getContext(), so it must run after super.onAttach has given the fragment a host.
     * Later calls do nothing because the wrapper already exists.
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
        // Until the first ensureContext the flag is false, so a detached fragment returns null
        // rather than wrapping a null base. Example: flag false and base null gives null; a
        // non-null base gives the cached or newly built wrapper.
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
        // super.onAttach runs first so that ensureContext sees the host context instead of null.
        super.onAttach(context);
        ensureContext();
        // The manager is told of the attach before injectIfNecessary asks it for the component.
        componentManager().onFragmentAttached();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a first attach the wrapper is still null and the condition holds. On any later
        // attach, the old wrapper must resolve to this same activity.
        ContextComponentLocator.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        componentManager().onFragmentAttached();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a FragmentViewContext built from the inflater and
        // this fragment, instead of the plain inflater's context.
        return inflater.cloneInContext(new FragmentViewContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: once the field is set, the unlocked read skips the lock. The
        // second read inside the lock stops two threads that both saw null from building two
        // managers.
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
        // The flag is set before any work, so re-attaching does not inject again, and it stays set
        // even if a cast below throws.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // The runtime object must be a PreferenceContentFragment and the component a
            // CompositeBindings; otherwise these casts throw ClassCastException.
            PreferenceContentFragment contentFragment = (PreferenceContentFragment) this;
            SatelliteComponent sconeAppComponent = ((CompositeBindings) component).appHolder;
            FragmentDependency fragmentDependency = (FragmentDependency) sconeAppComponent.fragmentDependencyProvider.get();
            contentFragment.contextHolder = ProviderUtil.lazy(sconeAppComponent.j);
        }
    }
}
