/*
 * Declares one method that takes the LockScreenReceiver instance to be injected.
 */
package unnamed;

public interface LockScreenReceiverComponent {
    void injectLockScreenReceiver(LockScreenReceiver instance);
}
