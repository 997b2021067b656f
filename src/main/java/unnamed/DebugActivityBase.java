/*
 * Lazily creates one ActivityComponentManager per activity and serves the generated component from
 * it; onCreate requests that component once, before the framework's onCreate runs.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.scone.coex.DebugActivity;

public class DebugActivityBase extends Activity
        implements ComponentHolder2 {
    private volatile ActivityComponentManager component;
    private final Object componentLock = new Object();

    @Override
    public final ActivityComponentManager componentHolder() {
        // Double-checked locking: the volatile field lets later callers skip the lock once it is
        // set, and the second check inside stops two racing threads from each building a manager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder().generatedComponent();
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        // Hands the retained manager's component to the framework so it outlives a configuration
        // change.
        return componentHolder().retainedComponentManager.generatedComponent();
    }

    private boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            // The cast throws ClassCastException unless this instance is a DebugActivity.
            DebugActivity debugActivity = (DebugActivity) this;
        }
        super.onCreate(savedInstanceState);
    }
}
