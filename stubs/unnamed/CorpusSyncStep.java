/*
 * Stand-in for a step of the download library (MDD), a library of the maker that no registry
 * serves: MddEventLogger.logNamedFile (kind 8) applies it to the pending download API's lookup of a
 * file group (an Optional), with the group name, session message and kind it was given, before
 * ValueMapper kind 18. What it makes of the lookup is not shown by the first commit, so apply throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Optional;

public final class CorpusSyncStep implements Function {
    private final int kind;

    public CorpusSyncStep(String groupName, Optional first, Optional second, int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        throw new UnsupportedOperationException("MDD download step kind " + this.kind + " not shown");
    }
}
