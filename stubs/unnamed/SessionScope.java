/*
 * Stand-in for Room's transaction type (androidx.room.Transactor.SQLiteTransactionType) as the
 * bundled copy of Room's connection pool names it: what ExecuteLambda hands SessionDelegate.process.
 */
package unnamed;

public enum SessionScope {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
