/*
 * Writes one integer metric into a ModemMetrics2 builder, with the target chosen by the kind fixed
 * at construction. Some kinds delegate to TelephonyStatsWriter methods. The others write inline:
 * they make the builder's message writable, then set a field together with a presence bit, in
 * presence2 for most and presence1 for band and modem state. Kind 1 is the only inline branch that
 * validates: it maps the integer through ModemState4.forNumber and writes only for a known state.
 * andThen ignores kind.
 */
package unnamed;

import java.util.Optional;
import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

/**
 * SatelliteMetrics constructs this class with every kind from 0 to 20, so each branch of accept is
 * in use, the default included through kind 20.
 */
public final class StatusSetter implements BiConsumer {
    private final int kind;

    public StatusSetter(int i) {
        this.kind = i;
    }

    /**
     * obj is the target builder and obj2 the value. Inline branches cast them to MessageBuilder
     * and Integer and throw ClassCastException on a mismatch. All but kind 1 unbox at once, so a
     * null obj2 throws NullPointerException there, while kind 1 passes the boxed Integer to
     * ModemState4.forNumber.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                TelephonyStatsWriter.setRadioFlag(obj, obj2);
                return;
            case 1:
                MessageBuilder builder = (MessageBuilder) obj;
                Integer num = (Integer) obj2;
                Logger6 logger = SatelliteMetrics.logger;
                // An integer with no matching ModemState4 gives an empty Optional. The method then
                // returns with the builder untouched, so an unknown state leaves modemState
                // and its bit 0x100 unset instead of storing the raw number.
                Optional ofNullable = Optional.ofNullable(ModemState4.forNumber(num));
                // Used only as a null check: a null obj throws NullPointerException here, after
                // forNumber has already run but before anything is written.
                builder.getClass();
                // The write below goes through this object's target field rather than through
                // builder directly. The object is created before the presence check, so it exists
                // even on calls that return early.
                DispatchingConsumer3 dispatchingConsumer3 = new DispatchingConsumer3(builder, 8);
                if (true != ofNullable.isPresent()) {
                    return;
                }
                Object obj3 = ofNullable.get();
                // target is cast back to MessageBuilder, and the ModemMetrics2 written is that
                // builder's message as read after the mutability check.
                Object obj4 = dispatchingConsumer3.target;
                ModemState4 modemState4 = (ModemState4) obj3;
                MessageBuilder messageBuilder = (MessageBuilder) obj4;
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) messageBuilder.message;
                ModemMetrics2 modemMetrics22 = ModemMetrics2.defaultInstance;
                // The stored int is modemState4.number, not num. The field is written before its
                // presence bit, the reverse of the other inline branches; within one thread the
                // end state is the same.
                modemMetrics2.modemState = modemState4.number;
                // Example: with band already written, presence1 is 0x02; a known modem state makes
                // it 0x102.
                modemMetrics2.presence1 |= 0x100;
                return;
            case 2:
                TelephonyStatsWriter.setSignalBits(obj, obj2);
                return;
            case 3:
                MessageBuilder builder2 = (MessageBuilder) obj;
                // Unboxing precedes ensureMutable, so a null or non-Integer obj2 throws before the
                // builder is touched.
                int intValue = ((Integer) obj2).intValue();
                if (!builder2.message.isMutable()) {
                    builder2.ensureMutable();
                }
                // A builder holding another message type throws ClassCastException here, after the
                // mutability check has already run.
                ModemMetrics2 modemMetrics23 = (ModemMetrics2) builder2.message;
                ModemMetrics2 modemMetrics24 = ModemMetrics2.defaultInstance;
                // Cases 3, 9, 10, 11, 13, 14, 15 and the default record presence in presence2, not
                // presence1: rlcWaitingAckPduNum 0x40000, rxAntennaId 0x200000, txAntennaId
                // 0x400000, timingOffset 0x800000, highRarTaCnt 0x2000000, tdPowerLevel 0x4000000,
                // dcQLevel 0x8000000, eventId 0x40000000. Each field needs its own bit, or one
                // field's presence would report another's.
                modemMetrics23.presence2 |= 0x40000;
                modemMetrics23.rlcWaitingAckPduNum = intValue;
                return;
            case 4:
                TelephonyStatsWriter.setField14(obj, obj2);
                return;
            case 5:
                TelephonyStatsWriter.setCallBits(obj, obj2);
                return;
            case 6:
                TelephonyStatsWriter.setPacketCount(obj, obj2);
                return;
            case 7:
                TelephonyStatsWriter.setField27(obj, obj2);
                return;
            case 8:
                TelephonyStatsWriter.setField55(obj, obj2);
                return;
            case 9:
                MessageBuilder builder3 = (MessageBuilder) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!builder3.message.isMutable()) {
                    builder3.ensureMutable();
                }
                ModemMetrics2 modemMetrics25 = (ModemMetrics2) builder3.message;
                ModemMetrics2 modemMetrics26 = ModemMetrics2.defaultInstance;
                // Example: presence2 is 0x40000 after rlcWaitingAckPduNum, and this makes it
                // 0x240000; a following txAntennaId write adds 0x400000 for 0x640000.
                modemMetrics25.presence2 |= 0x200000;
                modemMetrics25.rxAntennaId = intValue2;
                return;
            case 10:
                MessageBuilder builder4 = (MessageBuilder) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!builder4.message.isMutable()) {
                    builder4.ensureMutable();
                }
                ModemMetrics2 modemMetrics27 = (ModemMetrics2) builder4.message;
                ModemMetrics2 modemMetrics28 = ModemMetrics2.defaultInstance;
                modemMetrics27.presence2 |= 0x400000;
                modemMetrics27.txAntennaId = intValue3;
                return;
            case 11:
                MessageBuilder builder5 = (MessageBuilder) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!builder5.message.isMutable()) {
                    builder5.ensureMutable();
                }
                ModemMetrics2 modemMetrics29 = (ModemMetrics2) builder5.message;
                ModemMetrics2 modemMetrics210 = ModemMetrics2.defaultInstance;
                // Stored as given, negatives included. A written 0 still sets bit 0x800000, so the
                // bit, not the value, tells a stored zero from an unset field.
                modemMetrics29.presence2 |= 0x800000;
                modemMetrics29.timingOffset = intValue4;
                return;
            case 12:
                TelephonyStatsWriter.setField59(obj, obj2);
                return;
            case 13:
                MessageBuilder builder6 = (MessageBuilder) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!builder6.message.isMutable()) {
                    builder6.ensureMutable();
                }
                ModemMetrics2 modemMetrics211 = (ModemMetrics2) builder6.message;
                ModemMetrics2 modemMetrics212 = ModemMetrics2.defaultInstance;
                modemMetrics211.presence2 |= 0x2000000;
                modemMetrics211.highRarTaCnt = intValue5;
                return;
            case 14:
                MessageBuilder builder7 = (MessageBuilder) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!builder7.message.isMutable()) {
                    builder7.ensureMutable();
                }
                ModemMetrics2 modemMetrics213 = (ModemMetrics2) builder7.message;
                ModemMetrics2 modemMetrics214 = ModemMetrics2.defaultInstance;
                modemMetrics213.presence2 |= 0x4000000;
                modemMetrics213.tdPowerLevel = intValue6;
                return;
            case 15:
                MessageBuilder builder8 = (MessageBuilder) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!builder8.message.isMutable()) {
                    builder8.ensureMutable();
                }
                ModemMetrics2 modemMetrics215 = (ModemMetrics2) builder8.message;
                ModemMetrics2 modemMetrics216 = ModemMetrics2.defaultInstance;
                modemMetrics215.presence2 |= 0x8000000;
                modemMetrics215.dcQLevel = intValue7;
                return;
            case 16:
                MessageBuilder builder9 = (MessageBuilder) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!builder9.message.isMutable()) {
                    builder9.ensureMutable();
                }
                ModemMetrics2 modemMetrics217 = (ModemMetrics2) builder9.message;
                ModemMetrics2 modemMetrics218 = ModemMetrics2.defaultInstance;
                // band (metric2) is tracked in presence1 with bit 2, unlike the other inline fields of this
                // class.
                modemMetrics217.presence1 |= 2;
                modemMetrics217.metric2 = intValue8;
                return;
            case 17:
                // Delegating kinds leave all checking and storage of the value to the called
                // TelephonyStatsWriter method.
                TelephonyStatsWriter.setField63(obj, obj2);
                return;
            case 18:
                TelephonyStatsWriter.setField29(obj, obj2);
                return;
            case 19:
                TelephonyStatsWriter.setField64(obj, obj2);
                return;
            // Reached by kind 20, which SatelliteMetrics uses for event_id, and by any kind
            // outside 0 to 19, negatives included. Example: a presence2 of 0 becomes 0x40000000,
            // the highest bit this class sets and still a positive int.
            default:
                MessageBuilder builder10 = (MessageBuilder) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (!builder10.message.isMutable()) {
                    builder10.ensureMutable();
                }
                ModemMetrics2 modemMetrics219 = (ModemMetrics2) builder10.message;
                ModemMetrics2 modemMetrics220 = ModemMetrics2.defaultInstance;
                modemMetrics219.presence2 |= 0x40000000;
                modemMetrics219.eventId = intValue9;
                return;
        }
    }

    /**
     * Every branch returns the same composition, so kind has no effect: the result runs this
     * accept and then biConsumer's accept with the same two arguments.
     */
    public final BiConsumer andThen(BiConsumer biConsumer) {
        switch (kind) {
            case 0:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 1:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 2:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 3:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 4:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 5:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 6:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 7:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 8:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 9:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 10:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 11:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 12:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 13:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 14:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 15:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 16:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 17:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 18:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 19:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            default:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
        }
    }
}
