/*
 * Stand-in for Cronet (org.chromium.net), which no registry serves here. Requests are handed on to
 * OkHttp, which the build already has; the callbacks, request-finished metrics and RTT
 * observations are made from what OkHttp reports.
 */
package org.chromium.net;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.UnknownHostException;

/** A request that failed in the network, with Cronet's error code. */
public class NetworkException extends CronetException {
    public static final int ERROR_HOSTNAME_NOT_RESOLVED = 1;
    public static final int ERROR_TIMED_OUT = 4;
    public static final int ERROR_CONNECTION_CLOSED = 5;
    public static final int ERROR_CONNECTION_REFUSED = 7;
    public static final int ERROR_CONNECTION_RESET = 8;
    public static final int ERROR_ADDRESS_UNREACHABLE = 9;
    public static final int ERROR_OTHER = 11;

    private final int errorCode;

    public NetworkException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The error code of what the HTTP client threw. */
    static NetworkException from(Throwable cause) {
        int code;
        if (cause instanceof UnknownHostException) {
            code = ERROR_HOSTNAME_NOT_RESOLVED;
        } else if (cause instanceof ConnectException) {
            code = ERROR_CONNECTION_REFUSED;
        } else if (cause instanceof NoRouteToHostException) {
            code = ERROR_ADDRESS_UNREACHABLE;
        } else if (cause instanceof InterruptedIOException) {
            code = ERROR_TIMED_OUT;
        } else if (cause instanceof SocketException) {
            code = String.valueOf(cause.getMessage()).contains("reset") ? ERROR_CONNECTION_RESET : ERROR_CONNECTION_CLOSED;
        } else {
            code = ERROR_OTHER;
        }
        return new NetworkException("Exception in request: " + cause, cause, code);
    }
}
