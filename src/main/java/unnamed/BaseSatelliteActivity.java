/*
 * Activity base that registers a ComponentInjector in its constructor and builds one mar component
 * manager per activity on first use. It calls that manager after super.onCreate and after
 * super.onDestroy. Its default ViewModel factory is passed through InjectionHelpers.k.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/** An {@code Activity} base starting point that adds dependency injection. */
public class BaseSatelliteActivity extends UpdateDialogBase implements mcb {
    public boolean injected = false;

    private volatile mar componentManager;
    private final Object componentManagerLock = new Object();

    /** Returns the component manager, creating it on first use. */
    @Override
    public final mar ca() {
        // Double-checked locking: the volatile field lets later calls skip the lock. The second
        // null test inside the lock stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new mar(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object c() {
        return ca().c();
    }

    public BaseSatelliteActivity() {
        addOnContextAvailableListener(new ComponentInjector(this, 15));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ca().d();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ca().b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return InjectionHelpers.k(this, super.getDefaultViewModelProviderFactory());
    }
}
