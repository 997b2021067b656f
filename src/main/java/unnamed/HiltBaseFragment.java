/*
 * Preference fragment base that wraps its context in a FragmentViewContext, lazily creates one mbc
 * component manager, and injects the settings fragment's two repositories on attach. Each onAttach
 * overload runs the same order: set up the wrapper, call ca().b(), then inject. getContext returns
 * the stored wrapper, while inflation builds a new FragmentViewContext around the inflater. The
 * wrapper is built once, and the injected flag limits injection to one pass per fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import com.google.common.util.concurrent.ListeningExecutorService;

public abstract class HiltBaseFragment extends PreferenceFragmentCompat implements mcb {
    private ContextWrapper contextWrapper;
    private volatile mbc componentManagerInstance;
    private boolean contextInjected;
    private final Object lock;
    private boolean injected;

    public HiltBaseFragment() {
        super();
        this.contextInjected = false;
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so null is returned unless contextInjected
        // was already set; a fragment that had a wrapper can still return it after its host
        // context is gone.
        if(super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initContextIfNeeded();
        return this.contextWrapper;
    }


    private final void initContextIfNeeded() {
        // Only the first call builds the wrapper; contextInjected is fixed from InjectionHelpers.n
        // at that same moment.
        if(this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentViewContext(context, this);
            this.contextInjected = InjectionHelpers.n(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return InjectionHelpers.l(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or when the wrapper's mbc.a(...) is this
        // same activity; otherwise InjectionHelpers.g receives false together with the message.
        InjectionHelpers.g(contextWrapper == null || mbc.a(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initContextIfNeeded();
        this.ca().b();
        this.injectIfNeeded();
    }

    @Override
    public final mbc ca() {
        if(this.componentManagerInstance == null) {
            synchronized(this.lock) {
                if(this.componentManagerInstance == null) {
                    this.componentManagerInstance = new mbc(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected final void injectIfNeeded() {
        // injected is set before the work, so a second onAttach skips injection and a failure
        // part-way is not retried.
        if(!this.injected) {
            this.injected = true;
            Object component = this.c();
            // Because of this cast, the only subclass this base works with is
            // PrivateNetworkSettingsFragment; any other subclass throws ClassCastException here.
            PrivateNetworkSettingsFragment fragment = (PrivateNetworkSettingsFragment)this;
            SatelliteComponent singleton = ((CompositeBindings)component).appHolder;
            fragment.privateNetworkSettingsRepository = singleton.settingsRepository();
            // The static reads below keep the classes' initialization before construction.
            Object settingsModelInit = DefaultPrivateNetworkProfileRepository.logger;
            androidx.datastore.core.DataStore dataStore = (androidx.datastore.core.DataStore)singleton.dataStoreProvider.a();
            AppContextModule contextModule = singleton.contextHolder;
            Object policyProviderInit = McmPrivateNetworkProfileRepository.logger;
            CoroutineContext policyContext = (CoroutineContext)singleton.coroutineContextProvider.a();
            Object clientInit = ManagedConfigurationClientProviderImpl.logger;
            ListeningExecutorService executor = (ListeningExecutorService)singleton.dD.get();
            CoroutineContext clientContext = (CoroutineContext)singleton.coroutineContextProvider.a();
            Context context = (Context)contextModule.a;
            // Objects are built in dependency order: the client from the context, executor and a
            // coroutine context; the policy provider from the client; and the profile repository
            // from the data store, policy provider and scope.
            ManagedConfigurationClientProviderImpl client = new ManagedConfigurationClientProviderImpl(context, executor, clientContext);
            McmPrivateNetworkProfileRepository policyProvider = new McmPrivateNetworkProfileRepository(context, policyContext, client);
            CoroutineScope scope = (CoroutineScope)singleton.coroutineScopeProvider.a();
            fragment.privateNetworkProfileRepository = new DefaultPrivateNetworkProfileRepository(dataStore, policyProvider, scope);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a FragmentViewContext around the inflater instead of
        // the plain host context.
        return layoutInflater.cloneInContext(new FragmentViewContext(layoutInflater, this));
    }

    @Override
    public final Object c() {
        return this.ca().c();
    }

    @Override
    public final void onAttach(Context context) {
        // Both overloads may run for one attach; the wrapper null check and the injected flag keep
        // the wrapper from being rebuilt and the repositories from being injected twice.
        super.onAttach(context);
        this.initContextIfNeeded();
        this.ca().b();
        this.injectIfNeeded();
    }
}
