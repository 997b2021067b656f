package unnamed;

import java.util.UUID;

public interface SubscriptionUuidListener {

    /**
     * Called with an ijc for the subscription and the UUID passed as subId.
     */
    void onSubscriptionUuid(final ijc subscriptionUuid, final UUID subId);
    
}
