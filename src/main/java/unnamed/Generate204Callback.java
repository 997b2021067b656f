/*
 * Drives one Cronet probe request by its callbacks. onResponseStarted chooses the path: a 204
 * starts a body read that loops through onReadCompleted until Cronet ends the request. Any other
 * status, like a redirect, settles the caller's future through the completer and cancels the
 * request.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.nio.ByteBuffer;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

/**
 * Cronet callback for a probe that expects HTTP 204. A redirect or any other status reports
 * EmptyValidationOutcome(0) to the listener and then cancels the request. Failure, cancel and
 * success report nothing here.
 */
public final class Generate204Callback extends UrlRequest.Callback {
    /**
     * Completer for the future the caller waits on; written only on the redirect and non-204
     * paths.
     */
    final CallbackToFutureAdapter.Completer listener;

    public Generate204Callback(CallbackToFutureAdapter.Completer resultCallback) {
        this.listener = resultCallback;
    }

    @Override 
    public final void onCanceled(UrlRequest request, UrlResponseInfo info) {
    }

    @Override 
    public final void onFailed(UrlRequest request, UrlResponseInfo info, CronetException e) {
    }

    @Override 
    public final void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) {
        // Clearing resets position and limit so the same buffer is reused for every read; the
        // bytes are dropped because only the status matters.
        byteBuffer.clear();
        // Each read schedules another onReadCompleted; once the body is exhausted Cronet calls
        // onSucceeded instead.
        request.read(byteBuffer);
    }

    @Override 
    public final void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
        EmptyValidationOutcome listener = new EmptyValidationOutcome(0);
        this.listener.set(listener);
        // Cancelling stops the redirect from being followed; Cronet then calls onCanceled, which
        // does nothing.
        request.cancel();
    }

    @Override 
    public final void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
        if (info.getHttpStatusCode() == 204) {
            // A 204 carries no body, so a 32-byte buffer is enough; the read is still issued so
            // Cronet can run the request to completion.
            ByteBuffer buffer = ByteBuffer.allocateDirect(32);
            request.read(buffer);
        } else {
            // For example a 200 or a 404 lands here: outcome 0 is set and the request is cancelled
            // without reading the body.
            this.listener.set(new EmptyValidationOutcome(0));
            request.cancel();
        }
    }

    @Override 
    public final void onSucceeded(UrlRequest request, UrlResponseInfo info) {
    }
}
