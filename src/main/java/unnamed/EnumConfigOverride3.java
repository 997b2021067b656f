package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The step TaskRunner2's kind 2 runs over the list of downloads of its download manager, with the
 * runner's index. Only kind 3 is made; nothing shows what it does with the list, so apply throws.
 */
public final class EnumConfigOverride3 implements AsyncFunction {
    private final int kind;
    public final Object owner;
    public final int index;

    public EnumConfigOverride3(Object owner, int index, int kind) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object downloads) {
        throw new UnsupportedOperationException("EnumConfigOverride3 kind " + kind + ": the step over the download list is not shown");
    }
}
