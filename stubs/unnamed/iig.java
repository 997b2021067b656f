/*
 * Stand-in for a step of the download library's expiration handler (MDD, a library of the maker
 * that no registry serves), under its shrunk name: MultiTaskFunction kind 14 maps the stale groups
 * with the downloaded groups and an empty set. What it makes of them is not shown by the first
 * commit, so apply throws.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

public final class iig implements Function {
    public final ikz handler;
    public final List groups;
    public final Set seen;

    public iig(ikz handler, List groups, Set seen) {
        this.handler = handler;
        this.groups = groups;
        this.seen = seen;
    }

    @Override
    public Object apply(Object staleGroups) {
        throw new UnsupportedOperationException("the MDD stale-group step is not shown by the app");
    }
}
