/*
 * Runs the wrapped consumer on a CollectionMetrics builder. Then, when the optional int is present
 * and above zero, it writes that int into the builder's shuffle info and sets presence bit 512 on
 * the shuffle info and bit 2 on the builder's shuffleInfo field.
 */
package unnamed;

import java.util.OptionalInt;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class LogWithIntConsumer implements Consumer {
    public final Consumer delegate;
    public final OptionalInt optionalIntValue;

    public LogWithIntConsumer(Consumer consumer, OptionalInt optionalInt) {
        this.delegate = consumer;
        this.optionalIntValue = optionalInt;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        Consumer delegate = this.delegate;
        MessageBuilder builder = (MessageBuilder) obj;
        delegate.accept(builder);
        OptionalInt optionalInt = this.optionalIntValue;
        // An empty optional, zero or a negative value leaves the builder exactly as the delegate
        // left it.
        if (optionalInt.isPresent() && optionalInt.getAsInt() > 0) {
            // Falls back to the default instance when the delegate left shuffleInfo unset, so a
            // fresh shuffle info with only m set is produced.
            lol messageLite = ((CollectionMetrics) builder.message).shuffleInfo;
            if (messageLite == null) {
                messageLite = ShuffleInfo.DEFAULT_INSTANCE;
            }
            // The new builder is filled from the current shuffle info, so fields the delegate set
            // survive and only m changes.
            MessageBuilder infoBuilder = (MessageBuilder) messageLite.dispatch(5, null);
            infoBuilder.mergeFromInstance(messageLite);
            int asInt = optionalInt.getAsInt();
            if (!infoBuilder.message.isMutable()) {
                infoBuilder.copyOnWrite();
            }
            ShuffleInfo shuffleInfo = (ShuffleInfo) infoBuilder.message;
            shuffleInfo.bitField0 |= 512;
            shuffleInfo.m = asInt;
            ShuffleInfo shuffleInfo2 = (ShuffleInfo) infoBuilder.build();
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            CollectionMetrics collectionMetrics = (CollectionMetrics) builder.message;
            shuffleInfo2.getClass();
            collectionMetrics.shuffleInfo = shuffleInfo2;
            collectionMetrics.bitField0 |= 2;
        }
    }
}
