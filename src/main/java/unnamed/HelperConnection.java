package unnamed;

/**
 * The copied connection manager's (CaretLayout) connection pool over an open helper, as Room's
 * SupportSQLiteConnectionPool is over its driver: hub is the driver, whose delegate is the
 * SupportSQLiteOpenHelper the pool's connections open.
 */
public final class HelperConnection {
    public final ServiceHub hub;

    public HelperConnection(ServiceHub hub) {
        this.hub = hub;
    }
}
