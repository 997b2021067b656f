package unnamed;

import java.util.UUID;
import com.google.common.util.concurrent.ListenableFuture;

public interface SubscriptionUuidListener {

    /**
     * Called with a ListenableFuture for the subscription and the UUID passed as subId.
     */
    void onSubscriptionUuid(final ListenableFuture subscriptionUuid, final UUID subId);
    
}
