package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A queue's entries by key, shared across threads; callers ask whether a key has an entry. */
public final class TaskQueue {
    public final Map entries = new ConcurrentHashMap();
}
