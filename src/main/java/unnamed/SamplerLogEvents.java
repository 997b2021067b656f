package unnamed;

import java.util.function.Function;
import java.util.stream.Stream;

/**
 * For EntriesSampler's flatMap: a sampler's log event as a stream of one, or an empty stream when
 * the sampler has none (buildLogEvent may return null).
 */
public final class SamplerLogEvents implements Function {
    @Override
    public Object apply(Object sampler) {
        LogEvent event = ((Sampler) sampler).buildLogEvent();
        return event == null ? Stream.empty() : Stream.of(event);
    }
}
