/*
 * Stand-in for a query by time of a record-processing library of the maker that no registry
 * serves: the query step (SwitchCallback kind 6) asks its QueryService about a record's session
 * time.
 */
package unnamed;

import java.time.Instant;

public final class TimeQuery {
    public final Instant time;

    public TimeQuery(Instant time) {
        this.time = time;
    }
}
