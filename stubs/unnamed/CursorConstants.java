/*
 * Stand-in for the copied SQLite statement constant that TypedSwitchFunction 12 reads: the
 * column the id set is read from, column 0, as its getLong(0) reads it.
 */
package unnamed;

public final class CursorConstants {
    public static final int INDEX = 0;

    private CursorConstants() {}
}
