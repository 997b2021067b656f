package unnamed;

import com.google.common.util.concurrent.Futures;
import j$.util.Collection$_EL;
import java.util.Collection;
import java.util.concurrent.Future;
import java.util.function.Function;

/**
 * The steps that gather the KPI puller's atoms once every grain's future is done (TaskRunnable3
 * kind 14): kind 18 reads a done future's value, failing unchecked if it failed; kind 20 turns
 * one grain's atom collection into a stream for flatMap.
 */
public final class AtomFunctions implements Function {
    private final int kind;

    public AtomFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 18:
                return Futures.getUnchecked((Future) obj);
            case 20:
                return Collection$_EL.stream((Collection) obj);
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
