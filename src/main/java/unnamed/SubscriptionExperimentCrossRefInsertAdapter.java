/*
 * Supplies the SubscriptionExperimentCrossRef insert. It stores an IndexedTime's index as
 * subscriptionId and its timestamp field as experimentOverlayId.
 */
package unnamed;

final class SubscriptionExperimentCrossRefInsertAdapter extends bok {
    public SubscriptionExperimentCrossRefInsertAdapter() {
    }

    @Override
    public final String a() {
        // OR REPLACE means re-adding an existing pair overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `SubscriptionExperimentCrossRef` (`subscriptionId`,`experimentOverlayId`) VALUES (?,?)";
    }

    @Override
    public final void b(brl statement, Object obj) {
        IndexedTime indexedTime = (IndexedTime) obj;
        statement.g(1, indexedTime.index);
        statement.g(2, indexedTime.timestamp);
    }
}
