package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.google.android.apps.scone.coex.TestReceiver;

/**
 * Injection base for {@link TestReceiver}. The receiver calls ensureInjected first in onReceive;
 * the first call hands it to the application's component through its entry point {@link Injector}.
 */
public abstract class TestReceiverBase extends BroadcastReceiver {

    /** The entry point of the application's component that fills a TestReceiver's fields. */
    public interface Injector {
        void injectTestReceiver(TestReceiver receiver);
    }

    /** Volatile so the flag can be read without taking the lock. */
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    protected final void ensureInjected(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    // The cast assumes this object is a TestReceiver.
                    ((Injector) ContextComponentLocator.getComponent(context)).injectTestReceiver((TestReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
