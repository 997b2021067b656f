/*
 * Stand-in for the executor configuration that DispatcherBuilder builds (a class of the maker's
 * libraries that no registry serves). The first commit shows nothing it does beyond its
 * constructor, so it only keeps the builder's values.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class DispatcherConfig {
    public final ListeningExecutorService primaryClient;
    public final ListeningExecutorService secondaryClient;
    public final ListeningExecutorService tertiaryClient;
    public final Provider3 source;
    public final ImmutableSet sets;
    public final Integer firstValue;
    public final Integer secondValue;

    public DispatcherConfig(DispatcherBuilder builder) {
        this.primaryClient = builder.primaryClient;
        this.secondaryClient = builder.secondaryClient;
        this.tertiaryClient = builder.tertiaryClient;
        this.source = builder.source;
        this.sets = ImmutableSet.copyOf(builder.sets);
        this.firstValue = builder.firstValue;
        this.secondValue = builder.secondValue;
    }
}
