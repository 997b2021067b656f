/*
 * Stand-in for the item DispatchRunnable kind 7 hands to its ItemReceiver; nothing in the tree
 * reads a member of it.
 */
package unnamed;

public interface ReceivedItem {
}
