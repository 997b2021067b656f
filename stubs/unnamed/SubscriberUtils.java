/*
 * Stand-in for the Geller sync library's helpers (com.google.android.libraries.geller), a library
 * of the maker that no registry serves, as the sync scheduler copy (CorpusReadinessChecker) calls
 * them: the default options of an element read, and the subscriber kept under a key in the
 * scheduler's subscriber store. How the store is searched is not shown, so that throws.
 */
package unnamed;

public final class SubscriberUtils {
    private SubscriberUtils() {
    }

    public static RequestOptions newRequestOptions() {
        return new RequestOptions();
    }

    public static Object findSubscriber(Object subscriberStore, Object key) {
        throw new UnsupportedOperationException("SubscriberUtils.findSubscriber");
    }
}
