/*
 * Gives a preference screen injected dependencies: both onAttach overloads wrap the host context,
 * call ca().b() on the lazily made mbc, and then inject, in that order. getContext and
 * onGetLayoutInflater both return FragmentViewContext wrappers, so preferences and views inflated
 * here see the wrapped context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Injecting base of SettingsGatewayPrefFragment, in the form of the other preference fragment
 * bases: it wraps the fragment's context once, and on the first attach gives the fragment the
 * application.
 */
public abstract class SettingsGatewayBasePreferenceFragment extends PreferenceFragmentCompat
        implements mcb {
    private ContextWrapper contextWrapper;
    private volatile mbc componentManager;
    /**
     * Set once, together with the wrapper, from InjectionHelpers.n; getContext relies on it after
     * super.getContext() has turned null.
     */
    private boolean hasContext = false;
    private final Object componentLock = new Object();
    /**
     * Guards injectFragment, which both onAttach overloads call.
     */
    private boolean injectionDone = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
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
        // The first attach has no wrapper and passes; a later attach passes only when mbc.a of the
        // existing wrapper is this same activity.
        InjectionHelpers.g(contextWrapper == null || mbc.a(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        ca().b();
        injectFragment();
    }

    private void initializeContext() {
        // Later attaches keep the first wrapper even when the base context changes, which is why
        // onAttach(Activity) compares the activity beforehand.
        if (contextWrapper == null) {
            contextWrapper = new FragmentViewContext(super.getContext(), this);
            hasContext = InjectionHelpers.n(super.getContext());
        }
    }

    /** Runs once; only a SettingsGatewayPrefFragment is injected here, any other subclass fails the cast. */
    protected final void injectFragment() {
        if (!injectionDone) {
            injectionDone = true;
            Object component = c();
            SettingsGatewayPrefFragment fragment = (SettingsGatewayPrefFragment) this;
            SatelliteComponent singletonComponent = ((CompositeBindings) component).appHolder;
            fragment.application = ApplicationBinding.c(singletonComponent.contextHolder);
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and the first attach recorded hasContext as
        // false.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final mbc ca() {
        // Double-checked locking on the volatile field gives this fragment a single mbc.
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
