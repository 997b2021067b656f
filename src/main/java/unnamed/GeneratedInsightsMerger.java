package unnamed;

import com.google.common.collect.ImmutableList;
import j$.util.Collection$_EL;
import java.util.List;
import java.util.function.Function;

/**
 * Function whose behaviour is picked by kind; owner holds what the kind reads. Kind 1 (owner an
 * InsightGeneratorRouter) merges the insight lists of all generators into one list and keeps only
 * the insights whose type has a config.
 */
public final class GeneratedInsightsMerger implements Function {
    private final Object owner;
    private final int kind;

    public GeneratedInsightsMerger(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return (ImmutableList) Collection$_EL.stream((List<List>) obj)
                        .flatMap(list -> Collection$_EL.stream(list))
                        .filter(new PredicateHolder(this.owner, 11))
                        .collect(kep.a);
            default:
                throw null;
        }
    }
}
