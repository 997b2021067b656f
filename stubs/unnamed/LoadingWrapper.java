/*
 * Stand-in for a bundled library copy (names no registry serves) that WorkerContinuation (cases 3
 * and 4) reads: a wrapper whose delegate loads from its store or fetches from its cache. How either
 * works is not shown, so both throw. (The first commit's name for it there, Wrapper, is a message
 * in main.)
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class LoadingWrapper {
    public Delegate delegate;

    public static class Delegate {
        public Store store;
        public Cache cache;
    }

    public static class Store {
        public Object load(Continuation continuation) {
            throw new UnsupportedOperationException("store load: not shown");
        }
    }

    public static class Cache {
        public Object fetch(Continuation continuation) {
            throw new UnsupportedOperationException("cache fetch: not shown");
        }
    }
}
