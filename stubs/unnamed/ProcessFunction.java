/*
 * Stand-in for a step of a record-processing library of the maker that no registry serves: kind 0
 * has the RecordProcessor process the record with the query result it is applied to, once a
 * pending time query completes (SwitchCallback kind 6).
 */
package unnamed;

import com.google.common.base.Function;

public final class ProcessFunction implements Function {
    private final int kind;
    public final Object processor;
    public final SessionRecord record;

    public ProcessFunction(Object processor, SessionRecord record, int kind) {
        this.processor = processor;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        if (kind != 0) {
            throw new UnsupportedOperationException("record step " + kind + " is not shown by the app");
        }
        return ((RecordProcessor) processor).process(record, (QueryResult) result);
    }
}
