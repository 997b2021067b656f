/*
 * Activity base that lazily creates one mar component manager and hands out its c() result through
 * c(). It calls the manager's d() in onCreate and b() in onDestroy. A ComponentInjector is
 * registered at construction, and the view-model factory is wrapped through InjectionHelpers.k.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public class HiltBaseActivity extends AppCompatActivity implements mcb {
    private volatile mar componentManagerInstance;
    private final Object componentLock;
    public boolean injected;

    public HiltBaseActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // Registering in the constructor puts the listener in place before the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new ComponentInjector(this, 4));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return InjectionHelpers.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object c() {
        return this.ca().c();
    }

    @Override
    public final mar ca() {
        // Double-checked on a volatile field under componentLock, so concurrent callers share a
        // single mar.
        if(this.componentManagerInstance == null) {
            synchronized(this.componentLock) {
                if(this.componentManagerInstance == null) {
                    this.componentManagerInstance = new mar(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.ca().d();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        this.ca().b();
    }
}
