package unnamed;

import com.google.android.apps.scone.awareness.AwarenessStartupReceiver;

/**
 * An entry point of the application's component: h injects a AwarenessStartupReceiver's fields.
 */
public interface AwarenessStartupReceiverInjector extends StartupReceiverInjector {
    void h(AwarenessStartupReceiver receiver);

    @Override
    default void injectAwarenessStartupReceiver(AwarenessStartupReceiver receiver) {
        h(receiver);
    }
}
