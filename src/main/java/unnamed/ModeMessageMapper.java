/*
 * Maps a CellInfoSource into one of two messages, chosen by the mode fixed at construction: mode 0
 * yields a MappedRecord, and every other mode yields a LinkMessage. Both paths start from an empty
 * builder and always set the stored value with presence bit 1. They then copy only the source
 * fields whose presence bits are set, each into the next output bit in turn. apply does the work,
 * while andThen and compose delegate to shared default helpers. The two final ints are the only
 * state, so one instance serves repeated calls.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

final class ModeMessageMapper implements Function {
    private final int mode;
    private final int value;

    /**
     * Arguments arrive as value then mode, the reverse of the field order, so swapping them at a
     * call site would change which message is built.
     */
    public ModeMessageMapper(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Function andThen(Function function) {
        // Both branches delegate the same way, so chaining behaves identically in every mode.
        switch(this.mode) {
            case 0: {
                return Function$_CC.$default$andThen(this, function);
            }
            default: {
                return Function$_CC.$default$andThen(this, function);
            }
        }
    }

    // Mode 0 builds a MappedRecord, any other mode a LinkMessage, both tagged with the stored value.
    @Override
    public final Object apply(Object input) {
        boolean present;
        switch(this.mode) {
            case 0: {
                // An input that is not a CellInfoSource fails on this cast with a
                // ClassCastException.
                CellInfoSource source = (CellInfoSource)input;
                MessageBuilder builder = MappedRecord.DEFAULT_INSTANCE.createBuilder();
                // The check before each write gives the builder its own mutable instance. The
                // instance is then read again, since copyOnWrite may replace it.
                if(!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                // The value is written before any optional field, so even a source with no
                // presence bits yields a message whose bitField0 is 1.
                int value = this.value;
                MappedRecord initial = (MappedRecord)builder.instance;
                initial.bitField0 |= 1;
                initial.value = value;
                // Three presence bits come from bitField0 here: 4, 0x4000 and 0x8000 become output
                // bits 2, 4 and 8.
                int bits = source.bitField0;
                if((bits & 4) != 0) {
                    int secondMetric = source.secondMetric;
                    if(!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    MappedRecord record = (MappedRecord)builder.instance;
                    record.bitField0 |= 2;
                    record.secondMetric = secondMetric;
                }
                if((bits & 0x4000) != 0) {
                    int dsdsPeakThroughput = source.dsdsPeakThroughput;
                    if(!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    MappedRecord record = (MappedRecord)builder.instance;
                    record.bitField0 |= 4;
                    record.dsdsPeakThroughput = dsdsPeakThroughput;
                }
                if((bits & 0x8000) != 0) {
                    int dsdsValidatedFromDeviceId = source.dsdsValidatedFromDeviceId;
                    if(!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    MappedRecord record = (MappedRecord)builder.instance;
                    record.bitField0 |= 8;
                    record.dsdsValidatedFromDeviceId = dsdsValidatedFromDeviceId;
                }
                // The bitField1 tests do not follow source bit order: bit 1 goes to output 0x10,
                // bit 4 to 0x20, bit 2 to 0x40 and bit 8 to 0x80. For example, bitField1 = 6 sets
                // proxyRttMinUs and proxyDlMbps100, giving output bits 1|0x20|0x40 = 0x61 when no
                // bitField0 bits are set.
                if((source.bitField1 & 1) != 0) {
                    int proxyUlMbps100 = source.proxyUlMbps100;
                    if(!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    MappedRecord record = (MappedRecord)builder.instance;
                    record.bitField0 |= 0x10;
                    record.proxyUlMbps100 = proxyUlMbps100;
                }
                if((source.bitField1 & 4) != 0) {
                    int proxyRttMinUs = source.proxyRttMinUs;
                    if(!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    MappedRecord record = (MappedRecord)builder.instance;
                    record.bitField0 |= 0x20;
                    record.proxyRttMinUs = proxyRttMinUs;
                }
                if((source.bitField1 & 2) != 0) {
                    int proxyDlMbps100 = source.proxyDlMbps100;
                    if(!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    MappedRecord record = (MappedRecord)builder.instance;
                    record.bitField0 |= 0x40;
                    record.proxyDlMbps100 = proxyDlMbps100;
                }
                if((source.bitField1 & 8) != 0) {
                    int proxyRttAvgUs = source.proxyRttAvgUs;
                    if(!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    MappedRecord record = (MappedRecord)builder.instance;
                    record.bitField0 |= 0x80;
                    record.proxyRttAvgUs = proxyRttAvgUs;
                }
                // Fields whose presence bits are clear keep the default instance's values.
                return (MappedRecord)builder.build();
            }
            // Any mode other than 0, including a negative one, lands here.
            default: {
                CellInfoSource source = (CellInfoSource)input;
                MessageBuilder builder = LinkMessage.DEFAULT_INSTANCE.createBuilder();
                if(!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                int value = this.value;
                LinkMessage initial = (LinkMessage)builder.instance;
                initial.bitField0 |= 1;
                initial.value = value;
                // Both modes check source bit 4, and in each it feeds output bit 2 as
                // secondMetric.
                if((source.bitField0 & 4) != 0) {
                    present = true;
                }
                else {
                    present = false;
                }
                if(present) {
                    int secondMetric = source.secondMetric;
                    if(!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    LinkMessage record = (LinkMessage)builder.instance;
                    record.bitField0 |= 2;
                    record.secondMetric = secondMetric;
                }
                // Source bits 0x400, 0x800, 0x1000 and 0x2000 become output bits 4, 8, 16 and
                // 0x20. A source bitField0 of 0x1404 therefore yields 1|2|4|16 = 0x17.
                if((source.bitField0 & 0x400) != 0) {
                    int uartLossCount = source.uartLossCount;
                    if(!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    LinkMessage record = (LinkMessage)builder.instance;
                    record.bitField0 |= 4;
                    record.uartLossCount = uartLossCount;
                }
                if((source.bitField0 & 0x800) != 0) {
                    int dsdsThroughputBaseline = source.dsdsThroughputBaseline;
                    if(!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    LinkMessage record = (LinkMessage)builder.instance;
                    record.bitField0 |= 8;
                    record.dsdsThroughputBaseline = dsdsThroughputBaseline;
                }
                if((source.bitField0 & 0x1000) != 0) {
                    int dsdsThroughputStandby = source.dsdsThroughputStandby;
                    if(!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    LinkMessage record = (LinkMessage)builder.instance;
                    record.bitField0 |= 16;
                    record.dsdsThroughputStandby = dsdsThroughputStandby;
                }
                if((source.bitField0 & 0x2000) != 0) {
                    int dsdsThroughputDualActive = source.dsdsThroughputDualActive;
                    if(!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    LinkMessage record = (LinkMessage)builder.instance;
                    record.bitField0 |= 0x20;
                    record.dsdsThroughputDualActive = dsdsThroughputDualActive;
                }
                // The built LinkMessage holds at most six set fields: the stored value plus five
                // optional ones.
                return (LinkMessage)builder.build();
            }
        }
    }

    public final Function compose(Function function) {
        // As with andThen, the mode does not change what compose returns.
        switch(this.mode) {
            case 0: {
                return Function$_CC.$default$compose(this, function);
            }
            default: {
                return Function$_CC.$default$compose(this, function);
            }
        }
    }
}
