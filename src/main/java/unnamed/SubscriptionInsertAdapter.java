/*
 * Supplies the Subscription insert, passing Index.index as the one column; OR REPLACE overwrites a
 * row that conflicts.
 */
package unnamed;

final class SubscriptionInsertAdapter extends bok {
    public SubscriptionInsertAdapter() {
    }

    @Override
    public final String a() {
        return "INSERT OR REPLACE INTO `Subscription` (`subscriptionId`) VALUES (?)";
    }

    @Override
    public final void b(brl statement, Object obj) {
        statement.g(1, ((Index) obj).index);
    }
}
