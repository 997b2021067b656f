/*
 * Stand-in for Play Integrity's token request task (the maker's Play library, kept out of the
 * build): the call to the integrity service with the nonce and project number. The service's
 * interface is not shown anywhere, so running it throws. The client is a PlayIntegrityClient, or the
 * older form's DownloadManager (CallSessionHelper's).
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestTokenTask extends ServiceTask {
    public RequestTokenTask(Object client, TaskCompletionSource taskSource, byte[] nonce,
            Long cloudProjectNumber, TaskCompletionSource resultSource, TokenRequest request) {
        super(taskSource);
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("integrity service call is not known here");
    }
}
