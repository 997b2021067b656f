/*
 * Wraps another ByteSink so that each write, flush and close runs inside a QueuedTimeout. enter()
 * is called before delegating and exit() after, and a true result from exit() turns the outcome
 * into the timeout's exception. A write is split into chunks of about 64 KiB, and each chunk gets
 * its own enter/exit pair, so the deadline bounds each chunk rather than the whole byte count.
 * Checked exceptions leave undeclared through sneakyThrow.
 */
package unnamed;

import java.io.IOException;

public final class AsyncTimeoutSink implements ByteSink {
    final QueuedTimeout asyncTimeout;
    final ByteSink sink;

    public AsyncTimeoutSink(QueuedTimeout timeout, ByteSink sink) {
        this.asyncTimeout = timeout;
        this.sink = sink;
    }

    @Override
    public final void close() {
        try {
            QueuedTimeout timeout = this.asyncTimeout;
            timeout.enter();
            ByteSink sink = this.sink;
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    sink.close();
                } catch (IOException e) {
                    // If the timeout also fired, the failure is reported as a timeout with the
                    // IOException as its cause; otherwise the original IOException is rethrown.
                    throw timeout.exit() ? timeout._access$newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                // Every throwable passes here and calls exit() before propagating, including the
                // one rethrown just above.
                timeout.exit();
                throw th;
            }
            // The call succeeded, but if the deadline passed meanwhile it is still reported as a
            // timeout, this time with a null cause.
            if (timeout.exit()) {
                throw timeout._access$newTimeoutException(null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void flush() {
        try {
            QueuedTimeout timeout = this.asyncTimeout;
            timeout.enter();
            ByteSink sink = this.sink;
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Uses the same enter, delegate and exit sequence as close(), applied to
                    // flush.
                    sink.flush();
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
        StringBuilder sb = new StringBuilder("AsyncTimeout.sink(");
        sb.append(this.sink);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        try {
            // Checks byteCount against source.size with offset 0 before any chunk is handed on.
            RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0L) {
                long toWrite = 0L;
                BufferSegment segment = source.head;
                // gather whole segments until 64 KiB is reached or the rest fits
                while (toWrite < 65536L) {
                    // Example with 8192-byte segments and byteCount 100000: eight segments give
                    // toWrite 65536 and end the loop. On the next pass five segments (40960) cover
                    // the remaining 34464, so toWrite is clamped to 34464. A chunk can pass 64 KiB
                    // by at most one segment's size minus one byte.
                    toWrite += (long) (segment.limit - segment.pos);
                    if (toWrite >= byteCount) {
                        toWrite = byteCount;
                        break;
                    }
                    segment = segment.next;
                }
                QueuedTimeout timeout = this.asyncTimeout;
                ByteSink sink = this.sink;
                // The deadline is entered per chunk, so a large write is never timed as a whole.
                timeout.enter();
                try {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        sink.write(source, toWrite);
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
                // Each pass starts again from source.head, and the loop ends once byteCount has
                // been handed to the delegate chunk by chunk.
                byteCount -= toWrite;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts any
        // throwable here. The return type only lets callers write throw; the method itself never
        // returns.
        throw (T) thrown;
    }
}
