/*
 * Activity base class matching InjectableActivity except that its ComponentInjector uses variant
 * 7. A mar manager is created once, under componentLock, on the first ca() call. c() delegates to
 * that manager, and the create and destroy callbacks call its d() and b() after the superclass
 * methods.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public class InjectableFragmentActivity extends ComponentActivity implements mcb {
	private volatile mar componentManager;
	private final Object componentLock;
	public boolean injected;
	public InjectableFragmentActivity() {
		this.componentLock = new Object();
		this.injected = false;
		addOnContextAvailableListener(new ComponentInjector(this, 7));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ContextComponentLocator.k(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object c() {
		return ca().c();
	}

	@Override
	public final mar ca() {
		// The second null check inside the lock stops two threads that both passed the first check
		// from creating two managers.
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ca().d();
	}

	@Override
	protected final void onDestroy() {
		super.onDestroy();
		ca().b();
	}
}
