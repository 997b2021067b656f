package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Converts a PerfStats into a ShuffleInfo, as AbstractCellularSnapshotConverter does for the
 * cellular snapshot: the subclass makes the builder, stamps it, and writes each group of fields
 * whose versionCode bit is set.
 */
abstract class AbstractShuffleInfoConverter implements Function {
    public AbstractShuffleInfoConverter() {}

    public final ShuffleInfo convert(PerfStats perfStats) {
        MessageBuilder builder = newBuilder(perfStats);
        initBuilder(builder);
        mergeCounts(perfStats, builder);
        mergeSizes(perfStats, builder);
        mergeLabels(perfStats, builder);
        mergeFlags(perfStats, builder);
        return (ShuffleInfo) builder.build();
    }

    @Override
    public final Object apply(Object o) {
        return convert((PerfStats) o);
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public abstract MessageBuilder newBuilder(PerfStats perfStats);

    public abstract void initBuilder(MessageBuilder builder);

    public abstract void mergeCounts(PerfStats perfStats, MessageBuilder builder);

    public abstract void mergeSizes(PerfStats perfStats, MessageBuilder builder);

    public abstract void mergeLabels(PerfStats perfStats, MessageBuilder builder);

    public abstract void mergeFlags(PerfStats perfStats, MessageBuilder builder);
}
