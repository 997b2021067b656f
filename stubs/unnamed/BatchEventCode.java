/*
 * Stand-in for the batching events of the bundled connectivity-quality client that BatchSelector
 * reports through CqeEstimator.reportEvent. Only these five are named in the first commit; the
 * order in which the client declares them (which CqeEstimator's codes follow) is not shown, so
 * they stand in the order BatchSelector names them.
 */
package unnamed;

public enum BatchEventCode {
    BA_SELECTED_STARVED_EVENTS,
    BA_SELECTED_SMALLEST_FIRST,
    BA_SELECTED_IN_ORDER_EVENTS,
    BA_SELECTED_OVERSIZED_EVENTS,
    BACKLOG_ENTRY_SKIPPED_BECAUSE_OF_LIMITS
}
