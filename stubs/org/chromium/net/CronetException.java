/*
 * Stand-in for Cronet (org.chromium.net), which no registry serves here. Requests are handed on to
 * OkHttp, which the build already has; the callbacks, request-finished metrics and RTT
 * observations are made from what OkHttp reports.
 */
package org.chromium.net;

import java.io.IOException;

/** A failed request. */
public abstract class CronetException extends IOException {
    protected CronetException(String message, Throwable cause) {
        super(message, cause);
    }
}
