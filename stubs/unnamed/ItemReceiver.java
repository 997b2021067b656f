/*
 * Stand-in for the receiver a bundled library copy's merged runnable (DispatchRunnable kind 7)
 * hands one received item to; which library it comes from is not shown. Only accept is called.
 */
package unnamed;

public interface ItemReceiver {
    void accept(ReceivedItem item);
}
