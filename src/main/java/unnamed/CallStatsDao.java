/*
 * Declares the call-statistics storage operations: insert one entity and fetch an event list.
 */
package unnamed;

import java.time.Instant;

import java.util.List;

public interface CallStatsDao {
    void insert(PersonalisedCallStatsEntity personalisedCallStatsEntity);

    List getEvents(int i, Instant instant, Instant instant2);
}
