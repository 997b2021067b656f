/*
 * Stand-in for the options of a record-processing library of the maker that no registry serves:
 * CallbackAdapter kind 8 (which names them RequestOptions, the name of Geller's request options)
 * and ListenerCallback kind 14 (which names them ProcessingMode) have a
 * RecordRequestHandler handle a record with the default ones, and ListenerCallback kind 15 picks them
 * from a flag and a fallback value (fromFlag). What they hold and how the flag picks them are not
 * shown by the first commit, so fromFlag throws.
 */
package unnamed;

public final class RecordRequestOptions {
    public static final RecordRequestOptions defaultOptions = new RecordRequestOptions();

    private RecordRequestOptions() {
    }

    public static RecordRequestOptions fromFlag(Boolean flag, Object fallbackValue) {
        throw new UnsupportedOperationException("picking the record options from a flag is not shown by the app");
    }
}
