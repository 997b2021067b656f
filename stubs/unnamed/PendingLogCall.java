/*
 * Stand-in for Play services' Clearcut log call (the ApiMethodImpl that sends one log event and
 * whose result is the status the Clearcut service answers with); no registry serves it. The
 * callback on the service side hands each status to it through setResult. ErrorLoggingStatusCallback
 * reads the client the call was made through (its application context) and finishes the send; how
 * the call is made and finished is not shown in the tree, so finishSend throws.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class PendingLogCall extends BasePendingResult<Status> {
    /** The client the call was made through. */
    public Client apiClient;

    /** The Clearcut client as the log call holds it: the application context it logs from. */
    public static final class Client {
        public Context appContext;
    }

    public void finishSend() {
        throw new UnsupportedOperationException("The Clearcut log call's finish is not shown");
    }

    /** A log call that fails answers with its failure status. */
    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }
}
