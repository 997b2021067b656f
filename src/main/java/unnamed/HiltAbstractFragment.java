/*
 * Base for a preference fragment that takes part in dependency injection. It lazily creates one
 * mbc, hands out a FragmentViewContext wrapping the host context, and on attach fills the
 * application field of CarrierSettingsGatewayPrefFragment from the singleton component. Each
 * onAttach overload builds the wrapper, calls ca().b() and then injects, in that order. Because
 * injectFragment casts this to CarrierSettingsGatewayPrefFragment, any other subclass fails with a
 * ClassCastException on its first attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

abstract class HiltAbstractFragment extends PreferenceFragmentCompat
        implements mcb {
    private ContextWrapper contextWrapper;
    private volatile mbc componentManager;
    private boolean hasContext = false;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    public HiltAbstractFragment() {
        super();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a FragmentViewContext built around the parent inflater and this
        // fragment, not the raw host context.
        return layoutInflater.cloneInContext(new FragmentViewContext(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return InjectionHelpers.l(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        ca().b();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, when no wrapper exists yet. On a later attach
        // it holds only when the wrapper's base, as read by mbc.a, is this same activity.
        InjectionHelpers.g(contextWrapper == null ||
                        mbc.a(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeContext();
        ca().b();
        injectFragment();
    }

    /**
     * Built once. hasContext stores the InjectionHelpers.n result for the first base context, and getContext()
     * relies on it after super.getContext() turns null.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new FragmentViewContext(baseContext, this);
            hasContext = InjectionHelpers.n(super.getContext());
        }
    }

    protected final void injectFragment() {
        // Both onAttach methods call this method, and the flag makes injection run at most once.
        if (!injectionDone) {
            injectionDone = true;
            Object component = c();
            CarrierSettingsGatewayPrefFragment fragment =
                    (CarrierSettingsGatewayPrefFragment) this;
            // The injected values come from the singleton-level component, reached through
            // appHolder of the composite bindings.
            SatelliteComponent singletonComponent = ((CompositeBindings) component).appHolder;
            CarrierSettingsStore carrierSettings =
                    (CarrierSettingsStore) singletonComponent.carrierSettingsProvider.a();
            fragment.application =
                    ApplicationBinding.c(singletonComponent.contextHolder);
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and hasContext is false, so null is
        // returned. After detach, a true hasContext keeps the wrapper being returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }


    @Override
    public final mbc ca() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under componentLock makes racing callers share one mbc.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new mbc(this);
                }
            }
        }
        return componentManager;
    }


    @Override
    public final Object c() {
        return ca().c();
    }

}
