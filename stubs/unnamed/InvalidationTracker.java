/*
 * Stand-in for the invalidation tracker of the Room copy the app's shrinker bundled (a newer Room
 * than the served one, whose tracker has neither field). Only RequestParsingFunction's branch 1
 * reads it, through a constructor that nothing calls: the lock and the observer map it reads.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationTracker {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map observerMap = new LinkedHashMap();
}
