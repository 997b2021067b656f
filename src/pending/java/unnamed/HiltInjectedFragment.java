package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltInjectedFragment extends bp implements mcb {
    private ContextWrapper contextWrapper;
    private volatile mbc componentManager;
    private boolean hasContext = false;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    /**
     * Built once. hasContext stores the mdk.n result for the first base context, and u() relies on
     * it after super.u() turns null.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            Context baseContext = super.u();
            contextWrapper = new mbt(baseContext, this);
            hasContext = mdk.n(super.u());
        }
    }

    public HiltInjectedFragment() {
        super();
    }

    @Override
    public final LayoutInflater b(Bundle bundle) {
        LayoutInflater layoutInflater = ah();
        return layoutInflater.cloneInContext(new mbt(layoutInflater, this));
    }

    @Override
    public final bvh J() {
        return mdk.l(this, super.J());
    }

    @Override
    public final void cb(Context context) {
        super.cb(context);
        initializeContext();
        ca().b();
        injectFragment();
    }

    @Override
    public final void R(Activity activity) {
        super.R(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to an activity other than the one already wrapped fails this check.
        mdk.g(contextWrapper == null ||
                        mbc.a(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeContext();
        ca().b();
        injectFragment();
    }

    protected final void injectFragment() {
        // Both cb() and R() call this method, and the flag makes injection run at most once.
        if (!injectionDone) {
            injectionDone = true;
            Object component = c();
            // This cast requires the instance to be a CarrierSettingsGatewayFragment; any other
            // subclass throws ClassCastException.
            CarrierSettingsGatewayFragment fragment =
                    (CarrierSettingsGatewayFragment) this;
            SatelliteComponent singletonComponent = ((CompositeBindings) component).appHolder;
            fragment.application =
                    mbv.c(singletonComponent.contextHolder);
            fragment.carrierSettings =
                    (hnf) singletonComponent.carrierSettingsProvider.a();
        }
    }

    @Override
    public final Context u() {
        // Returns null only when there is no base context and hasContext is false. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.u() == null && !hasContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }


    @Override
    public final mbc ca() {
        // Double-checked locking on the volatile field creates a single mbc, visible to all
        // threads.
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
