package unnamed;

/**
 * An entry point of the application's component: c gives its event history database.
 */
public interface EventHistoryDatabaseEntryPoint {
    EventHistoryDatabase c();
}
