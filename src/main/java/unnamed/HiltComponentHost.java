/*
 * Activity that shows the gateway preference layout and manages a lazily created mar. A
 * ComponentInjector of kind 20 is registered in the constructor to run once a context is
 * available. onCreate sets the content view before calling ca().d(), and onDestroy calls ca().b()
 * after super.onDestroy.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public class HiltComponentHost extends AppCompatActivity
        implements mcb {

    private volatile mar componentManager;

    private final Object componentLock = new Object();

    public HiltComponentHost() {
        this.addOnContextAvailableListener(new ComponentInjector(this, 20));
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
    public final mar ca() {
        // The volatile field is read without the lock once it is set, and checked again under
        // componentLock so that only one mar is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new mar(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base's frame: the container its screen commits the preference fragment into.
        setContentView(R.layout.settings_gateway_pref_activity);
        ca().d();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        ca().b();
    }

    public boolean injectionDone = false;
}
