/*
 * A fragment base that wraps the host context in a FragmentScopedContext, lazily creates its
 * FragmentComponentManager, and on attach fills PointingUiFragment's fields from the generated
 * component's bindings. Both onAttach overloads follow the same order: ensure the wrapper, notify
 * the manager, then inject; the injected flag limits injection to once per instance. getContext
 * and the layout inflater hand out the scoped wrapper instead of the raw host context.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

class PointingFragmentBase extends Fragment implements ComponentInjected
{
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;
    
    public PointingFragmentBase() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }
    
    /**
     * Builds the wrapper only once; contextReady records, at that moment, whether the get-context
     * fix is enabled for the host context, and later lets getContext keep returning the wrapper
     * after the host context is gone.
     */
    private final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentScopedContext(super.getContext(), this);
            this.contextReady = ContextWrapperHelper.isGetContextFixEnabled(super.getContext());
        }
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextWrapperHelper.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        boolean b2;
        // b2 starts true and turns false only when a wrapper already exists and its activity
        // differs from the one now attaching, e.g. attaching to a recreated activity fails the
        // check.
        final boolean b = b2 = true;
        if (this.contextWrapper != null) {
            b2 = b;
            if (FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
                b2 = false;
            }
        }
        ContextWrapperHelper.checkState(b2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.getComponentManager().onAttached();
        this.injectIfNeeded();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentScopedContext(inflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.getComponentManager().onAttached();
        this.injectIfNeeded();
    }
    
    @Override
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    
    protected final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            final Object generatedComponent = this.generatedComponent();
            // The cast ties this base to PointingUiFragment as its only usable subclass; any other
            // subclass throws ClassCastException here.
            final PointingUiFragment pointingUiFragment = (PointingUiFragment)this;
            final SatelliteComponent bindings = ((CompositeBindings)generatedComponent).appHolder;
            pointingUiFragment.context = (Context)bindings.contextHolder.a;
            pointingUiFragment.executor = (ListeningExecutorService)bindings.dD.get();
            pointingUiFragment.backgroundExecutor = (ListeningScheduledExecutorService)bindings.dI.get();
            pointingUiFragment.viewModel = (PointingUiController)bindings.ft.get();
            pointingUiFragment.overlayController = (PointingUiLogger)bindings.fh.get();
        }
    }
    
    @Override
    public final Context getContext() {
        // Returns null only while detached with the fix disabled; with the fix enabled a detached
        // fragment still gets the wrapper, and with a host context present the wrapper is built
        // here on first use.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
