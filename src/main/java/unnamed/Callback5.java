package unnamed;

/**
 * A callback with one call and no argument; NoOpCallback is the one that does nothing on it.
 */
public interface Callback5 {
    void ignore();
}
