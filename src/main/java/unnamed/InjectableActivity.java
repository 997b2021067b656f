/*
 * Activity base class that registers a ComponentInjector with variant 6 when the context becomes
 * available. It builds a mar component manager lazily on the first ca() call and routes c()
 * through it. onCreate calls the manager's d() after the superclass call, and onDestroy calls its
 * b() after the superclass call.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public class InjectableActivity extends ComponentActivity implements mcb {

	/**
	 * Volatile so that the unlocked first check in ca() sees a fully constructed manager once
	 * another thread has set it.
	 */
	private volatile mar componentManager;

	private final Object componentLock;
	public boolean injected;

	public InjectableActivity() {
		this.componentLock = new Object();
		this.injected = false;
		addOnContextAvailableListener(new ComponentInjector(this, 6));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ContextComponentLocator.k(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final mar ca() {
		// Double-checked locking to lazily create the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new mar(this);
                }
            }
        }
        return this.componentManager;
	}

	@Override
	public final Object c() {
		return ca().c();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The manager's d() runs only after super.onCreate has returned.
		ca().d();
	}

	@Override
	protected final void onDestroy() {
		super.onDestroy();
		ca().b();
	}

}
