/*
 * Stores an Integer into a ReportMessage held by a MessageBuilder for index 0, index 8 and every
 * unlisted index. For indices 1 to 7 and 9 to 19 it hands both arguments untouched to
 * Defaults.dispatch1300 up to dispatch3000. Each store makes the builder's message mutable first,
 * then casts it to ReportMessage, ORs in one presence bit and writes one counter. SwitchFunction4
 * index 2 and SwitchExtractor index 4 read back counters written here. The remaining ReportMessage
 * counter, unsuccessfulCount, is written by SwitchBiConsumer index 16.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

/**
 * Writes ReportMessage fields, or forwards both arguments unchanged to a Defaults.dispatch method.
 * The index fixed at construction selects the action. Any index not listed, including negatives
 * and values above 19, falls to the default and sets timedOutAckCount.
 */
public final class SwitchBiConsumerTwo implements BiConsumer {
    // Selects which of the merged lambda bodies this instance runs.
    private final int caseIndex;

    /**
     * Any int is accepted. Only 0 to 19 pick named branches.
     */
    public SwitchBiConsumerTwo(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object o, Object o1) {
        // Example: new SwitchBiConsumerTwo(8).accept(builder, 3) sets bit 4 and
        // timedOutConnectionCount 3, while index 1 runs Defaults.dispatch1300(o, o1).
        switch (caseIndex) {
            case 0: {
                // Casting o and unboxing o1 throw ClassCastException on wrong types. A null o1
                // throws NullPointerException before the message is touched.
                MessageBuilder builder = (MessageBuilder) o;
                int value = (Integer) o1;
                // Making the message mutable must happen before the cast and the write.
                // builder.message is read again afterwards, so the write reaches the message the
                // builder holds once makeMutable returns.
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                ReportMessage message = (ReportMessage) builder.message;
                ReportMessage defaultInstance = ReportMessage.defaultInstance;
                // ReportMessage presence bits are successfulCount 1, unsuccessfulCount 2,
                // timedOutConnectionCount 4 and timedOutAckCount 8. Setting successfulCount and then
                // timedOutConnectionCount leaves bitField0 at
                // 1|4 = 5. Writing the same field twice keeps the bit, and the last value wins.
                message.bitField0 |= 1;
                message.successfulCount = value;
                break;
            }
            case 1: {
                // Indices 1 to 7 and 9 to 19 run dispatch1300 up to dispatch3000 in steps of 100,
                // in index order. BridgeBiConsumer uses several of these same targets under other
                // indices.
                Defaults.dispatch1300(o, o1);
                break;
            }
            case 2: {
                Defaults.dispatch1400(o, o1);
                break;
            }
            case 3: {
                Defaults.dispatch1500(o, o1);
                break;
            }
            case 4: {
                Defaults.dispatch1600(o, o1);
                break;
            }
            case 5: {
                Defaults.dispatch1700(o, o1);
                break;
            }
            case 6: {
                Defaults.dispatch1800(o, o1);
                break;
            }
            case 7: {
                Defaults.dispatch1900(o, o1);
                break;
            }
            case 8: {
                MessageBuilder builder = (MessageBuilder) o;
                int value = (Integer) o1;
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                ReportMessage message = (ReportMessage) builder.message;
                ReportMessage defaultInstance = ReportMessage.defaultInstance;
                // timedOutConnectionCount is the value SwitchExtractor index 4 returns. A zero
                // value still turns bit 4 on.
                message.bitField0 |= 4;
                message.timedOutConnectionCount = value;
                break;
            }
            case 9: {
                Defaults.dispatch2000(o, o1);
                break;
            }
            case 10: {
                Defaults.dispatch2100(o, o1);
                break;
            }
            case 11: {
                Defaults.dispatch2200(o, o1);
                break;
            }
            case 12: {
                Defaults.dispatch2300(o, o1);
                break;
            }
            case 13: {
                Defaults.dispatch2400(o, o1);
                break;
            }
            case 14: {
                Defaults.dispatch2500(o, o1);
                break;
            }
            case 15: {
                Defaults.dispatch2600(o, o1);
                break;
            }
            case 16: {
                Defaults.dispatch2700(o, o1);
                break;
            }
            case 17: {
                Defaults.dispatch2800(o, o1);
                break;
            }
            case 18: {
                Defaults.dispatch2900(o, o1);
                break;
            }
            case 19: {
                Defaults.dispatch3000(o, o1);
                break;
            }
            default: {
                // The default repeats the builder steps of indices 0 and 8, so an index outside 0
                // to 19 writes timedOutAckCount instead of failing.
                MessageBuilder builder = (MessageBuilder) o;
                int value = (Integer) o1;
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                ReportMessage message = (ReportMessage) builder.message;
                ReportMessage defaultInstance = ReportMessage.defaultInstance;
                // The OR adds bit 8 and keeps bits 1, 2 and 4 that other setters may already have
                // turned on.
                message.bitField0 |= 8;
                message.timedOutAckCount = value;
                break;
            }
        }
    }

    public final BiConsumer andThen(BiConsumer consumer) {
        // All branches return the same BiConsumer$_CC.$default$andThen(this, consumer) result, so
        // the index has no effect on composition.
        switch (caseIndex) {
            case 0: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 1: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 2: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 3: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 4: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 5: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 6: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 7: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 8: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 9: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 10: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 11: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 12: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 13: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 14: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 15: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 16: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 17: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 18: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 19: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            default: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
        }
    }
}
