/*
 * Stand-in for the record handler of a record-processing library of the maker that no registry
 * serves: CallbackAdapter kind 8 hands it a record (RecordContext) with its options and returns
 * what it gives.
 */
package unnamed;

public interface RequestHandler {
    Object handle(RecordContext record, RequestOptions options);
}
