/*
 * Inserts Subscription rows through a mode 12 DaoActionFunction run by ayd.o; insertAdapter holds
 * the matching INSERT OR REPLACE.
 */
package unnamed;

public final class SubscriptionDao extends ParisDao {
    public final bpb database;
    public final bok insertAdapter;

    public SubscriptionDao(bpb database) {
        super(null);
        this.database = database;
        this.insertAdapter = new SubscriptionInsertAdapter();
    }

    public final long insertSubscription(final Index index) {
        DaoActionFunction daoActionFunction = new DaoActionFunction(this, index, 12);
        // The result is cast to Long and unboxed, so a null result throws NullPointerException.
        return ((Long) ayd.o(this.database, false, true, daoActionFunction)).longValue();
    }
}
