/*
 * LockScreenReceiver casts its injector to this type and hands itself over.
 */
package unnamed;

public interface LockScreenReceiverInjector {
    void inject(LockScreenReceiver receiver);
}
