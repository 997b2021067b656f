package unnamed;

import java.time.Duration;

/**
 * The size and bucket length the relay metrics writer builds its encoded atom cache with, held so
 * that they can be compared with the ones of the cache already built.
 */
public final class CacheSettings {
    public final long maxSize;
    public final Duration bucketSize;

    public CacheSettings(long maxSize, Duration bucketSize) {
        this.maxSize = maxSize;
        this.bucketSize = bucketSize;
    }
}
