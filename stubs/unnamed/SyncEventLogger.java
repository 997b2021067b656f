/*
 * Stand-in for the event logger of the Geller sync client (GellerSyncClient.eventLogger), a
 * library of the maker that no registry serves: the client's failure step logs each failed
 * corpus's sync under the corpus name with the failure reason (e.g. ONE_PLATFORM_SERVER_FAILURE).
 */
package unnamed;

public interface SyncEventLogger {
    void logFailure(String corpusName, String reason);
}
