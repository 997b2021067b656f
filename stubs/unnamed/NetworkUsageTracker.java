/*
 * Stand-in for the network usage monitor that the builder of the file-group download library (MDD,
 * a library of the maker that no registry serves) can be given (ServiceComponents
 * .networkUsageMonitor). Nothing in the app sets or reads it, so it has no members.
 */
package unnamed;

public final class NetworkUsageTracker {
}
