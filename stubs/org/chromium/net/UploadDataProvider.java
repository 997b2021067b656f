/*
 * Stand-in for Cronet (org.chromium.net), which no registry serves here. Requests are handed on to
 * OkHttp, which the build already has; the callbacks, request-finished metrics and RTT
 * observations are made from what OkHttp reports.
 */
package org.chromium.net;

import java.io.Closeable;
import java.io.IOException;

/** The body of an upload. */
public abstract class UploadDataProvider implements Closeable {
    @Override
    public void close() throws IOException {
    }
}
