package unnamed;

/**
 * An entry point of the application's component: m injects a LockScreenReceiver's fields; the
 * receiver calls it inject.
 */
public interface LockScreenReceiverEntryPoint extends LockScreenReceiverInjector {
    void m(LockScreenReceiver receiver);

    @Override
    default void inject(LockScreenReceiver receiver) {
        m(receiver);
    }
}
