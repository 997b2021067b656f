/*
 * Stand-in for a constant of Geller's sync library (Google's internal sync library), which no
 * registry serves; the scheduler's build step (CallbackAdapter kind 18) only reads it to load the
 * class, so it keeps Java's default.
 */
package unnamed;

public final class SyncConstants {
    public static int initFlag;

    private SyncConstants() {
    }
}
