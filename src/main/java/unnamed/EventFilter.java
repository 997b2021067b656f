/*
 * Single check applied to a connectivity event; in the shown implementations, true marks the event
 * as a repeat.
 */
package unnamed;

public interface EventFilter {
    boolean accept(ConnectivityEvent connectivityEvent);
}
