package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * A statement on the rows of one subscription, run as a block on a Paris database connection; the
 * kind picks the statement. Kind 5 deletes the subscription's config items, the first step of
 * replacing them.
 */
public final class SubscriptionDbOperation implements Function1 {
    private final int kind;
    public final int subscriptionId;

    public SubscriptionDbOperation(int subscriptionId, int kind) {
        this.kind = kind;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 5: {
                Statement statement = Database2.wrap((SQLiteConnection) obj)
                        .prepare("DELETE FROM ParisConfigItem WHERE subscriptionId = ?");
                try {
                    statement.bindLong(1, this.subscriptionId);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            default:
                throw new IllegalStateException("Unknown subscription operation " + this.kind);
        }
    }
}
