/*
 * Declares data-stats insertion and a latest-event lookup by subId and roaming flag.
 */
package unnamed;

public interface TestStatsSource {

    void insert(PersonalisedDataStatsEntity personalisedDataStatsEntity);

    RoamingApnEvent queryLatest(int subId, boolean isInRoaming);
}
