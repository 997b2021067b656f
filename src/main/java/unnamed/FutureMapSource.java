package unnamed;

/**
 * Told when a download leaves the map of in-progress downloads: its key and how many downloads
 * the map still holds.
 */
public interface FutureMapSource {
    void recordCount(String key, int remaining);
}
