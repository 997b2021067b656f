/*
 * Runs the wrapped consumer on a CollectionMetrics builder, then writes primaryCount into its
 * shuffleInfo field p and secondaryCount into m, each only when above zero, setting their presence
 * bits. The parent is left as the delegate made it when neither count is positive.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class CrashRestartCountConsumer implements Consumer {
    public final Consumer delegate;
    public final int primaryCount;
    public final int secondaryCount;

    public CrashRestartCountConsumer(Consumer consumer, int primaryAdd, int secondaryAdd) {
        this.delegate = consumer;
        this.primaryCount = primaryAdd;
        this.secondaryCount = secondaryAdd;
    }

    @Override
    public final void accept(Object o) {
        Consumer delegate = this.delegate;
        ProtoBuilder mergedBuilder = (ProtoBuilder) o;
        delegate.accept(mergedBuilder);
        int secondaryAdd = this.secondaryCount;
        int primaryAdd = this.primaryCount;
        boolean shouldPatch = primaryAdd <= 0;
        // True when either count is positive; for example counts 0 and 3 write only m, and 0 and 0
        // skip the patch.
        if (!shouldPatch || secondaryAdd > 0) {
            ShuffleInfo sub = ((CollectionMetrics) mergedBuilder.instance).shuffleInfo;
            if (sub == null) sub = ShuffleInfo.DEFAULT_INSTANCE;
            ProtoBuilder builder = (ProtoBuilder) sub.dynamicMethod(5, null);
            // Merging the current sub-message first keeps its other fields, so only p and m
            // change.
            builder.mergeFromInstance(sub);
            if (primaryAdd > 0) {
                // The instance is made mutable before any field is written.
                if (!builder.instance.isMutable()) builder.ensureMutable();
                ShuffleInfo target = (ShuffleInfo) builder.instance;
                target.bitField0 = 0x1000 | target.bitField0;
                target.p = primaryAdd;
            }
            if (secondaryAdd > 0) {
                if (!builder.instance.isMutable()) builder.ensureMutable();
                ShuffleInfo target = (ShuffleInfo) builder.instance;
                target.bitField0 = 0x200 | target.bitField0;
                target.m = secondaryAdd;
            }
            // Building freezes the patched sub-message before it replaces the parent's.
            sub = (ShuffleInfo) builder.build();
            if (!mergedBuilder.instance.isMutable()) mergedBuilder.ensureMutable();
            CollectionMetrics parent = (CollectionMetrics) mergedBuilder.instance;
            if (sub == null) throw new NullPointerException();
            parent.shuffleInfo = sub;
            // Bit 2 marks shuffleInfo as present on the parent.
            parent.bitField0 = 2 | parent.bitField0;
        }
    }

    public final Consumer andThen(Consumer nested) {
        return Consumer$_CC.$default$andThen(this, nested);
    }
}
