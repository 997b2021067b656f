/*
 * Builds a fresh ThroughputEvent from a ThroughputEventSource. apply takes one builder from
 * ThroughputEvent.DEFAULT_INSTANCE and then walks 35 copy blocks in field order. Each block tests
 * one presence bit in the source: intValue1 to intValue32 sit in bitField0, and intValue33 to
 * intValue35 sit in bitField1. When the bit is set, the block writes the same bit and value into
 * the builder's instance. The blocks touch disjoint bits and fields, so none depends on another
 * having run. After the last block the builder is built once and the result returned. andThen and
 * compose hand off to the shared default helpers, so chained functions reach this class only
 * through apply.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Turns a ThroughputEventSource into a ThroughputEvent by copying its 35 int fields one at a time. A field
 * is copied only when the source marks it present, so a field absent in the source is also absent
 * in the result. The class holds no state, so one instance can be shared across any number of
 * calls.
 */
final class MessageFieldCopier implements Function {
    /**
     * Nothing to initialise, since the class declares no fields.
     */
    public MessageFieldCopier() {}

    /**
     * The returned function passes the ThroughputEvent built by apply on to the given function.
     * With raw types the compiler does not check that the given function accepts that type.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    // Copies every int field whose presence bit is set into a newly built message.
    @Override
    public final Object apply(Object o) {
        // A null argument gets past this cast and fails with a NullPointerException at the first
        // read of bitField0 just below. An argument of any other class fails right here with a
        // ClassCastException.
        ThroughputEventSource sourceMessage = (ThroughputEventSource) o;
        // The builder lives only in this local variable and is made anew on each call. All writes
        // below go through it, and it is handed to build at the end.
        MessageBuilder targetMessageBuilder = ThroughputEvent.DEFAULT_INSTANCE.createBuilder();
        // Field n of the first 32 uses mask 1 << (n - 1), so intValue1 is 0x00000001. If the
        // source's bitField0 is 0x00000005, this test and the intValue3 test (0x00000004) pass,
        // while intValue2 (0x00000002) is skipped.
        if (((sourceMessage.bitField0 & 0x00000001) == 0x00000001)) {
            // Only the source is read here; apply writes nothing back into sourceMessage.
            int value = sourceMessage.intValue1;
            // The check sits in every block because any block may be the first to touch the
            // builder. For a source with only intValue35 present, the first copyOnWrite happens in
            // the final block.
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            // instance is read after the check rather than kept from an earlier block. That way
            // the cast sees whatever object the builder holds once copyOnWrite has run.
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            // |= adds this bit while keeping the ones set by earlier blocks. A plain assignment
            // would wipe the bits of fields already copied into bitField0.
            target.bitField0 |= 0x00000001;
            // The value is copied unchanged, so a present field holding 0 stays present in the
            // result with value 0. Presence comes from the bit, not from the value.
            target.intValue1 = value;
        }
        // Same steps as the block above, with mask 1 << 1 = 0x00000002 for intValue2.
        if (((sourceMessage.bitField0 & 0x00000002) == 0x00000002)) {
            int value = sourceMessage.intValue2;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000002;
            target.intValue2 = value;
        }
        if (((sourceMessage.bitField0 & 0x00000004) == 0x00000004)) {
            int value = sourceMessage.intValue3;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000004;
            target.intValue3 = value;
        }
        if (((sourceMessage.bitField0 & 0x00000008) == 0x00000008)) {
            int value = sourceMessage.intValue4;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000008;
            target.intValue4 = value;
        }
        if (((sourceMessage.bitField0 & 0x00000010) == 0x00000010)) {
            int value = sourceMessage.intValue5;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000010;
            target.intValue5 = value;
        }
        if (((sourceMessage.bitField0 & 0x00000020) == 0x00000020)) {
            int value = sourceMessage.intValue6;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000020;
            target.intValue6 = value;
        }
        if (((sourceMessage.bitField0 & 0x00000040) == 0x00000040)) {
            int value = sourceMessage.intValue7;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000040;
            target.intValue7 = value;
        }
        if (((sourceMessage.bitField0 & 0x00000080) == 0x00000080)) {
            int value = sourceMessage.intValue8;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000080;
            target.intValue8 = value;
        }
        // intValue9 uses 1 << 8 = 0x00000100; the mask doubles from one field to the next.
        if (((sourceMessage.bitField0 & 0x00000100) == 0x00000100)) {
            int value = sourceMessage.intValue9;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000100;
            target.intValue9 = value;
        }
        if (((sourceMessage.bitField0 & 0x00000200) == 0x00000200)) {
            int value = sourceMessage.intValue10;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000200;
            target.intValue10 = value;
        }
        if (((sourceMessage.bitField0 & 0x00000400) == 0x00000400)) {
            int value = sourceMessage.intValue11;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000400;
            target.intValue11 = value;
        }
        if (((sourceMessage.bitField0 & 0x00000800) == 0x00000800)) {
            int value = sourceMessage.intValue12;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000800;
            target.intValue12 = value;
        }
        if (((sourceMessage.bitField0 & 0x00001000) == 0x00001000)) {
            int value = sourceMessage.intValue13;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00001000;
            target.intValue13 = value;
        }
        if (((sourceMessage.bitField0 & 0x00002000) == 0x00002000)) {
            int value = sourceMessage.intValue14;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00002000;
            target.intValue14 = value;
        }
        if (((sourceMessage.bitField0 & 0x00004000) == 0x00004000)) {
            int value = sourceMessage.intValue15;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00004000;
            target.intValue15 = value;
        }
        if (((sourceMessage.bitField0 & 0x00008000) == 0x00008000)) {
            int value = sourceMessage.intValue16;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00008000;
            target.intValue16 = value;
        }
        // From intValue17 the mask moves into the upper half of the word: 1 << 16 = 0x00010000.
        if (((sourceMessage.bitField0 & 0x00010000) == 0x00010000)) {
            int value = sourceMessage.intValue17;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00010000;
            target.intValue17 = value;
        }
        if (((sourceMessage.bitField0 & 0x00020000) == 0x00020000)) {
            int value = sourceMessage.intValue18;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00020000;
            target.intValue18 = value;
        }
        if (((sourceMessage.bitField0 & 0x00040000) == 0x00040000)) {
            int value = sourceMessage.intValue19;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00040000;
            target.intValue19 = value;
        }
        if (((sourceMessage.bitField0 & 0x00080000) == 0x00080000)) {
            int value = sourceMessage.intValue20;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00080000;
            target.intValue20 = value;
        }
        if (((sourceMessage.bitField0 & 0x00100000) == 0x00100000)) {
            int value = sourceMessage.intValue21;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00100000;
            target.intValue21 = value;
        }
        if (((sourceMessage.bitField0 & 0x00200000) == 0x00200000)) {
            int value = sourceMessage.intValue22;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00200000;
            target.intValue22 = value;
        }
        if (((sourceMessage.bitField0 & 0x00400000) == 0x00400000)) {
            int value = sourceMessage.intValue23;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00400000;
            target.intValue23 = value;
        }
        if (((sourceMessage.bitField0 & 0x00800000) == 0x00800000)) {
            int value = sourceMessage.intValue24;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x00800000;
            target.intValue24 = value;
        }
        // intValue25 uses 1 << 24 = 0x01000000, the lowest bit of the top byte.
        if (((sourceMessage.bitField0 & 0x01000000) == 0x01000000)) {
            int value = sourceMessage.intValue25;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x01000000;
            target.intValue25 = value;
        }
        if (((sourceMessage.bitField0 & 0x02000000) == 0x02000000)) {
            int value = sourceMessage.intValue26;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x02000000;
            target.intValue26 = value;
        }
        if (((sourceMessage.bitField0 & 0x04000000) == 0x04000000)) {
            int value = sourceMessage.intValue27;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x04000000;
            target.intValue27 = value;
        }
        if (((sourceMessage.bitField0 & 0x08000000) == 0x08000000)) {
            int value = sourceMessage.intValue28;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x08000000;
            target.intValue28 = value;
        }
        if (((sourceMessage.bitField0 & 0x10000000) == 0x10000000)) {
            int value = sourceMessage.intValue29;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x10000000;
            target.intValue29 = value;
        }
        if (((sourceMessage.bitField0 & 0x20000000) == 0x20000000)) {
            int value = sourceMessage.intValue30;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x20000000;
            target.intValue30 = value;
        }
        if (((sourceMessage.bitField0 & 0x40000000) == 0x40000000)) {
            int value = sourceMessage.intValue31;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x40000000;
            target.intValue31 = value;
        }
        // 0x80000000 is the int sign bit, value -2147483648. The test still works because the
        // masked result and the literal are the same negative int, so a source with bitField0 = -1
        // passes it like the other 31 tests.
        if (((sourceMessage.bitField0 & 0x80000000) == 0x80000000)) {
            // intValue32 is the last field tracked in bitField0; the remaining three use
            // bitField1.
            int value = sourceMessage.intValue32;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField0 |= 0x80000000;
            target.intValue32 = value;
        }
        // Numbering restarts at bit 0 in bitField1, so intValue33 uses 1 << (33 - 33) =
        // 0x00000001. The target's bitField1 is written here, so each field keeps the same word
        // and bit position on both sides.
        if (((sourceMessage.bitField1 & 0x00000001) == 0x00000001)) {
            int value = sourceMessage.intValue33;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000001;
            target.intValue33 = value;
        }
        if (((sourceMessage.bitField1 & 0x00000002) == 0x00000002)) {
            int value = sourceMessage.intValue34;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000002;
            target.intValue34 = value;
        }
        // Last block: intValue35 uses 1 << 2 = 0x00000004. bitField1 bits above 0x00000004 are
        // never tested here, so any that are set in the source do not reach the result.
        if (((sourceMessage.bitField1 & 0x00000004) == 0x00000004)) {
            int value = sourceMessage.intValue35;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            ThroughputEvent target = (ThroughputEvent) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000004;
            target.intValue35 = value;
        }
        // If the source had none of the tested bits set, no block ran. build is then called on the
        // builder just as createBuilder returned it, with no copyOnWrite. The cast is checked at
        // run time against what build returns.
        return (ThroughputEvent) targetMessageBuilder.build();
    }

    /**
     * The given function runs first and its result goes to apply, so it must return a
     * ThroughputEventSource or the cast in apply fails.
     */
    public final Function compose(Function function) {
        // This method has no @Override, yet it still overrides Function.compose because the raw
        // signature matches. Callers holding a java.util.function.Function therefore reach this
        // method.
        return Function$_CC.$default$compose(this, function);
    }
}
