/*
 * Stand-in for WorkManager's Data (androidx.work.Data) as the bundled copy of its request builder
 * (WorkRequestBuilder) uses it under this name: the empty value and a copy of another one. The
 * served work-runtime 2.9.1 is the version on the build; the copy is of a later one.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class WorkData {
    public static final WorkData EMPTY = new WorkData(Collections.emptyMap());

    public final Map values;

    public WorkData(Map values) {
        this.values = new HashMap(values);
    }

    public WorkData(WorkData other) {
        this(other.values);
    }
}
