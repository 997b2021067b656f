/*
 * Stand-in for the record processor of a record-processing library of the maker that no registry
 * serves: the query step (SwitchCallback kind 6) has it process a record with the result of its
 * time query, at once when the query has finished (isDone), else when it does (ProcessFunction).
 */
package unnamed;

import java.util.concurrent.Future;

public interface RecordProcessor {
    Object process(SessionRecord record, QueryResult result);

    static boolean isDone(Future future) {
        return future.isDone();
    }
}
