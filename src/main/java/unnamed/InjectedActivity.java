/*
 * Creates the activity's component manager lazily, exactly once, and hands every caller that same
 * instance; c() delegates to it. A DeferredInjector is registered in the constructor to run once
 * the context becomes available. onCreate and onDestroy attach and then clear a saved-state holder
 * taken from the manager.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

public class InjectedActivity extends ComponentActivity implements ComponentInjected {

	private final Object lock = new Object();
	/**
	 * volatile, so the double-checked locking in getComponentManager publishes a fully constructed
	 * manager.
	 */
	private volatile ActivityComponentManager componentManagerInstance;
	private SavedStateHolder delegate;
	public boolean injected;

	public InjectedActivity() {
		injected = false;
		addOnContextAvailableListener(new DeferredInjector(this, 3));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return InjectionHelpers.k(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object c() {
		return getComponentManager().c();
	}

	@Override
	protected void onCreate(final Bundle savedState) {
		super.onCreate(savedState);
		// The delegate is set up only when the application is a GeneratedComponentManager and delegate.needsExtras() is true.
		if (this.getApplication() instanceof GeneratedComponentManager && (delegate = getComponentManager().getStateHolder()).needsExtras()) {
			delegate.extras = getDefaultViewModelCreationExtras();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (delegate != null) {
			delegate.clear();
		}
	}

	@Override
	public final ActivityComponentManager getComponentManager() {
		if (componentManagerInstance == null) {
			synchronized (lock) {
				if (componentManagerInstance == null) {
					componentManagerInstance = new ActivityComponentManager(this);
				}
			}
		}
		return componentManagerInstance;
	}

}
