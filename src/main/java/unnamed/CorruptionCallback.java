package unnamed;

/**
 * Told when the download module finds its stored state corrupt or a shared file missing; the
 * other versions' steps call it handle.
 */
public interface CorruptionCallback {
    void onCorrupt();

    default void handle() {
        onCorrupt();
    }
}
