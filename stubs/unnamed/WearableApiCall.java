/*
 * Stand-in for Play services' Wearable API call (an ApiMethodImpl; no registry serves it): a pending
 * result made through a client, which runs doExecute on the connected client and answers with the
 * failed result its subclass makes when the call fails. The Wearable callback hands the reply to
 * onResult, which makes it the call's result. DataItemOperation is an older copy of
 * WearableApiOperation on the same call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class WearableApiCall extends BasePendingResult<Result> {
    /** The client the call is made through. */
    public final ApiClient client;

    protected WearableApiCall(ApiClient client) {
        this.client = client;
    }

    protected abstract void doExecute(ClientConnection client) throws RemoteException;

    public void onResult(Object result) {
        setResult((Result) result);
    }
}
