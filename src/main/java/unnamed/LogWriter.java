/*
 * Writer that sends text to android.util.Log at debug level under the tag FragmentManager, one log
 * entry per line.
 */
package unnamed;

final class LogWriter extends java.io.Writer {
    private final StringBuilder buffer = new StringBuilder(128);
    private final String tag = "FragmentManager";

    private void flushBuffer() {
        final StringBuilder sb = buffer;
        // An empty buffer logs nothing, so consecutive newlines produce no blank entries. The
        // buffer is cleared after logging so the next line starts fresh.
        if (sb.length() > 0) {
            android.util.Log.d(tag, sb.toString());
            sb.delete(0, sb.length());
        }
    }

    @Override
    public final void close() {
        flushBuffer();
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(final char[] cbuf, final int off, final int len) {
        for (int i = 0; i < len; i++) {
            final char c = cbuf[off + i];
            // The newline itself is never logged; text without a trailing newline waits in the
            // buffer until flush() or close().
            if (c == '\n') {
                flushBuffer();
            } else {
                buffer.append(c);
            }
        }
    }
}
