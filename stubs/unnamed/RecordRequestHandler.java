/*
 * Stand-in for the record handler of a record-processing library of the maker that no registry
 * serves: CallbackAdapter kind 8 (which names it RequestHandler, the name of an app class) and
 * ListenerCallback kind 14 (which names it RecordProcessor and handle process) hand it a record
 * (RecordContext) with its options and return what it gives.
 */
package unnamed;

public interface RecordRequestHandler {
    Object handle(RecordContext record, RecordRequestOptions options);
}
