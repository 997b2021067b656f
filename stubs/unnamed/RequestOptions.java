/*
 * Stand-in for the options of a record-processing library of the maker that no registry serves:
 * CallbackAdapter kind 8 and ListenerCallback kind 14 (which names them ProcessingMode) have a
 * RequestHandler handle a record with the default ones, and ListenerCallback kind 15 picks them
 * from a flag and a fallback value (fromFlag). What they hold and how the flag picks them are not
 * shown by the first commit, so fromFlag throws.
 */
package unnamed;

public final class RequestOptions {
    public static final RequestOptions defaultOptions = new RequestOptions();

    private RequestOptions() {
    }

    public static RequestOptions fromFlag(Boolean flag, Object fallbackValue) {
        throw new UnsupportedOperationException("picking the record options from a flag is not shown by the app");
    }
}
