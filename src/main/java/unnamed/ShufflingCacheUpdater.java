/*
 * Consumer that has the controller create a new shuffling atom cache only when the given cache's
 * maxSize or bucketSize differs from the configured size and duration.
 */
package unnamed;

import java.time.Duration;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ShufflingCacheUpdater implements Consumer {
    public final RelayMetricsController controller;
    public final long cacheSize;
    public final Duration duration;

    public ShufflingCacheUpdater(RelayMetricsController controller, long cacheSize, Duration duration) {
        this.controller = controller;
        this.cacheSize = cacheSize;
        this.duration = duration;
    }

    @Override
    public final void accept(Object cache) {
        ShufflingAtomCache shufflingCache = (ShufflingAtomCache) cache;
        // For example, a cache with maxSize 100 and a one-hour bucket matches a configured 100 and
        // one hour and is kept; a configured 200 rebuilds it. A null bucketSize would throw
        // NullPointerException here.
        if (shufflingCache.maxSize == this.cacheSize && shufflingCache.bucketSize.equals(this.duration)) {
            return;
        }
        this.controller.createShufflingAtomCache(this.cacheSize, this.duration);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
