/*
 * Stand-in for the headers an outside RPC client returns with a call's result (its library is not
 * known; no registry serves it). EMPTY holds none; it cannot be changed, so it is shared.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CallHeaders {
    static final CallHeaders EMPTY = new CallHeaders(Collections.emptyMap());

    final Map<String, List<String>> values;

    CallHeaders(Map<String, List<String>> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
