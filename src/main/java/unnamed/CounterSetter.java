/*
 * Applies one integer metric to a ModemMetrics2 message builder, with the target field fixed by
 * the kind given at construction. Most kinds pass the builder and value straight to a
 * TelephonyStatsWriter method. Five kinds write inline: they make the builder's message writable,
 * OR a presence1 bit into it and store the int. Instances keep no state besides kind, so one
 * instance can serve any number of builders, and andThen composes the same way whatever the kind.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

/**
 * Setter chosen by kind. SatelliteMetrics keys instances by metric name, so the name decides which
 * ModemMetrics2 field receives the value. Kinds 0 to 19 select a case. Any other kind, including
 * 20, falls to the default branch and writes txPwr (metric7).
 */
public final class CounterSetter implements BiConsumer {
    /**
     * Set once in the constructor and never changed, so every call on an instance writes the same
     * field; the constructor accepts any int, negatives included.
     */
    private final int kind;

    public CounterSetter(int i) {
        this.kind = i;
    }

    /**
     * Takes the target builder first and the value second. Inline branches cast obj to
     * MessageBuilder and obj2 to Integer, so a wrong type throws ClassCastException and a null
     * obj2 throws NullPointerException on unboxing; delegating branches leave those checks to
     * TelephonyStatsWriter.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Delegating branches pass both arguments through untouched, so any change to how
                // these fields are stored belongs in the called method, not here.
                TelephonyStatsWriter.setField18(obj, obj2);
                return;
            case 1:
                TelephonyStatsWriter.setField19(obj, obj2);
                return;
            case 2:
                TelephonyStatsWriter.setField12(obj, obj2);
                return;
            case 3:
                TelephonyStatsWriter.setField22(obj, obj2);
                return;
            case 4:
                TelephonyStatsWriter.setField21(obj, obj2);
                return;
            case 5:
                TelephonyStatsWriter.setField20(obj, obj2);
                return;
            case 6:
                TelephonyStatsWriter.setField24(obj, obj2);
                return;
            case 7:
                TelephonyStatsWriter.setField23(obj, obj2);
                return;
            case 8:
                TelephonyStatsWriter.setField25(obj, obj2);
                return;
            case 9:
                TelephonyStatsWriter.setField26(obj, obj2);
                return;
            case 10:
                // Cases 10, 11, 12, 18 and the default each write one int with its own presence1
                // bit: rssi (metric3) 4, rsrp (metric4) 8, sinr (metric5) 0x10, rsrq (metric6) 0x20,
                // txPwr (metric7) 0x40. The value is stored as
                // given, with no range check, and a second call overwrites the first.
                MessageBuilder builder = (MessageBuilder) obj;
                // The value is unboxed before the mutability check, so a null or non-Integer obj2
                // throws before the builder is touched.
                int intValue = ((Integer) obj2).intValue();
                // builder.message is read again after this check instead of being kept from before
                // it, so the write reaches whatever message ensureMutable leaves in the builder.
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                // The cast assumes a builder for ModemMetrics2; a builder for another message type
                // throws ClassCastException here, after the mutability check has already run.
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) builder.message;
                ModemMetrics2 modemMetrics22 = ModemMetrics2.defaultInstance;
                // OR keeps the bits set by earlier calls. Example: presence1 is 0x04 after rssi
                // was written, and this makes it 0x0C; no branch here clears a bit.
                modemMetrics2.presence1 |= 8;
                modemMetrics2.metric4 = intValue;
                return;
            case 11:
                MessageBuilder builder2 = (MessageBuilder) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!builder2.message.isMutable()) {
                    builder2.ensureMutable();
                }
                ModemMetrics2 modemMetrics23 = (ModemMetrics2) builder2.message;
                ModemMetrics2 modemMetrics24 = ModemMetrics2.defaultInstance;
                modemMetrics23.presence1 |= 0x20;
                modemMetrics23.metric6 = intValue2;
                return;
            case 12:
                MessageBuilder builder3 = (MessageBuilder) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!builder3.message.isMutable()) {
                    builder3.ensureMutable();
                }
                ModemMetrics2 modemMetrics25 = (ModemMetrics2) builder3.message;
                ModemMetrics2 modemMetrics26 = ModemMetrics2.defaultInstance;
                modemMetrics25.presence1 |= 4;
                modemMetrics25.metric3 = intValue3;
                return;
            case 13:
                TelephonyStatsWriter.setField13(obj, obj2);
                return;
            case 14:
                TelephonyStatsWriter.setSubscriptionCount(obj, obj2);
                return;
            case 15:
                TelephonyStatsWriter.setServiceBits(obj, obj2);
                return;
            case 16:
                TelephonyStatsWriter.setSimSlotIndex(obj, obj2);
                return;
            case 17:
                TelephonyStatsWriter.setField16(obj, obj2);
                return;
            case 18:
                MessageBuilder builder4 = (MessageBuilder) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!builder4.message.isMutable()) {
                    builder4.ensureMutable();
                }
                ModemMetrics2 modemMetrics27 = (ModemMetrics2) builder4.message;
                ModemMetrics2 modemMetrics28 = ModemMetrics2.defaultInstance;
                modemMetrics27.presence1 |= 0x10;
                modemMetrics27.metric5 = intValue4;
                return;
            case 19:
                TelephonyStatsWriter.setCarrierSignalCount(obj, obj2);
                return;
            // Example: with rssi, rsrp, sinr and rsrq already written, presence1 is
            // 0x04|0x08|0x10|0x20 = 0x3C, and this branch turns it into 0x7C.
            default:
                MessageBuilder builder5 = (MessageBuilder) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!builder5.message.isMutable()) {
                    builder5.ensureMutable();
                }
                ModemMetrics2 modemMetrics29 = (ModemMetrics2) builder5.message;
                ModemMetrics2 modemMetrics210 = ModemMetrics2.defaultInstance;
                modemMetrics29.presence1 |= 0x40;
                modemMetrics29.metric7 = intValue5;
                return;
        }
    }

    /**
     * Not annotated, but it overrides the interface default. Every branch makes the identical
     * call, so kind has no effect: the returned BiConsumer runs this accept and then biConsumer's
     * accept with the same two arguments.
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
