/*
 * Wraps a ByteSource so that each read and close runs between enter() and exit() of a
 * QueuedTimeout, using the same scheme as the sink wrapper. If the deadline fires during a call,
 * the result or the IOException is turned into the timeout's exception. Checked exceptions leave
 * undeclared through sneakyThrow, and timeout() exposes the same QueuedTimeout.
 */
package unnamed;

import java.io.IOException;

public final class AsyncTimeoutSource implements ByteSource {
    final QueuedTimeout asyncTimeout;
    final ByteSource source;

    public AsyncTimeoutSource(QueuedTimeout timeout, ByteSource source) {
        this.asyncTimeout = timeout;
        this.source = source;
    }

    @Override
    public final void close() {
        try {
            QueuedTimeout timeout = this.asyncTimeout;
            timeout.enter();
            ByteSource source = this.source;
            try {
                try {
                    source.close();
                } catch (IOException e) {
                    // The IOException is kept as the cause when the timeout also fired.
                    throw timeout.exit() ? timeout._access$newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                timeout.exit();
                throw th;
            }
            if (timeout.exit()) {
                throw timeout._access$newTimeoutException(null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        try {
            QueuedTimeout timeout = this.asyncTimeout;
            timeout.enter();
            ByteSource source = this.source;
            long read;
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The delegate's count is held in read and returned only after exit() reports
                    // no timeout, so a read that completes after the deadline still throws.
                    read = source.read(sink, byteCount);
                } catch (IOException e) {
                    throw timeout.exit() ? timeout._access$newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                timeout.exit();
                throw th;
            }
            if (timeout.exit()) {
                throw timeout._access$newTimeoutException(null);
            }
            return read;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.asyncTimeout;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AsyncTimeout.source(");
        sb.append(this.source);
        sb.append(')');
        return sb.toString();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows without a declaration in the same way as the sink wrapper, with T becoming
        // RuntimeException at the call site.
        throw (T) thrown;
    }
}
