/*
 * Turns a SourceInfo into an SmsSettings message and can be used as a java.util.function.Function,
 * whose apply casts its input and calls toProto. Each result always carries the two ints fixed at
 * construction. It then copies over only the source fields whose presence bits are set, raising
 * the matching presence bit in the output. Those two final ints are the only state, so one
 * instance can map any number of inputs.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class InfoMessageMapper implements Function {
    private final int statusCode;
    private final int level;

    /**
     * Every call throws a NullPointerException, so usable instances come only from the
     * two-argument constructor.
     */
    public InfoMessageMapper() {
        throw null;
    }

    public InfoMessageMapper(int statusCode, int level) {
        super();
        this.statusCode = statusCode;
        this.level = level;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object input) {
        // An input that is not a SourceInfo fails here with a ClassCastException.
        return this.toProto(((SourceInfo)input));
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public final SmsSettings toProto(SourceInfo info) {
        int value;
        boolean present;
        MessageBuilder builder = SmsSettings.DEFAULT_INSTANCE.createBuilder();
        // This check comes before each write so the builder holds its own mutable instance; the
        // instance is read again afterwards because copyOnWrite may replace it.
        if(!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        int statusCode = this.statusCode;
        SmsSettings initial = (SmsSettings)builder.instance;
        initial.bitField0 |= 1;
        initial.field2 = statusCode;
        if(!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        int level = this.level;
        SmsSettings withLevel = (SmsSettings)builder.instance;
        withLevel.bitField0 |= 2;
        withLevel.field3 = level;
        // Source bits 1, 2, 4, 8, 16 and 0x20 map to output bits 4, 8, 0x10, 0x20, 0x40 and 0x80.
        // For example, a source bitField0 of 5 sets band and first level, giving an output
        // bitField0 of 1|2|4|0x10 = 0x17.
        if((info.bitField0 & 1) != 0) {
            present = true;
        }
        else {
            present = false;
        }
        if(present) {
            Function converter = AtomConverters.bandClassConverter;
            WirelessBand wirelessBand = WirelessBand.forNumber(info.band);
            // An unknown band number maps to UNRECOGNIZED, so the converter always receives a
            // non-null band.
            if(wirelessBand == null) {
                wirelessBand = WirelessBand.UNRECOGNIZED;
            }
            RadioBand radioBand = (RadioBand)converter.apply(wirelessBand);
            if(!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            SmsSettings record = (SmsSettings)builder.instance;
            record.field4 = radioBand.bandNumber;
            record.bitField0 |= 4;
        }
        if((info.bitField0 & 2) != 0) {
            value = info.primaryValue;
            if(!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            SmsSettings record = (SmsSettings)builder.instance;
            record.bitField0 |= 8;
            record.field5 = value;
        }
        // The source keeps these three as magnitudes; the settings store them negated.
        if((info.bitField0 & 4) != 0) {
            // A magnitude of 90 is stored as -90, while Integer.MIN_VALUE negates to itself.
            int firstLevel = -info.firstMagnitude;
            if(!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            SmsSettings record = (SmsSettings)builder.instance;
            record.bitField0 |= 0x10;
            record.field6 = firstLevel;
        }
        if((info.bitField0 & 8) != 0) {
            int secondLevel = -info.secondMagnitude;
            if(!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            SmsSettings record = (SmsSettings)builder.instance;
            record.bitField0 |= 0x20;
            record.field7 = secondLevel;
        }
        if((info.bitField0 & 16) != 0) {
            int thirdLevel = -info.thirdMagnitude;
            if(!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            SmsSettings record = (SmsSettings)builder.instance;
            record.bitField0 |= 0x40;
            record.field8 = thirdLevel;
        }
        if((info.bitField0 & 0x20) != 0) {
            value = info.trailingValue;
            if(!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            SmsSettings record = (SmsSettings)builder.instance;
            record.bitField0 |= 0x80;
            record.field9 = value;
        }
        // Fields whose source bits were clear keep the default instance's values, and their
        // presence bits stay clear.
        return (SmsSettings)builder.build();
    }
}
