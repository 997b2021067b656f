/*
 * Builds a CarrierEvent from a TxPowerStat by testing 24 presence masks in turn. For each mask set
 * in the source, it copies the matching field and sets the same bit in the result. Every field but
 * one is copied as a raw int. The mode field is instead looked up as a DualSimMode, with an
 * UNRECOGNIZED fallback, run through ModemMetricsConverter.dsdsStatusConverter, and stored as the
 * KindMapping's value. All writes go through one builder made from CarrierEvent.DEFAULT_INSTANCE,
 * each guarded by an isMutable/copyOnWrite check, and build runs once at the end. andThen and
 * compose let the converter be chained with other Functions.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Converts a TxPowerStat (the TX power list element) into a CarrierEvent, copying every field
 * whose presence bit is set.
 */
final class LinkStateConverter implements Function {
    /**
     * Holds no fields, so the result of apply depends only on its argument and one instance can
     * serve any number of calls.
     */
    public LinkStateConverter() {
    }

    /**
     * Delegates to the library's default andThen, so the returned function runs this apply first
     * and passes the built CarrierEvent to the given function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * The argument must be a TxPowerStat: any other type throws ClassCastException, and null
     * fails on the first read of bits0. Only bits0 is consulted, and only its low 24 bits, masks
     * 0x1 to 0x800000. Source bits above 0x800000 are not copied. For example, source bits0 =
     * 0x1000009 yields bits0 = 0x9, with field1 and mode set.
     */
    @Override
    public final Object apply(Object object) {
        // Source fields whose presence bit is clear are never read, so a nonzero value left in
        // such a field has no effect on the result.
        TxPowerStat message = (TxPowerStat) object;
        // Starting from the default instance's builder means every target field whose bit this
        // method never sets keeps whatever value the default instance holds.
        MessageBuilder messageBuilder = CarrierEvent.DEFAULT_INSTANCE.createBuilder();
        if ((message.bits0 & 1) != 0) {
            int value = message.field1;
            // Any block may be the first to write, so each one repeats this guard. If no presence
            // bit is set, no block runs and build is reached without any copyOnWrite call.
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            // The instance is fetched again after the guard, not held from the start of the
            // method, so any instance that copyOnWrite installs is the one that receives the
            // write.
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            // OR adds this bit while keeping the bits set by earlier blocks, so the target gains
            // exactly the source bits among the 24 masks tested.
            carrierEvent.bits0 |= 1;
            carrierEvent.field1 = value;
        }
        // Each mask is 1 shifted left by one less than the field's number: field2 uses 1 << 1 =
        // 0x2 and field3 uses 1 << 2 = 0x4.
        if ((message.bits0 & 2) != 0) {
            int value = message.field2;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 2;
            carrierEvent.field2 = value;
        }
        if ((message.bits0 & 4) != 0) {
            int value = message.field3;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 4;
            carrierEvent.field3 = value;
        }
        // This is the one block that does not copy its value as is. The source's mode number
        // becomes a DualSimMode, the converter maps it, and the result must be a KindMapping. Any
        // other type throws ClassCastException at the cast, and a null result throws
        // NullPointerException when value is read.
        if ((message.bits0 & 8) != 0) {
            Function converter = ModemMetricsConverter.dsdsStatusConverter;
            DualSimMode primaryPathMode = DualSimMode.forNumber(message.mode);
            // forNumber yields null for a number with no matching constant. That null is replaced
            // by UNRECOGNIZED, so this call never hands the converter a null.
            KindMapping dualSimMode = (KindMapping) converter.apply(primaryPathMode == null ? DualSimMode.UNRECOGNIZED : primaryPathMode);
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            // Here the value is written before the bit, the reverse of the other blocks. Both
            // writes land before build, so the order makes no difference to the result.
            carrierEvent.mode = dualSimMode.value;
            carrierEvent.bits0 |= 8;
        }
        // The mask rule continues past mode: 0x10 is 1 << 4, the fifth bit, so it gates field5.
        if ((message.bits0 & 0x10) != 0) {
            int value = message.field5;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 0x10;
            carrierEvent.field5 = value;
        }
        if ((message.bits0 & 0x20) != 0) {
            int value = message.field6;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 0x20;
            carrierEvent.field6 = value;
        }
        if ((message.bits0 & 0x40) != 0) {
            int value = message.field7;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 0x40;
            carrierEvent.field7 = value;
        }
        if ((message.bits0 & 0x80) != 0) {
            int value = message.field8;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 0x80;
            carrierEvent.field8 = value;
        }
        if ((message.bits0 & 0x100) != 0) {
            int value = message.field9;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 0x100;
            carrierEvent.field9 = value;
        }
        if ((message.bits0 & 0x200) != 0) {
            int value = message.field10;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 0x200;
            carrierEvent.field10 = value;
        }
        if ((message.bits0 & 0x400) != 0) {
            int value = message.field11;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 0x400;
            carrierEvent.field11 = value;
        }
        if ((message.bits0 & 0x800) != 0) {
            int value = message.field12;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 0x800;
            carrierEvent.field12 = value;
        }
        // As an example of the rule, field13 uses 1 << 12 = 0x1000. Working out the mask this way
        // shows which bit a new field would take.
        if ((message.bits0 & 0x1000) != 0) {
            int value = message.field13;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 0x1000;
            carrierEvent.field13 = value;
        }
        if ((message.bits0 & 0x2000) != 0) {
            int value = message.field14;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 0x2000;
            carrierEvent.field14 = value;
        }
        if ((message.bits0 & 0x4000) != 0) {
            int value = message.field15;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 0x4000;
            carrierEvent.field15 = value;
        }
        if ((message.bits0 & 0x8000) != 0) {
            int value = message.field16;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            // This plain assignment of bits0 OR 0x8000 makes the same update as the compound |=
            // used in the other blocks.
            carrierEvent.bits0 = carrierEvent.bits0 | 0x8000;
            carrierEvent.field16 = value;
        }
        if ((message.bits0 & 0x10000) != 0) {
            int value = message.field17;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 = carrierEvent.bits0 | 0x10000;
            carrierEvent.field17 = value;
        }
        if ((message.bits0 & 0x20000) != 0) {
            int value = message.field18;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 = carrierEvent.bits0 | 0x20000;
            carrierEvent.field18 = value;
        }
        if ((message.bits0 & 0x40000) != 0) {
            int value = message.field19;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 = carrierEvent.bits0 | 0x40000;
            carrierEvent.field19 = value;
        }
        if ((message.bits0 & 0x80000) != 0) {
            int value = message.field20;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 = carrierEvent.bits0 | 0x80000;
            carrierEvent.field20 = value;
        }
        // Values pass through as raw ints with no range check, so negative or very large source
        // values reach the result unchanged.
        if ((message.bits0 & 0x100000) != 0) {
            int value = message.field21;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 = carrierEvent.bits0 | 0x100000;
            carrierEvent.field21 = value;
        }
        if ((message.bits0 & 0x200000) != 0) {
            int value = message.field22;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 = carrierEvent.bits0 | 0x200000;
            carrierEvent.field22 = value;
        }
        if ((message.bits0 & 0x400000) != 0) {
            int value = message.field23;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 0x400000;
            carrierEvent.field23 = value;
        }
        // The blocks run in rising mask order, but each touches only its own bit and field, so
        // reordering them would not change the built event.
        if ((message.bits0 & 0x800000) != 0) {
            int value = message.field24;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            CarrierEvent carrierEvent = (CarrierEvent) messageBuilder.instance;
            carrierEvent.bits0 |= 0x800000;
            carrierEvent.field24 = value;
        }
        // build runs once, after every block, and its result becomes the returned event. The cast
        // holds because the builder was created from CarrierEvent.DEFAULT_INSTANCE.
        return (CarrierEvent) messageBuilder.build();
    }

    /**
     * Delegates to the library's default compose, so the given function runs first. Its result
     * must be a TxPowerStat, or this apply throws at its cast.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
