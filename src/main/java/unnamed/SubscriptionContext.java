package unnamed;

import android.content.Context;

/** The context of one subscription's connectivity state machine: the app context and the subId. */
public final class SubscriptionContext {
    public final Context context;
    public final int subId;

    public SubscriptionContext(Context context, int subId) {
        this.context = context;
        this.subId = subId;
    }
}
