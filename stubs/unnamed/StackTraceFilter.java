/*
 * Stand-in for the stack-frame test of a bundled coroutine library (an internal function no
 * registry serves under this name): DispatchingFunction 16 keeps the frames it rejects and 17 the
 * frames it accepts. Which frames count as the library's own is not shown by the first commit, so
 * the test throws.
 */
package unnamed;

public final class StackTraceFilter {
    private StackTraceFilter() {}

    public static boolean isInternal(StackTraceElement element) {
        throw new UnsupportedOperationException("which stack frames are internal is not shown by the app");
    }
}
