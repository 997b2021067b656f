/*
 * Composite sampler. decide starts each child's decision in list order, waits for all of them
 * through allAsList, then maps the list of decisions. buildLogEvent collects the children's log
 * events and merges them into one.
 */
package unnamed;

import j$.util.Collection$_EL;
import java.util.stream.Stream;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Combines the decisions and log events of several samplers.
 */
public final class EntriesSampler extends Sampler {
    private final ImmutableList entries;

    public EntriesSampler(final List entries) {
        // Copied into an ImmutableList, so later changes to the caller's list do not affect this
        // sampler; Guava's copyOf rejects null elements.
        this.entries = ImmutableList.copyOf(entries);
    }

    @Override
    public final ListenableFuture decide(final SamplingRequest samplingRequest) {
        final ImmutableList copyOf = this.entries;
        final ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
        final int size = copyOf.size();
        for (int i = 0; i < size; i++) {
            immutableListBuilder.add(((Sampler) copyOf.get(i)).decide(samplingRequest));
        }
        // allAsList fails as soon as any child's future fails, so one failing sampler fails the
        // combined decision.
        return FutureTransforms.transform(FutureUtils2.allAsList(immutableListBuilder.build()),
                            new ParisResultMapper(15),
                            DirectExecutor.INSTANCE);
    }

    @Override
    public final LogEvent buildLogEvent() {
        final Stream stream = Collection$_EL.stream(this.entries).flatMap(new SamplerLogEvents());
        final ImmutableList copyOf = (ImmutableList) stream.collect(ImmutableListCollector.TO_IMMUTABLE_LIST);
        // Returns null rather than an empty event when no child produced one.
        if (copyOf.isEmpty()) {
            return null;
        }
        MessageBuilder builder = LogEvent.DEFAULT_INSTANCE.createBuilder();
        final int size = copyOf.size();
        for (int i = 0; i < size; i++) {
            builder.mergeFrom((LogEvent) copyOf.get(i));
        }
        return (LogEvent)builder.build();
    }
}
