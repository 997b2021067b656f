/*
 * Performs one of 21 two-argument actions, picked by the index fixed at construction. Most indices
 * forward both arguments untouched to a Defaults.dispatch method. Indices 4, 5, 6 and 16 instead
 * treat the arguments as a MessageBuilder and an Integer, and store the integer in one field of
 * the builder's message while setting that field's presence bit. Each of those writes first makes
 * the builder's message mutable and then casts it to ServiceState3 or ReportMessage. Any index
 * outside 0 to 19 calls dispatch1200.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class SwitchBiConsumer implements BiConsumer {
    // Selects which of the merged lambda bodies this instance runs.
    private final int caseIndex;

    /**
     * Nothing validates the index, and it stays fixed for the life of the instance.
     */
    public SwitchBiConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object o, Object o1) {
        // Example: new SwitchBiConsumer(5).accept(builder, 12) sets bit 16 and sequence 12 on the
        // builder's ServiceState3 message, while new SwitchBiConsumer(0).accept(a, b) only calls
        // Defaults.dispatch5000(a, b).
        switch (caseIndex) {
            case 0: {
                Defaults.dispatch5000(o, o1);
                break;
            }
            case 1: {
                Defaults.dispatch4900(o, o1);
                break;
            }
            case 2: {
                Defaults.dispatch5100(o, o1);
                break;
            }
            case 3: {
                Defaults.dispatch5200(o, o1);
                break;
            }
            case 4: {
                // o must be a MessageBuilder and o1 an Integer. Any other type throws
                // ClassCastException, and a null o1 throws NullPointerException when it is
                // unboxed.
                MessageBuilder builder = (MessageBuilder) o;
                int value = (Integer) o1;
                // The mutability check must come before the write. The message is then read again
                // from builder.message, so the field is set on whatever message the builder holds
                // after makeMutable returns.
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                // A builder whose message is not a ServiceState3 throws ClassCastException here,
                // after makeMutable has already run.
                ServiceState3 message = (ServiceState3) builder.message;
                ServiceState3 defaultInstance = ServiceState3.DEFAULT_INSTANCE;
                // ServiceState3 presence bits used here are errorCode 8, sequence 16 and slot 32.
                // The OR keeps bits already set, so running index 4 and then index 6 turns on 8
                // and 32 (together 40) and leaves all other bits as they were.
                message.bitField |= 8;
                // The value is stored as given, including zero and negative numbers. A zero still
                // turns bit 8 on.
                message.errorCode = value;
                break;
            }
            case 5: {
                MessageBuilder builder = (MessageBuilder) o;
                int value = (Integer) o1;
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                ServiceState3 message = (ServiceState3) builder.message;
                ServiceState3 defaultInstance = ServiceState3.DEFAULT_INSTANCE;
                message.bitField |= 16;
                message.sequence = value;
                break;
            }
            case 6: {
                MessageBuilder builder = (MessageBuilder) o;
                int value = (Integer) o1;
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                ServiceState3 message = (ServiceState3) builder.message;
                ServiceState3 defaultInstance = ServiceState3.DEFAULT_INSTANCE;
                message.bitField |= 32;
                message.slot = value;
                break;
            }
            case 7: {
                // Indices 7 to 15 call dispatch0 up to dispatch800 in steps of 100, in index
                // order. BridgeBiConsumer also reaches dispatch200 (index 9 here) and the targets
                // of indices 11 to 13.
                Defaults.dispatch0(o, o1);
                break;
            }
            case 8: {
                Defaults.dispatch100(o, o1);
                break;
            }
            case 9: {
                Defaults.dispatch200(o, o1);
                break;
            }
            case 10: {
                Defaults.dispatch300(o, o1);
                break;
            }
            case 11: {
                Defaults.dispatch400(o, o1);
                break;
            }
            case 12: {
                Defaults.dispatch500(o, o1);
                break;
            }
            case 13: {
                Defaults.dispatch600(o, o1);
                break;
            }
            case 14: {
                Defaults.dispatch700(o, o1);
                break;
            }
            case 15: {
                Defaults.dispatch800(o, o1);
                break;
            }
            case 16: {
                // This uses the same MessageBuilder and Integer casts and the same mutability step
                // as indices 4 to 6, but the message must be a ReportMessage.
                MessageBuilder builder = (MessageBuilder) o;
                int value = (Integer) o1;
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                ReportMessage message = (ReportMessage) builder.message;
                ReportMessage defaultInstance = ReportMessage.defaultInstance;
                // ReportMessage keeps unsuccessfulCount at bit 2. SwitchFunction4 case 13 reads this field
                // back.
                message.bitField0 |= 2;
                message.unsuccessfulCount = value;
                break;
            }
            case 17: {
                // Indices 17 to 19 and the default continue the sequence with dispatch900 to
                // dispatch1200. The default also catches every index outside 0 to 19.
                Defaults.dispatch900(o, o1);
                break;
            }
            case 18: {
                Defaults.dispatch1000(o, o1);
                break;
            }
            case 19: {
                Defaults.dispatch1100(o, o1);
                break;
            }
            default: {
                Defaults.dispatch1200(o, o1);
                break;
            }
        }
    }

    public final BiConsumer andThen(BiConsumer consumer) {
        // Each branch returns the same BiConsumer$_CC.$default$andThen(this, consumer) call, so
        // composition behaves alike for every index.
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
