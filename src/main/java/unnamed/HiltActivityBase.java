/*
 * Activity base that lazily creates one mar per instance and registers a ComponentInjector of kind
 * 19 in its constructor, to run once a context is available. onCreate calls ca().d() after
 * super.onCreate, and onDestroy calls ca().b() after super.onDestroy.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public class HiltActivityBase extends AppCompatActivity
        implements mcb {
    private volatile mar componentManager;
    private final Object componentLock = new Object();
    public boolean injectionDone = false;

    public HiltActivityBase() {
        super();
        addOnContextAvailableListener(new ComponentInjector(this, 19));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return InjectionHelpers.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object c() {
        return ca().c();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ca().d();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        ca().b();
    }

    @Override
    public final mar ca() {
        // Double-checked locking on the volatile field, so concurrent first callers still get one
        // mar.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new mar(this);
                }
            }
        }
        return componentManager;
    }
}
