/*
 * Turns sampled metric objects into proto messages, one input type per value of kind, which is
 * fixed at construction. apply casts its argument to the type that kind selects and starts a
 * builder from that proto's DEFAULT_INSTANCE. For each presence bit set in the input, it copies
 * the matching field and sets the bit at the same position in the proto. Some fields are first
 * mapped through enum converters held as static Functions elsewhere. convertSample does the same
 * for ModemMetrics2 into CellSampleProto, outside the kind switch. andThen and compose delegate to
 * Function$_CC helpers and, like apply, throw for a kind outside 0 to 12.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

// Converts sampled modem metrics into their proto messages; kind selects the input type.
final class ProtoConverter implements Function {

    // Input types handled by apply, selected by kind
    private static final int DEVICE_SAMPLE = 0;
    /**
     * apply switches on these names, but andThen and compose switch on the literals 0 to 12.
     * Adding or renumbering a kind means changing all three switches, or the new value reaches one
     * of the default branches and throws there.
     */
    private static final int METRICS_SETTINGS = 1;
    private static final int BAND_SAMPLE = 2;
    private static final int SIGNAL_SAMPLE = 3;
    private static final int SIGNAL_REPORT = 4;
    private static final int CARRIER_SAMPLE = 5;
    private static final int LINK_QUALITY = 6;
    private static final int PATH_LOSS_SAMPLE = 7;
    private static final int RSRP_SAMPLE = 8;
    private static final int TX_POWER_SAMPLE = 9;
    private static final int CELL_METRIC = 10;
    private static final int CHANNEL_METRIC = 11;
    /**
     * TIMING_METRIC is the highest kind any switch accepts. A converter built with 13 or a
     * negative kind can be created but fails on its first apply, andThen or compose call.
     */
    private static final int TIMING_METRIC = 12;

    /**
     * Final and read by all three switches, so one instance always converts the same input type
     * and returns the same proto type for its whole life.
     */
    private final int kind;

    /**
     * The constructor stores kind without checking its range. A bad value shows up only later, as
     * a NullPointerException from the default branch of whichever method is called first.
     */
    public ProtoConverter(final int kind) {
        this.kind = kind;
    }

    // Copies every field marked as set in the sample into a new CellSampleProto.
    public static final CellSampleProto convertSample(final ModemMetrics2 sample) {
      // convertSample is static and does not use kind. Each optional field of the sample is copied
      // only when its presence bit is set. A sample with both presence words zero yields a built
      // message with no fields marked set and every value left at the builder's starting value.
      final MessageBuilder builder = CellSampleProto.DEFAULT_INSTANCE.createBuilder();
      // Each presence1 bit maps to the bitField0 bit at the same position. For example, presence1
      // = 0x00000005 copies metric1 into value1 and metric3 into value3, leaves bitField0 at
      // 0x00000005, and skips value2 even if metric2 is non-zero.
      if ((sample.presence1 & 0x00000001) != 0) {
        int value1 = sample.metric1;
        // The mutability test runs before every write, not once up front, so each block works
        // whatever state the builder's instance was left in. copyOnWrite is called only when
        // isMutable reports false.
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        // The instance is read again after the mutability check, so the write targets whatever
        // object builder.instance holds once copyOnWrite has run. A reference cached before the
        // check could point at a different object.
        CellSampleProto proto = (CellSampleProto) builder.instance;
        // Setting the bit is what marks value1 as present in the output. Writing the value without
        // the bit would leave the field looking unset to anything that tests bitField0.
        proto.bitField0 |= 0x00000001;
        proto.value1 = value1;
      }
      // The same pattern repeats for each following field: test one presence bit, read one sample
      // field, ensure the instance is mutable, set the matching proto bit, then store the value.
      if ((sample.presence1 & 0x00000002) != 0) {
        int value2 = sample.metric2;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00000002;
        proto.value2 = value2;
      }
      if ((sample.presence1 & 0x00000004) != 0) {
        int value3 = sample.metric3;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00000004;
        proto.value3 = value3;
      }
      if ((sample.presence1 & 0x00000008) != 0) {
        int value4 = sample.metric4;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00000008;
        proto.value4 = value4;
      }
      if ((sample.presence1 & 0x00000010) != 0) {
        int value5 = sample.metric5;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00000010;
        proto.value5 = value5;
      }
      if ((sample.presence1 & 0x00000020) != 0) {
        int value6 = sample.metric6;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00000020;
        proto.value6 = value6;
      }
      if ((sample.presence1 & 0x00000040) != 0) {
        int value7 = sample.metric7;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00000040;
        proto.value7 = value7;
      }
      // Bits 0x01 to 0x80 carry metric1 to metric8 straight into value1 to value8. Bit 0x100,
      // next, is the one field in presence1 that is translated rather than copied.
      if ((sample.presence1 & 0x00000080) != 0) {
        int value8 = sample.metric8;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00000080;
        proto.value8 = value8;
      }
      if ((sample.presence1 & 0x00000100) != 0) {
        // modemState is not copied as a raw int. It goes through ModemState and the
        // SatelliteConverters.modemStateConverter function, and the output number is the mapped value's number.
        Function modemState = SatelliteConverters.modemStateConverter;
        // forNumber can give null here, and the null check then substitutes MODEM_STATE_OOS. That
        // is unlike the other enum fields in this class, which fall back to an UNRECOGNIZED
        // constant. An unmatched modemState is therefore recorded as the mapped number of
        // MODEM_STATE_OOS.
        final ModemStateInput valueEnum = ModemStateInput.forNumber(sample.modemState);
        // The converter returns a ModemState3, and only its code field is kept. The proto
        // therefore stores the number chosen by SatelliteConverters.modemStateConverter, which
        // need not equal sample.modemState.
        ModemState3 modemStateValue = (ModemState3) modemState.apply(
            valueEnum == null ? ModemStateInput.MODEM_STATE_OOS : valueEnum);
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        // Here the value is written before the bit is set, the reverse of the plain copies.
        // Nothing reads the proto between the two statements, so the order makes no difference to
        // the result.
        proto.value9 = modemStateValue.code;
        proto.bitField0 |= 0x00000100;
      }
      // From bit 0x200 on, the sample field names no longer match the proto names. counter13 goes
      // to value10, counter14 to value11, and so on up to counter27 into value24 at bit 0x800000.
      // Keep the bit, source and target of each block together when editing.
      if ((sample.presence1 & 0x00000200) != 0) {
        int value10 = sample.counter13;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00000200;
        proto.value10 = value10;
      }
      if ((sample.presence1 & 0x00000400) != 0) {
        int value11 = sample.counter14;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00000400;
        proto.value11 = value11;
      }
      if ((sample.presence1 & 0x00000800) != 0) {
        int value12 = sample.counter15;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00000800;
        proto.value12 = value12;
      }
      if ((sample.presence1 & 0x00001000) != 0) {
        int value13 = sample.counter16;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00001000;
        proto.value13 = value13;
      }
      if ((sample.presence1 & 0x00002000) != 0) {
        int value14 = sample.counter17;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00002000;
        proto.value14 = value14;
      }
      if ((sample.presence1 & 0x00004000) != 0) {
        int value15 = sample.counter18;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00004000;
        proto.value15 = value15;
      }
      if ((sample.presence1 & 0x00008000) != 0) {
        int value16 = sample.counter19;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00008000;
        proto.value16 = value16;
      }
      if ((sample.presence1 & 0x00010000) != 0) {
        int value17 = sample.counter20;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00010000;
        proto.value17 = value17;
      }
      if ((sample.presence1 & 0x00020000) != 0) {
        int value18 = sample.counter21;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00020000;
        proto.value18 = value18;
      }
      if ((sample.presence1 & 0x00040000) != 0) {
        int value19 = sample.counter22;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00040000;
        proto.value19 = value19;
      }
      if ((sample.presence1 & 0x00080000) != 0) {
        int value20 = sample.counter23;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00080000;
        proto.value20 = value20;
      }
      if ((sample.presence1 & 0x00100000) != 0) {
        int value21 = sample.counter24;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00100000;
        proto.value21 = value21;
      }
      if ((sample.presence1 & 0x00200000) != 0) {
        int value22 = sample.counter25;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00200000;
        proto.value22 = value22;
      }
      if ((sample.presence1 & 0x00400000) != 0) {
        int value23 = sample.counter26;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00400000;
        proto.value23 = value23;
      }
      if ((sample.presence1 & 0x00800000) != 0) {
        int value24 = sample.counter27;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x00800000;
        proto.value24 = value24;
      }
      if ((sample.presence1 & 0x01000000) != 0) {
        // Bits 0x01000000, 0x02000000 and 0x04000000 carry failureCount, requestCount and
        // successCount into value25, value26 and value27, in that order.
        int value25 = sample.failureCount;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x01000000;
        proto.value25 = value25;
      }
      if ((sample.presence1 & 0x02000000) != 0) {
        int value26 = sample.requestCount;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x02000000;
        proto.value26 = value26;
      }
      if ((sample.presence1 & 0x04000000) != 0) {
        int value27 = sample.successCount;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x04000000;
        proto.value27 = value27;
      }
      if ((sample.presence1 & 0x08000000) != 0) {
        // The stat fields are not in name order. thirdStat goes to value28, secondStat to value29,
        // firstStat to value30 and fifthStat to value31, while fourthStat sits in presence2 bit
        // 0x800. Reordering these blocks by name would move values into different proto fields.
        int value28 = sample.thirdStat;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x08000000;
        proto.value28 = value28;
      }
      if ((sample.presence1 & 0x10000000) != 0) {
        int value29 = sample.secondStat;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x10000000;
        proto.value29 = value29;
      }
      if ((sample.presence1 & 0x20000000) != 0) {
        int value30 = sample.firstStat;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x20000000;
        proto.value30 = value30;
      }
      if ((sample.presence1 & 0x40000000) != 0) {
        int value31 = sample.fifthStat;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x40000000;
        proto.value31 = value31;
      }
      // 0x80000000 is a negative int, Integer.MIN_VALUE. The test still works because it checks !=
      // 0. A test written as > 0 would never copy counter35 into value32.
      if ((sample.presence1 & 0x80000000) != 0) {
        int value32 = sample.counter35;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField0 |= 0x80000000;
        proto.value32 = value32;
      }
      // The second presence word feeds the second proto bit word, again position for position. For
      // example, presence2 = 0x00000003 copies counter36 into value33 and counter37 into value34,
      // and sets bitField1 to 0x00000003.
      if ((sample.presence2 & 0x00000001) != 0) {
        int value33 = sample.counter36;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00000001;
        proto.value33 = value33;
      }
      if ((sample.presence2 & 0x00000002) != 0) {
        int value34 = sample.counter37;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00000002;
        proto.value34 = value34;
      }
      if ((sample.presence2 & 0x00000004) != 0) {
        int value35 = sample.counter38;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00000004;
        proto.value35 = value35;
      }
      if ((sample.presence2 & 0x00000008) != 0) {
        int value36 = sample.counter39;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00000008;
        proto.value36 = value36;
      }
      if ((sample.presence2 & 0x00000010) != 0) {
        int value37 = sample.counter40;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00000010;
        proto.value37 = value37;
      }
      if ((sample.presence2 & 0x00000020) != 0) {
        int value38 = sample.counter41;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00000020;
        proto.value38 = value38;
      }
      if ((sample.presence2 & 0x00000040) != 0) {
        int value39 = sample.counter42;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00000040;
        proto.value39 = value39;
      }
      if ((sample.presence2 & 0x00000080) != 0) {
        int value40 = sample.counter43;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00000080;
        proto.value40 = value40;
      }
      if ((sample.presence2 & 0x00000100) != 0) {
        int value41 = sample.counter44;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00000100;
        proto.value41 = value41;
      }
      if ((sample.presence2 & 0x00000200) != 0) {
        int value42 = sample.counter45;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00000200;
        proto.value42 = value42;
      }
      if ((sample.presence2 & 0x00000400) != 0) {
        int value43 = sample.counter46;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00000400;
        proto.value43 = value43;
      }
      // fourthStat is stored in value44 at presence2 bit 0x800, between counter46 and counter48,
      // not next to the other stat fields in presence1.
      if ((sample.presence2 & 0x00000800) != 0) {
        int value44 = sample.fourthStat;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00000800;
        proto.value44 = value44;
      }
      if ((sample.presence2 & 0x00001000) != 0) {
        int value45 = sample.counter48;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00001000;
        proto.value45 = value45;
      }
      if ((sample.presence2 & 0x00002000) != 0) {
        int value46 = sample.counter49;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00002000;
        proto.value46 = value46;
      }
      // 0x00004000 is the highest presence2 bit read. Bits above it are ignored, so presence2 =
      // 0x00008000 alone produces a message with bitField1 still zero.
      if ((sample.presence2 & 0x00004000) != 0) {
        int value47 = sample.counter50;
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        CellSampleProto proto = (CellSampleProto) builder.instance;
        proto.bitField1 |= 0x00004000;
        proto.value47 = value47;
      }
      // build turns the accumulated instance into the returned message, and the cast matches the
      // builder's type, taken from CellSampleProto.DEFAULT_INSTANCE.
      return (CellSampleProto) builder.build();
    }

    /**
     * All thirteen valid kinds make the same call, so the composed function depends on kind only
     * in that kinds outside 0 to 12 throw instead of returning.
     */
    @Override
    public final Function andThen(Function function) {
        switch (kind) {
            case 0:
                // Function$_CC.$default$andThen receives this converter itself. The composed
                // function therefore runs this instance's apply, with its kind, before the given
                // function.
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            // throw null raises a NullPointerException, so an invalid kind fails here when
            // composition is requested, not later when the composed function is applied.
            default:
                throw null;
        }
    }

    /**
     * apply casts the input to one class per kind. Passing an object of the wrong class for this
     * converter's kind fails with a ClassCastException before any builder is created. Every branch
     * creates its builder from the target proto's DEFAULT_INSTANCE and returns the result of
     * build.
     */
    @Override
    public final Object apply(final Object sample) {
        // The switch uses the named constants, which equal the literals 0 to 12 used by andThen
        // and compose.
        switch (kind) {
            case DEVICE_SAMPLE: {
                final DataCallStatsEvent deviceSample = (DataCallStatsEvent) sample;
                final MessageBuilder builder = DeviceSampleProto.DEFAULT_INSTANCE.createBuilder();
                // For DataCallStatsEvent, bitField bit 0x01 marks carrierId, 0x02 profileClass,
                // 0x04 networkType, 0x08 apnProtocol, 0x10 apnTypes and 0x20 failCause. Each
                // copied field sets the same bit in DeviceSampleProto.bitField.
                if ((deviceSample.bitField & 0x00000001) != 0) {
                    int carrierId = deviceSample.carrierId;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    DeviceSampleProto proto = (DeviceSampleProto) builder.instance;
                    proto.bitField |= 0x00000001;
                    proto.carrierId = carrierId;
                }
                if ((deviceSample.bitField & 0x00000002) != 0) {
                    // profileClass and networkType are copied as raw ints. Only apnProtocol in
                    // this branch goes through an enum converter.
                    int profileClass = deviceSample.profileClass;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    DeviceSampleProto proto = (DeviceSampleProto) builder.instance;
                    proto.bitField |= 0x00000002;
                    proto.profileClass = profileClass;
                }
                if ((deviceSample.bitField & 0x00000004) != 0) {
                    int networkType = deviceSample.networkType;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    DeviceSampleProto proto = (DeviceSampleProto) builder.instance;
                    proto.bitField |= 0x00000004;
                    proto.networkType = networkType;
                }
                if ((deviceSample.bitField & 0x00000008) != 0) {
                    // apnProtocol is decoded as a DualSimMode and mapped through
                    // ModemMetricsConverter.dsdsStatusConverter. The stored value is the resulting
                    // KindMapping number, not the source int.
                    Function dsdsStatus = ModemMetricsConverter.dsdsStatusConverter;
                    final DualSimMode valueEnum = DualSimMode.forNumber(deviceSample.apnProtocol);
                    KindMapping dualSimMode = (KindMapping) dsdsStatus.apply(
                            valueEnum == null ? DualSimMode.UNRECOGNIZED : valueEnum);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    DeviceSampleProto proto = (DeviceSampleProto) builder.instance;
                    proto.apnProtocol = dualSimMode.number;
                    proto.bitField |= 0x00000008;
                }
                if ((deviceSample.bitField & 0x00000010) != 0) {
                    // apnTypes and failCause follow the same copy-when-present rule as carrierId,
                    // with no translation.
                    int apnTypes = deviceSample.apnTypes;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    DeviceSampleProto proto = (DeviceSampleProto) builder.instance;
                    proto.bitField |= 0x00000010;
                    proto.apnTypes = apnTypes;
                }
                if ((deviceSample.bitField & 0x00000020) != 0) {
                    int failCause = deviceSample.failCause;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    DeviceSampleProto proto = (DeviceSampleProto) builder.instance;
                    proto.bitField |= 0x00000020;
                    proto.failCause = failCause;
                }
                // A sample whose bitField has none of the six low bits set returns a
                // DeviceSampleProto with nothing marked present.
                return (DeviceSampleProto) builder.build();
            }
            case METRICS_SETTINGS: {
                // In CkiItem the presence mask is itemId, and the data comes from kind, length,
                // hits, offset, rank and score. The item's own kind field is copied as data and
                // has nothing to do with this converter's kind.
                final CkiItem metricsSettings = (CkiItem) sample;
                final MessageBuilder throughputSampleProtoBuilder = ThroughputSampleProto.DEFAULT_INSTANCE.createBuilder();
                if ((metricsSettings.itemId & 0x00000001) != 0) {
                    // Bit 0x01 copies metricsSettings.kind into id unchanged.
                    int id = metricsSettings.kind;
                    if (!throughputSampleProtoBuilder.instance.isMutable()) {
                        throughputSampleProtoBuilder.copyOnWrite();
                    }
                    ThroughputSampleProto proto = (ThroughputSampleProto) throughputSampleProtoBuilder.instance;
                    proto.bitField0 |= 0x00000001;
                    proto.id = id;
                }
                if ((metricsSettings.itemId & 0x00000002) != 0) {
                    Function ratMapping = ModemMetricsConverter.secondConverter;
                    // rat is decoded with RatType.fromNumber, not forNumber. Its result is mapped by
                    // ModemMetricsConverter.secondConverter and stored as ratCode.
                    final RatType rat = RatType.fromNumber(metricsSettings.length);
                    // A null from fromNumber becomes RatType.UNRECOGNIZED before mapping. The
                    // proto receives the mapped ratCode, not the raw length value.
                    RatType2 ratValue = (RatType2) ratMapping.apply(rat == null ? RatType.UNRECOGNIZED : rat);
                    if (!throughputSampleProtoBuilder.instance.isMutable()) {
                        throughputSampleProtoBuilder.copyOnWrite();
                    }
                    ThroughputSampleProto proto = (ThroughputSampleProto) throughputSampleProtoBuilder.instance;
                    proto.ratValue = ratValue.ratCode;
                    proto.bitField0 |= 0x00000002;
                }
                if ((metricsSettings.itemId & 0x00000004) != 0) {
                    // hits, offset and rank are copied untranslated into count, flags and level
                    // under bits 0x04, 0x08 and 0x10.
                    int count = metricsSettings.hits;
                    if (!throughputSampleProtoBuilder.instance.isMutable()) {
                        throughputSampleProtoBuilder.copyOnWrite();
                    }
                    ThroughputSampleProto proto = (ThroughputSampleProto) throughputSampleProtoBuilder.instance;
                    proto.bitField0 |= 0x00000004;
                    proto.count = count;
                }
                if ((metricsSettings.itemId & 0x00000008) != 0) {
                    int flags = metricsSettings.offset;
                    if (!throughputSampleProtoBuilder.instance.isMutable()) {
                        throughputSampleProtoBuilder.copyOnWrite();
                    }
                    ThroughputSampleProto proto = (ThroughputSampleProto) throughputSampleProtoBuilder.instance;
                    proto.bitField0 |= 0x00000008;
                    proto.flags = flags;
                }
                if ((metricsSettings.itemId & 0x00000010) != 0) {
                    int level = metricsSettings.rank;
                    if (!throughputSampleProtoBuilder.instance.isMutable()) {
                        throughputSampleProtoBuilder.copyOnWrite();
                    }
                    ThroughputSampleProto proto = (ThroughputSampleProto) throughputSampleProtoBuilder.instance;
                    proto.bitField0 |= 0x00000010;
                    proto.level = level;
                }
                if ((metricsSettings.itemId & 0x00000020) != 0) {
                    Function bandMapping = ModemMetricsConverter.bc0EnumConverter;
                    // band here goes through ModemMetricsConverter.bc0EnumConverter and stores
                    // bandCode. The signal branches use bandClassConverter and bandNumber instead,
                    // so the same WirelessBand can be written as a different number depending on
                    // kind.
                    final WirelessBand band = WirelessBand.forNumber(metricsSettings.score);
                    // An unmatched score becomes WirelessBand.UNRECOGNIZED, and bit 0x20 is still
                    // set with the mapped bandCode.
                    RadioBand2 bandValue = (RadioBand2) bandMapping.apply(band == null ? WirelessBand.UNRECOGNIZED : band);
                    if (!throughputSampleProtoBuilder.instance.isMutable()) {
                        throughputSampleProtoBuilder.copyOnWrite();
                    }
                    ThroughputSampleProto proto = (ThroughputSampleProto) throughputSampleProtoBuilder.instance;
                    proto.bandValue = bandValue.bandCode;
                    proto.bitField0 |= 0x00000020;
                }
                // The returned ThroughputSampleProto has at most six fields marked, one per tested
                // bit of itemId.
                return (ThroughputSampleProto) throughputSampleProtoBuilder.build();
            }
            case BAND_SAMPLE: {
                // BandSample uses bitField bits 0x01 to 0x80 for id, pci, earfcn, mode,
                // signalLevel, connectionType, count and index. Two of the eight, mode and
                // connectionType, are translated.
                final BandSample bandSample = (BandSample) sample;
                final MessageBuilder bandSampleBuilder = BandSampleProto.DEFAULT_INSTANCE.createBuilder();
                if ((bandSample.bitField & 0x00000001) != 0) {
                    int id = bandSample.id;
                    if (!bandSampleBuilder.instance.isMutable()) {
                        bandSampleBuilder.copyOnWrite();
                    }
                    BandSampleProto proto = (BandSampleProto) bandSampleBuilder.instance;
                    proto.bitField |= 0x00000001;
                    proto.id = id;
                }
                if ((bandSample.bitField & 0x00000002) != 0) {
                    // pci and earfcn are copied as raw ints, as in the signal branches.
                    int pci = bandSample.pci;
                    if (!bandSampleBuilder.instance.isMutable()) {
                        bandSampleBuilder.copyOnWrite();
                    }
                    BandSampleProto proto = (BandSampleProto) bandSampleBuilder.instance;
                    proto.bitField |= 0x00000002;
                    proto.pci = pci;
                }
                if ((bandSample.bitField & 0x00000004) != 0) {
                    int earfcn = bandSample.earfcn;
                    if (!bandSampleBuilder.instance.isMutable()) {
                        bandSampleBuilder.copyOnWrite();
                    }
                    BandSampleProto proto = (BandSampleProto) bandSampleBuilder.instance;
                    proto.bitField |= 0x00000004;
                    proto.earfcn = earfcn;
                }
                // mode uses the same DualSimMode to KindMapping mapping as apnProtocol in the device
                // branch, with the same UNRECOGNIZED fallback.
                if ((bandSample.bitField & 0x00000008) != 0) {
                    Function dsdsStatus = ModemMetricsConverter.dsdsStatusConverter;
                    final DualSimMode mode = DualSimMode.forNumber(bandSample.mode);
                    KindMapping dualSimMode = (KindMapping) dsdsStatus.apply(mode == null ? DualSimMode.UNRECOGNIZED : mode);
                    if (!bandSampleBuilder.instance.isMutable()) {
                        bandSampleBuilder.copyOnWrite();
                    }
                    BandSampleProto proto = (BandSampleProto) bandSampleBuilder.instance;
                    // Only the mapped KindMapping number is stored, so two different mode inputs
                    // that map to the same KindMapping produce the same proto value.
                    proto.mode = dualSimMode.number;
                    proto.bitField |= 0x00000008;
                }
                if ((bandSample.bitField & 0x00000010) != 0) {
                    int signalLevel = bandSample.signalLevel;
                    if (!bandSampleBuilder.instance.isMutable()) {
                        bandSampleBuilder.copyOnWrite();
                    }
                    BandSampleProto proto = (BandSampleProto) bandSampleBuilder.instance;
                    proto.bitField |= 0x00000010;
                    proto.signalLevel = signalLevel;
                }
                if ((bandSample.bitField & 0x00000020) != 0) {
                    Function connectionTypeMapping = ModemMetricsConverter.recoveryActionConverter;
                    // An unknown connectionType number maps through ActionType.UNRECOGNIZED.
                    // The stored value is the mapped value's value field.
                    final ActionType connectionType = ActionType.fromValue(bandSample.connectionType);
                    // connectionType is decoded with ActionType.fromValue and mapped by
                    // ModemMetricsConverter.recoveryActionConverter into a KindProto.
                    KindProto connectionTypeValue = (KindProto) connectionTypeMapping.apply(
                            connectionType == null ? ActionType.UNRECOGNIZED : connectionType);
                    if (!bandSampleBuilder.instance.isMutable()) {
                        bandSampleBuilder.copyOnWrite();
                    }
                    BandSampleProto proto = (BandSampleProto) bandSampleBuilder.instance;
                    proto.connectionType = connectionTypeValue.value;
                    proto.bitField |= 0x00000020;
                }
                if ((bandSample.bitField & 0x00000040) != 0) {
                    // count and index are copied unchanged. A sample with only bit 0x80 set yields
                    // a proto with just index present.
                    int count = bandSample.count;
                    if (!bandSampleBuilder.instance.isMutable()) {
                        bandSampleBuilder.copyOnWrite();
                    }
                    BandSampleProto proto = (BandSampleProto) bandSampleBuilder.instance;
                    proto.bitField |= 0x00000040;
                    proto.count = count;
                }
                if ((bandSample.bitField & 0x00000080) != 0) {
                    int index = bandSample.index;
                    if (!bandSampleBuilder.instance.isMutable()) {
                        bandSampleBuilder.copyOnWrite();
                    }
                    BandSampleProto proto = (BandSampleProto) bandSampleBuilder.instance;
                    proto.bitField |= 0x00000080;
                    proto.index = index;
                }
                // The build result is cast to BandSampleProto, the type of the DEFAULT_INSTANCE
                // the builder came from.
                return (BandSampleProto) bandSampleBuilder.build();
            }
            case SIGNAL_SAMPLE: {
                // CellSignalSample covers eight fields under bitField bits 0x01 to 0x80: id, pci,
                // earfcn, band, rsrp, rsrq, sinr and cqi. Only band is translated.
                final CellSignalSample signalSample = (CellSignalSample) sample;
                final MessageBuilder signalSampleProtoBuilder = SignalSampleProto.DEFAULT_INSTANCE.createBuilder();
                if ((signalSample.bitField & 0x00000001) != 0) {
                    int id = signalSample.id;
                    if (!signalSampleProtoBuilder.instance.isMutable()) {
                        signalSampleProtoBuilder.copyOnWrite();
                    }
                    SignalSampleProto proto = (SignalSampleProto) signalSampleProtoBuilder.instance;
                    proto.bitField |= 0x00000001;
                    proto.id = id;
                }
                if ((signalSample.bitField & 0x00000002) != 0) {
                    int pci = signalSample.pci;
                    if (!signalSampleProtoBuilder.instance.isMutable()) {
                        signalSampleProtoBuilder.copyOnWrite();
                    }
                    SignalSampleProto proto = (SignalSampleProto) signalSampleProtoBuilder.instance;
                    proto.bitField |= 0x00000002;
                    proto.pci = pci;
                }
                if ((signalSample.bitField & 0x00000004) != 0) {
                    int earfcn = signalSample.earfcn;
                    if (!signalSampleProtoBuilder.instance.isMutable()) {
                        signalSampleProtoBuilder.copyOnWrite();
                    }
                    SignalSampleProto proto = (SignalSampleProto) signalSampleProtoBuilder.instance;
                    proto.bitField |= 0x00000004;
                    proto.earfcn = earfcn;
                }
                if ((signalSample.bitField & 0x00000008) != 0) {
                    Function cmdBand = ModemMetricsConverter.bandClassConverter;
                    // A null from forNumber becomes WirelessBand.UNRECOGNIZED. The result is a
                    // RadioBand whose bandNumber is stored, unlike the RadioBand2 bandCode path in
                    // the settings and link quality branches.
                    final WirelessBand band = WirelessBand.forNumber(signalSample.band);
                    RadioBand cmdBandValue = (RadioBand) cmdBand.apply(band == null ? WirelessBand.UNRECOGNIZED : band);
                    if (!signalSampleProtoBuilder.instance.isMutable()) {
                        signalSampleProtoBuilder.copyOnWrite();
                    }
                    SignalSampleProto proto = (SignalSampleProto) signalSampleProtoBuilder.instance;
                    proto.bandValue = cmdBandValue.bandNumber;
                    proto.bitField |= 0x00000008;
                }
                if ((signalSample.bitField & 0x00000010) != 0) {
                    // rsrp is copied as a raw int with no bucketing. The bucket switch belongs to
                    // the RSRP_SAMPLE branch and is not applied here.
                    int rsrp = signalSample.rsrp;
                    if (!signalSampleProtoBuilder.instance.isMutable()) {
                        signalSampleProtoBuilder.copyOnWrite();
                    }
                    SignalSampleProto proto = (SignalSampleProto) signalSampleProtoBuilder.instance;
                    proto.bitField |= 0x00000010;
                    proto.rsrp = rsrp;
                }
                if ((signalSample.bitField & 0x00000020) != 0) {
                    int rsrq = signalSample.rsrq;
                    if (!signalSampleProtoBuilder.instance.isMutable()) {
                        signalSampleProtoBuilder.copyOnWrite();
                    }
                    SignalSampleProto proto = (SignalSampleProto) signalSampleProtoBuilder.instance;
                    proto.bitField |= 0x00000020;
                    proto.rsrq = rsrq;
                }
                if ((signalSample.bitField & 0x00000040) != 0) {
                    // sinr and cqi are the two fields this branch has beyond the signal report
                    // branch.
                    int sinr = signalSample.sinr;
                    if (!signalSampleProtoBuilder.instance.isMutable()) {
                        signalSampleProtoBuilder.copyOnWrite();
                    }
                    SignalSampleProto proto = (SignalSampleProto) signalSampleProtoBuilder.instance;
                    proto.bitField |= 0x00000040;
                    proto.sinr = sinr;
                }
                if ((signalSample.bitField & 0x00000080) != 0) {
                    int cqi = signalSample.cqi;
                    if (!signalSampleProtoBuilder.instance.isMutable()) {
                        signalSampleProtoBuilder.copyOnWrite();
                    }
                    SignalSampleProto proto = (SignalSampleProto) signalSampleProtoBuilder.instance;
                    proto.bitField |= 0x00000080;
                    proto.cqi = cqi;
                }
                // An empty bitField gives a SignalSampleProto with no fields marked present.
                return (SignalSampleProto) signalSampleProtoBuilder.build();
            }
            case SIGNAL_REPORT: {
                // CellSignalReport keeps its presence mask in a field named bits, not bitField. It
                // maps the first six fields exactly as the signal sample does, with no sinr or
                // cqi.
                final CellSignalReport signalReport = (CellSignalReport) sample;
                final MessageBuilder signalReportProtoBuilder = SignalReportProto.DEFAULT_INSTANCE.createBuilder();
                if ((signalReport.bits & 0x00000001) != 0) {
                    int id = signalReport.id;
                    if (!signalReportProtoBuilder.instance.isMutable()) {
                        signalReportProtoBuilder.copyOnWrite();
                    }
                    SignalReportProto proto = (SignalReportProto) signalReportProtoBuilder.instance;
                    proto.bitField |= 0x00000001;
                    proto.id = id;
                }
                if ((signalReport.bits & 0x00000002) != 0) {
                    int pci = signalReport.pci;
                    if (!signalReportProtoBuilder.instance.isMutable()) {
                        signalReportProtoBuilder.copyOnWrite();
                    }
                    SignalReportProto proto = (SignalReportProto) signalReportProtoBuilder.instance;
                    proto.bitField |= 0x00000002;
                    proto.pci = pci;
                }
                if ((signalReport.bits & 0x00000004) != 0) {
                    int earfcn = signalReport.earfcn;
                    if (!signalReportProtoBuilder.instance.isMutable()) {
                        signalReportProtoBuilder.copyOnWrite();
                    }
                    SignalReportProto proto = (SignalReportProto) signalReportProtoBuilder.instance;
                    proto.bitField |= 0x00000004;
                    proto.earfcn = earfcn;
                }
                if ((signalReport.bits & 0x00000008) != 0) {
                    // The same bandClassConverter and bandNumber path as the signal sample branch,
                    // so a given band number is stored the same way in both message types.
                    Function cmdBand = ModemMetricsConverter.bandClassConverter;
                    final WirelessBand band = WirelessBand.forNumber(signalReport.band);
                    RadioBand cmdBandValue = (RadioBand) cmdBand.apply(band == null ? WirelessBand.UNRECOGNIZED : band);
                    if (!signalReportProtoBuilder.instance.isMutable()) {
                        signalReportProtoBuilder.copyOnWrite();
                    }
                    SignalReportProto proto = (SignalReportProto) signalReportProtoBuilder.instance;
                    proto.bandValue = cmdBandValue.bandNumber;
                    proto.bitField |= 0x00000008;
                }
                if ((signalReport.bits & 0x00000010) != 0) {
                    // rsrp and rsrq are copied unchanged under bits 0x10 and 0x20, the highest
                    // bits this branch reads.
                    int rsrp = signalReport.rsrp;
                    if (!signalReportProtoBuilder.instance.isMutable()) {
                        signalReportProtoBuilder.copyOnWrite();
                    }
                    SignalReportProto proto = (SignalReportProto) signalReportProtoBuilder.instance;
                    proto.bitField |= 0x00000010;
                    proto.rsrp = rsrp;
                }
                if ((signalReport.bits & 0x00000020) != 0) {
                    int rsrq = signalReport.rsrq;
                    if (!signalReportProtoBuilder.instance.isMutable()) {
                        signalReportProtoBuilder.copyOnWrite();
                    }
                    SignalReportProto proto = (SignalReportProto) signalReportProtoBuilder.instance;
                    proto.bitField |= 0x00000020;
                    proto.rsrq = rsrq;
                }
                return (SignalReportProto) signalReportProtoBuilder.build();
            }
            case CARRIER_SAMPLE: {
                // CarrierSample carries one nested message under bit 0x01 and four long values
                // under bits 0x02 to 0x10.
                final CarrierSample carrierSample = (CarrierSample) sample;
                final MessageBuilder carrierSampleProtoBuilder = CarrierSampleProto.DEFAULT_INSTANCE.createBuilder();
                if ((carrierSample.bitField & 0x00000001) != 0) {
                    Function toProto = LinkQualityMapper.toProto;
                    CellLinkQuality linkQuality = carrierSample.linkQuality;
                    // When linkQuality is null, CellLinkQuality.DEFAULT_INSTANCE is converted
                    // instead. Bit 0x01 being set therefore always yields a nested message rather
                    // than a missing one.
                    LinkQualityProto linkQualityProto = (LinkQualityProto) toProto.apply(
                            linkQuality == null ? CellLinkQuality.DEFAULT_INSTANCE : linkQuality);
                    if (!carrierSampleProtoBuilder.instance.isMutable()) {
                        carrierSampleProtoBuilder.copyOnWrite();
                    }
                    CarrierSampleProto proto = (CarrierSampleProto) carrierSampleProtoBuilder.instance;
                    // null check
                    linkQualityProto.getClass();
                    // The nested message is stored by reference after the check. If toProto
                    // returned null, getClass would have thrown a NullPointerException and nothing
                    // here would be written.
                    proto.linkQuality = linkQualityProto;
                    proto.bitField |= 0x00000001;
                }
                if ((carrierSample.bitField & 0x00000002) != 0) {
                    // timestamp, startTime, endTime and duration are longs and are copied without
                    // any range check or unit conversion.
                    long timestamp = carrierSample.timestamp;
                    if (!carrierSampleProtoBuilder.instance.isMutable()) {
                        carrierSampleProtoBuilder.copyOnWrite();
                    }
                    CarrierSampleProto proto = (CarrierSampleProto) carrierSampleProtoBuilder.instance;
                    proto.bitField |= 0x00000002;
                    proto.timestamp = timestamp;
                }
                if ((carrierSample.bitField & 0x00000004) != 0) {
                    long startTime = carrierSample.startTime;
                    if (!carrierSampleProtoBuilder.instance.isMutable()) {
                        carrierSampleProtoBuilder.copyOnWrite();
                    }
                    CarrierSampleProto proto = (CarrierSampleProto) carrierSampleProtoBuilder.instance;
                    proto.bitField |= 0x00000004;
                    proto.startTime = startTime;
                }
                if ((carrierSample.bitField & 0x00000008) != 0) {
                    long endTime = carrierSample.endTime;
                    if (!carrierSampleProtoBuilder.instance.isMutable()) {
                        carrierSampleProtoBuilder.copyOnWrite();
                    }
                    CarrierSampleProto proto = (CarrierSampleProto) carrierSampleProtoBuilder.instance;
                    proto.bitField |= 0x00000008;
                    proto.endTime = endTime;
                }
                if ((carrierSample.bitField & 0x00000010) != 0) {
                    long duration = carrierSample.duration;
                    if (!carrierSampleProtoBuilder.instance.isMutable()) {
                        carrierSampleProtoBuilder.copyOnWrite();
                    }
                    CarrierSampleProto proto = (CarrierSampleProto) carrierSampleProtoBuilder.instance;
                    proto.bitField |= 0x00000010;
                    proto.duration = duration;
                }
                // Each of the five bits is independent, so a sample can carry times without a link
                // quality, or the reverse.
                return (CarrierSampleProto) carrierSampleProtoBuilder.build();
            }
            case LINK_QUALITY: {
                // This branch converts a CellLinkQuality passed in directly. The carrier branch
                // goes through LinkQualityMapper.toProto instead of calling this branch.
                final CellLinkQuality linkQuality = (CellLinkQuality) sample;
                final MessageBuilder linkQualityProtoBuilder = LinkQualityProto.DEFAULT_INSTANCE.createBuilder();
                if ((linkQuality.bitField & 0x00000001) != 0) {
                    // rssi and cellId are copied untranslated under bits 0x01 and 0x02.
                    int rssi = linkQuality.rssi;
                    if (!linkQualityProtoBuilder.instance.isMutable()) {
                        linkQualityProtoBuilder.copyOnWrite();
                    }
                    LinkQualityProto proto = (LinkQualityProto) linkQualityProtoBuilder.instance;
                    proto.bitField |= 0x00000001;
                    proto.rssi = rssi;
                }
                if ((linkQuality.bitField & 0x00000002) != 0) {
                    int cellId = linkQuality.cellId;
                    if (!linkQualityProtoBuilder.instance.isMutable()) {
                        linkQualityProtoBuilder.copyOnWrite();
                    }
                    LinkQualityProto proto = (LinkQualityProto) linkQualityProtoBuilder.instance;
                    proto.bitField |= 0x00000002;
                    proto.cellId = cellId;
                }
                if ((linkQuality.bitField & 0x00000004) != 0) {
                    Function ratMapping = ModemMetricsConverter.secondConverter;
                    // rat uses the same fromNumber, secondConverter and ratCode path as the
                    // settings branch, with RatType.UNRECOGNIZED for a null result.
                    final RatType rat = RatType.fromNumber(linkQuality.rat);
                    RatType2 ratValue = (RatType2) ratMapping.apply(rat == null ? RatType.UNRECOGNIZED : rat);
                    if (!linkQualityProtoBuilder.instance.isMutable()) {
                        linkQualityProtoBuilder.copyOnWrite();
                    }
                    LinkQualityProto proto = (LinkQualityProto) linkQualityProtoBuilder.instance;
                    proto.ratValue = ratValue.ratCode;
                    proto.bitField |= 0x00000004;
                }
                if ((linkQuality.bitField & 0x00000008) != 0) {
                    Function bandMapping = ModemMetricsConverter.bc0EnumConverter;
                    // band uses bc0EnumConverter and bandCode, matching the settings branch and
                    // not the signal branches.
                    final WirelessBand band = WirelessBand.forNumber(linkQuality.band);
                    RadioBand2 bandValue = (RadioBand2) bandMapping.apply(band == null ? WirelessBand.UNRECOGNIZED : band);
                    if (!linkQualityProtoBuilder.instance.isMutable()) {
                        linkQualityProtoBuilder.copyOnWrite();
                    }
                    LinkQualityProto proto = (LinkQualityProto) linkQualityProtoBuilder.instance;
                    proto.bandValue = bandValue.bandCode;
                    proto.bitField |= 0x00000008;
                }
                if ((linkQuality.bitField & 0x00000010) != 0) {
                    // isValid is the one boolean field copied in this class. A set bit with false
                    // still marks the field present.
                    boolean isValid = linkQuality.isValid;
                    if (!linkQualityProtoBuilder.instance.isMutable()) {
                        linkQualityProtoBuilder.copyOnWrite();
                    }
                    LinkQualityProto proto = (LinkQualityProto) linkQualityProtoBuilder.instance;
                    proto.bitField |= 0x00000010;
                    proto.isValid = isValid;
                }
                if ((linkQuality.bitField & 0x00000020) != 0) {
                    // bandwidth is copied unchanged under bit 0x20, the highest bit this branch
                    // reads.
                    int bandwidth = linkQuality.bandwidth;
                    if (!linkQualityProtoBuilder.instance.isMutable()) {
                        linkQualityProtoBuilder.copyOnWrite();
                    }
                    LinkQualityProto proto = (LinkQualityProto) linkQualityProtoBuilder.instance;
                    proto.bitField |= 0x00000020;
                    proto.bandwidth = bandwidth;
                }
                return (LinkQualityProto) linkQualityProtoBuilder.build();
            }
            case PATH_LOSS_SAMPLE: {
                // PathLossSample has two optional fields: a duration code translated through a
                // switch, and a raw timestamp.
                final PathLossSample pathLossSample = (PathLossSample) sample;
                final MessageBuilder pathLossProtoBuilder = PathLossProto.DEFAULT_INSTANCE.createBuilder();
                if ((pathLossSample.bitField & 0x00000001) != 0) {
                    Function durationMapping = ModemMetricsConverter.duration;
                    final PathLossDuration duration;
                    // Codes 0 to 6 select a PathLossDuration constant. Any other code, such as 7
                    // or -1, leaves duration null, and the null check below replaces it with
                    // PathLossDuration.UNRECOGNIZED.
                    switch (pathLossSample.durationCode) {
                        case 0:
                            duration = PathLossDuration.PATH_LOSS_DURATION_DEFAULT;
                            break;
                        case 1:
                            duration = PathLossDuration.PATH_LOSS_DURATION_LOWER_THAN_30;
                            break;
                        case 2:
                            duration = PathLossDuration.PATH_LOSS_DURATION_BETWEEN_30_59;
                            break;
                        case 3:
                            duration = PathLossDuration.PATH_LOSS_DURATION_BETWEEN_60_89;
                            break;
                        case 4:
                            duration = PathLossDuration.PATH_LOSS_DURATION_BETWEEN_90_119;
                            break;
                        case 5:
                            duration = PathLossDuration.PATH_LOSS_DURATION_BETWEEN_120_149;
                            break;
                        case 6:
                            duration = PathLossDuration.PATH_LOSS_DURATION_HIGHER_THAN_149;
                            break;
                        default:
                            duration = null;
                    }
                    // ModemMetricsConverter.duration maps the chosen constant to a
                    // PathLossDurationValue. For example, code 3 becomes
                    // PATH_LOSS_DURATION_BETWEEN_60_89 before mapping.
                    PathLossDurationValue durationValue = (PathLossDurationValue) durationMapping.apply(
                            duration == null ? PathLossDuration.UNRECOGNIZED : duration);
                    if (!pathLossProtoBuilder.instance.isMutable()) {
                        pathLossProtoBuilder.copyOnWrite();
                    }
                    PathLossProto proto = (PathLossProto) pathLossProtoBuilder.instance;
                    // The stored durationCode comes from the mapped value, so it can differ from
                    // pathLossSample.durationCode.
                    proto.durationCode = durationValue.durationCode;
                    proto.bitField |= 0x00000001;
                }
                if ((pathLossSample.bitField & 0x00000002) != 0) {
                    // timestamp is copied as a long under bit 0x02, independent of whether the
                    // duration bit is set.
                    long timestamp = pathLossSample.timestamp;
                    if (!pathLossProtoBuilder.instance.isMutable()) {
                        pathLossProtoBuilder.copyOnWrite();
                    }
                    PathLossProto proto = (PathLossProto) pathLossProtoBuilder.instance;
                    proto.bitField |= 0x00000002;
                    proto.timestamp = timestamp;
                }
                return (PathLossProto) pathLossProtoBuilder.build();
            }
            case RSRP_SAMPLE: {
                // RsrpSample mirrors the path loss shape: a bucketed level under bit 0x01 and a
                // timestamp under bit 0x02.
                final RsrpSample rsrpSample = (RsrpSample) sample;
                final MessageBuilder rsrpProtoBuilder = RsrpProto.DEFAULT_INSTANCE.createBuilder();
                if ((rsrpSample.bitField & 0x00000001) != 0) {
                    Function signalLevelMapping = ModemMetricsConverter.signalLevel;
                    final SignalLevelBucket level;
                    // Accepted values are 0 to 14 and 20 to 26. Values 15 to 19 and anything above
                    // 26 or below 0 reach the default branch, so value 17 ends up as
                    // SignalLevelBucket.UNRECOGNIZED.
                    switch (rsrpSample.value) {
                        case 0:
                            level = SignalLevelBucket.SIGNAL_DEFAULT;
                            break;
                        case 1:
                            level = SignalLevelBucket.SIGNAL_RSRP_LOWER_THAN_M128;
                            break;
                        case 2:
                            level = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M128_M124;
                            break;
                        case 3:
                            level = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M123_M119;
                            break;
                        case 4:
                            level = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M118_M114;
                            break;
                        case 5:
                            level = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M113_M109;
                            break;
                        case 6:
                            level = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M108_M104;
                            break;
                        case 7:
                            level = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M103_M99;
                            break;
                        case 8:
                            level = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M98_M94;
                            break;
                        case 9:
                            level = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M93_M89;
                            break;
                        case 10:
                            // Case 10 is named HIGHER_THAN_M89, yet cases 11 to 14 continue with
                            // higher ranges. Each case chooses its constant by name, so moving a
                            // case changes which constant a code selects.
                            level = SignalLevelBucket.SIGNAL_RSRP_HIGHER_THAN_M89;
                            break;
                        case 11:
                            level = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M88_M84;
                            break;
                        case 12:
                            level = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M83_M79;
                            break;
                        case 13:
                            level = SignalLevelBucket.SIGNAL_RSRP_BETWEEN_M78_M74;
                            break;
                        case 14:
                            level = SignalLevelBucket.SIGNAL_RSRP_HIGHER_THAN_M74;
                            break;
                        // Codes 20 to 26 pick RSRQ buckets within the same field, so one
                        // RsrpProto.signalLevel can hold either an RSRP or an RSRQ bucket,
                        // depending on the code.
                        case 20:
                            level = SignalLevelBucket.SIGNAL_RSRQ_LOWER_THAN_M19;
                            break;
                        case 21:
                            level = SignalLevelBucket.SIGNAL_RSRQ_BETWEEN_M19_M17;
                            break;
                        case 22:
                            level = SignalLevelBucket.SIGNAL_RSRQ_BETWEEN_M16_M14;
                            break;
                        case 23:
                            level = SignalLevelBucket.SIGNAL_RSRQ_BETWEEN_M13_M11;
                            break;
                        case 24:
                            level = SignalLevelBucket.SIGNAL_RSRQ_BETWEEN_M10_M8;
                            break;
                        case 25:
                            level = SignalLevelBucket.SIGNAL_RSRQ_BETWEEN_M7_M5;
                            break;
                        case 26:
                            level = SignalLevelBucket.SIGNAL_RSRQ_HIGHER_THAN_M5;
                            break;
                        default:
                            level = null;
                    }
                    // ModemMetricsConverter.signalLevel receives either the matched bucket or
                    // UNRECOGNIZED, never null.
                    SignalLevelValue signalLevelValue = (SignalLevelValue) signalLevelMapping.apply(
                            level == null ? SignalLevelBucket.UNRECOGNIZED : level);
                    if (!rsrpProtoBuilder.instance.isMutable()) {
                        rsrpProtoBuilder.copyOnWrite();
                    }
                    RsrpProto proto = (RsrpProto) rsrpProtoBuilder.instance;
                    // Only the mapped SignalLevelValue number is stored, not the raw
                    // rsrpSample.value.
                    proto.signalLevel = signalLevelValue.number;
                    proto.bitField |= 0x00000001;
                }
                if ((rsrpSample.bitField & 0x00000002) != 0) {
                    long timestamp = rsrpSample.timestamp;
                    if (!rsrpProtoBuilder.instance.isMutable()) {
                        rsrpProtoBuilder.copyOnWrite();
                    }
                    RsrpProto proto = (RsrpProto) rsrpProtoBuilder.instance;
                    proto.bitField |= 0x00000002;
                    proto.timestamp = timestamp;
                }
                return (RsrpProto) rsrpProtoBuilder.build();
            }
            case TX_POWER_SAMPLE: {
                // TxPowerSample has the same two-bit shape: a bucketed level and a timestamp.
                final TxPowerSample txPowerSample = (TxPowerSample) sample;
                final MessageBuilder txPowerProtoBuilder = TxPowerProto.DEFAULT_INSTANCE.createBuilder();
                if ((txPowerSample.bitField & 0x00000001) != 0) {
                    Function txLevel = ModemMetricsConverter.txLevel;
                    final TxPowerLevel level;
                    // Accepted values are 0 to 6, 10 to 21 and 30 to 35. Gaps such as 7 to 9 and
                    // 22 to 29 fall to the default branch. For example, level 8 is sent to the
                    // converter as TxPowerLevel.UNRECOGNIZED.
                    switch (txPowerSample.level) {
                        case 0:
                            level = TxPowerLevel.TX_DEFAULT;
                            break;
                        case 1:
                            level = TxPowerLevel.TX_PATH_LOSS_LOWER_THAN_30;
                            break;
                        case 2:
                            level = TxPowerLevel.TX_PATH_LOSS_BETWEEN_30_59;
                            break;
                        case 3:
                            level = TxPowerLevel.TX_PATH_LOSS_BETWEEN_60_89;
                            break;
                        case 4:
                            level = TxPowerLevel.TX_PATH_LOSS_BETWEEN_90_119;
                            break;
                        case 5:
                            level = TxPowerLevel.TX_PATH_LOSS_BETWEEN_120_149;
                            break;
                        case 6:
                            level = TxPowerLevel.TX_PATH_LOSS_HIGHER_THAN_149;
                            break;
                        // Codes 10 to 15 are the DPS_ENABLE power buckets, 16 to 21 the
                        // DPS_DISABLE buckets with the same ranges, and 30 to 35 the DPS step
                        // buckets.
                        case 10:
                            level = TxPowerLevel.TX_PWR_LOWER_THAN_0_DBM_DPS_ENABLE;
                            break;
                        case 11:
                            level = TxPowerLevel.TX_PWR_BETWEEN_0_4_DBM_DPS_ENABLE;
                            break;
                        case 12:
                            level = TxPowerLevel.TX_PWR_BETWEEN_5_9_DBM_DPS_ENABLE;
                            break;
                        case 13:
                            level = TxPowerLevel.TX_PWR_BETWEEN_10_14_DBM_DPS_ENABLE;
                            break;
                        case 14:
                            level = TxPowerLevel.TX_PWR_BETWEEN_15_19_DBM_DPS_ENABLE;
                            break;
                        case 15:
                            level = TxPowerLevel.TX_PWR_HIGHER_THAN_19_DBM_DPS_ENABLE;
                            break;
                        case 16:
                            level = TxPowerLevel.TX_PWR_LOWER_THAN_0_DBM_DPS_DISABLE;
                            break;
                        case 17:
                            level = TxPowerLevel.TX_PWR_BETWEEN_0_4_DBM_DPS_DISABLE;
                            break;
                        case 18:
                            level = TxPowerLevel.TX_PWR_BETWEEN_5_9_DBM_DPS_DISABLE;
                            break;
                        case 19:
                            level = TxPowerLevel.TX_PWR_BETWEEN_10_14_DBM_DPS_DISABLE;
                            break;
                        case 20:
                            level = TxPowerLevel.TX_PWR_BETWEEN_15_19_DBM_DPS_DISABLE;
                            break;
                        case 21:
                            level = TxPowerLevel.TX_PWR_HIGHER_THAN_19_DBM_DPS_DISABLE;
                            break;
                        case 30:
                            level = TxPowerLevel.TX_DPS_1_DB;
                            break;
                        case 31:
                            level = TxPowerLevel.TX_DPS_2_DB;
                            break;
                        case 32:
                            level = TxPowerLevel.TX_DPS_3_DB;
                            break;
                        case 33:
                            level = TxPowerLevel.TX_DPS_4_DB;
                            break;
                        case 34:
                            level = TxPowerLevel.TX_DPS_5_DB;
                            break;
                        case 35:
                            level = TxPowerLevel.TX_DPS_MORE_THAN_5_DB;
                            break;
                        default:
                            level = null;
                    }
                    // ModemMetricsConverter.txLevel maps the constant to a TxPowerLevelValue, and
                    // its value field is what the proto keeps.
                    TxPowerLevelValue txPowerLevelValue = (TxPowerLevelValue) txLevel.apply(
                            level == null ? TxPowerLevel.UNRECOGNIZED : level);
                    if (!txPowerProtoBuilder.instance.isMutable()) {
                        txPowerProtoBuilder.copyOnWrite();
                    }
                    TxPowerProto proto = (TxPowerProto) txPowerProtoBuilder.instance;
                    proto.level = txPowerLevelValue.value;
                    proto.bitField |= 0x00000001;
                }
                if ((txPowerSample.bitField & 0x00000002) != 0) {
                    // timestamp is copied unchanged under bit 0x02.
                    long timestamp = txPowerSample.timestamp;
                    if (!txPowerProtoBuilder.instance.isMutable()) {
                        txPowerProtoBuilder.copyOnWrite();
                    }
                    TxPowerProto proto = (TxPowerProto) txPowerProtoBuilder.instance;
                    proto.bitField |= 0x00000002;
                    proto.timestamp = timestamp;
                }
                return (TxPowerProto) txPowerProtoBuilder.build();
            }
            case CELL_METRIC: {
                // CellMetrics copies value1 to value8 unchanged under bits 0x01 to 0x80, with
                // names and bit positions matching one to one.
                final CellMetrics metrics = (CellMetrics) sample;
                final MessageBuilder metricsBuilder = CellMetricsProto.DEFAULT_INSTANCE.createBuilder();
                if ((metrics.bitField & 0x00000001) != 0) {
                    int value1 = metrics.value1;
                    if (!metricsBuilder.instance.isMutable()) {
                        metricsBuilder.copyOnWrite();
                    }
                    CellMetricsProto proto = (CellMetricsProto) metricsBuilder.instance;
                    proto.bitField |= 0x00000001;
                    proto.value1 = value1;
                }
                if ((metrics.bitField & 0x00000002) != 0) {
                    int value2 = metrics.value2;
                    if (!metricsBuilder.instance.isMutable()) {
                        metricsBuilder.copyOnWrite();
                    }
                    CellMetricsProto proto = (CellMetricsProto) metricsBuilder.instance;
                    proto.bitField |= 0x00000002;
                    proto.value2 = value2;
                }
                if ((metrics.bitField & 0x00000004) != 0) {
                    int value3 = metrics.value3;
                    if (!metricsBuilder.instance.isMutable()) {
                        metricsBuilder.copyOnWrite();
                    }
                    CellMetricsProto proto = (CellMetricsProto) metricsBuilder.instance;
                    proto.bitField |= 0x00000004;
                    proto.value3 = value3;
                }
                if ((metrics.bitField & 0x00000008) != 0) {
                    int value4 = metrics.value4;
                    if (!metricsBuilder.instance.isMutable()) {
                        metricsBuilder.copyOnWrite();
                    }
                    CellMetricsProto proto = (CellMetricsProto) metricsBuilder.instance;
                    proto.bitField |= 0x00000008;
                    proto.value4 = value4;
                }
                if ((metrics.bitField & 0x00000010) != 0) {
                    int value5 = metrics.value5;
                    if (!metricsBuilder.instance.isMutable()) {
                        metricsBuilder.copyOnWrite();
                    }
                    CellMetricsProto proto = (CellMetricsProto) metricsBuilder.instance;
                    proto.bitField |= 0x00000010;
                    proto.value5 = value5;
                }
                if ((metrics.bitField & 0x00000020) != 0) {
                    int value6 = metrics.value6;
                    if (!metricsBuilder.instance.isMutable()) {
                        metricsBuilder.copyOnWrite();
                    }
                    CellMetricsProto proto = (CellMetricsProto) metricsBuilder.instance;
                    proto.bitField |= 0x00000020;
                    proto.value6 = value6;
                }
                if ((metrics.bitField & 0x00000040) != 0) {
                    int value7 = metrics.value7;
                    if (!metricsBuilder.instance.isMutable()) {
                        metricsBuilder.copyOnWrite();
                    }
                    CellMetricsProto proto = (CellMetricsProto) metricsBuilder.instance;
                    proto.bitField |= 0x00000040;
                    proto.value7 = value7;
                }
                if ((metrics.bitField & 0x00000080) != 0) {
                    int value8 = metrics.value8;
                    if (!metricsBuilder.instance.isMutable()) {
                        metricsBuilder.copyOnWrite();
                    }
                    CellMetricsProto proto = (CellMetricsProto) metricsBuilder.instance;
                    proto.bitField |= 0x00000080;
                    proto.value8 = value8;
                }
                // With bitField 0x00000081, for example, only value1 and value8 are copied, and
                // the proto's bitField becomes 0x00000081.
                return (CellMetricsProto) metricsBuilder.build();
            }
            case CHANNEL_METRIC: {
                // ChannelMetrics copies value1 to value10 unchanged under bits 0x001 to 0x200. No
                // field in this branch is translated.
                final ChannelMetrics channelMetrics = (ChannelMetrics) sample;
                final MessageBuilder channelMetricsProtoBuilder = ChannelMetricsProto.DEFAULT_INSTANCE.createBuilder();
                if ((channelMetrics.bitField & 0x00000001) != 0) {
                    int value1 = channelMetrics.value1;
                    if (!channelMetricsProtoBuilder.instance.isMutable()) {
                        channelMetricsProtoBuilder.copyOnWrite();
                    }
                    ChannelMetricsProto proto = (ChannelMetricsProto) channelMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000001;
                    proto.value1 = value1;
                }
                if ((channelMetrics.bitField & 0x00000002) != 0) {
                    int value2 = channelMetrics.value2;
                    if (!channelMetricsProtoBuilder.instance.isMutable()) {
                        channelMetricsProtoBuilder.copyOnWrite();
                    }
                    ChannelMetricsProto proto = (ChannelMetricsProto) channelMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000002;
                    proto.value2 = value2;
                }
                if ((channelMetrics.bitField & 0x00000004) != 0) {
                    int value3 = channelMetrics.value3;
                    if (!channelMetricsProtoBuilder.instance.isMutable()) {
                        channelMetricsProtoBuilder.copyOnWrite();
                    }
                    ChannelMetricsProto proto = (ChannelMetricsProto) channelMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000004;
                    proto.value3 = value3;
                }
                if ((channelMetrics.bitField & 0x00000008) != 0) {
                    int value4 = channelMetrics.value4;
                    if (!channelMetricsProtoBuilder.instance.isMutable()) {
                        channelMetricsProtoBuilder.copyOnWrite();
                    }
                    ChannelMetricsProto proto = (ChannelMetricsProto) channelMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000008;
                    proto.value4 = value4;
                }
                if ((channelMetrics.bitField & 0x00000010) != 0) {
                    int value5 = channelMetrics.value5;
                    if (!channelMetricsProtoBuilder.instance.isMutable()) {
                        channelMetricsProtoBuilder.copyOnWrite();
                    }
                    ChannelMetricsProto proto = (ChannelMetricsProto) channelMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000010;
                    proto.value5 = value5;
                }
                if ((channelMetrics.bitField & 0x00000020) != 0) {
                    int value6 = channelMetrics.value6;
                    if (!channelMetricsProtoBuilder.instance.isMutable()) {
                        channelMetricsProtoBuilder.copyOnWrite();
                    }
                    ChannelMetricsProto proto = (ChannelMetricsProto) channelMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000020;
                    proto.value6 = value6;
                }
                if ((channelMetrics.bitField & 0x00000040) != 0) {
                    int value7 = channelMetrics.value7;
                    if (!channelMetricsProtoBuilder.instance.isMutable()) {
                        channelMetricsProtoBuilder.copyOnWrite();
                    }
                    ChannelMetricsProto proto = (ChannelMetricsProto) channelMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000040;
                    proto.value7 = value7;
                }
                if ((channelMetrics.bitField & 0x00000080) != 0) {
                    int value8 = channelMetrics.value8;
                    if (!channelMetricsProtoBuilder.instance.isMutable()) {
                        channelMetricsProtoBuilder.copyOnWrite();
                    }
                    ChannelMetricsProto proto = (ChannelMetricsProto) channelMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000080;
                    proto.value8 = value8;
                }
                if ((channelMetrics.bitField & 0x00000100) != 0) {
                    int value9 = channelMetrics.value9;
                    if (!channelMetricsProtoBuilder.instance.isMutable()) {
                        channelMetricsProtoBuilder.copyOnWrite();
                    }
                    ChannelMetricsProto proto = (ChannelMetricsProto) channelMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000100;
                    proto.value9 = value9;
                }
                if ((channelMetrics.bitField & 0x00000200) != 0) {
                    int value10 = channelMetrics.value10;
                    if (!channelMetricsProtoBuilder.instance.isMutable()) {
                        channelMetricsProtoBuilder.copyOnWrite();
                    }
                    ChannelMetricsProto proto = (ChannelMetricsProto) channelMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000200;
                    proto.value10 = value10;
                }
                // Bits above 0x200 in channelMetrics.bitField are not read and have no effect on
                // the result.
                return (ChannelMetricsProto) channelMetricsProtoBuilder.build();
            }
            case TIMING_METRIC: {
                // TimingMetrics copies value1 to value6 unchanged under bits 0x01 to 0x20.
                final TimingMetrics timingMetrics = (TimingMetrics) sample;
                final MessageBuilder timingMetricsProtoBuilder = TimingMetricsProto.DEFAULT_INSTANCE.createBuilder();
                if ((timingMetrics.bitField & 0x00000001) != 0) {
                    int value1 = timingMetrics.value1;
                    if (!timingMetricsProtoBuilder.instance.isMutable()) {
                        timingMetricsProtoBuilder.copyOnWrite();
                    }
                    TimingMetricsProto proto = (TimingMetricsProto) timingMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000001;
                    proto.value1 = value1;
                }
                if ((timingMetrics.bitField & 0x00000002) != 0) {
                    int value2 = timingMetrics.value2;
                    if (!timingMetricsProtoBuilder.instance.isMutable()) {
                        timingMetricsProtoBuilder.copyOnWrite();
                    }
                    TimingMetricsProto proto = (TimingMetricsProto) timingMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000002;
                    proto.value2 = value2;
                }
                if ((timingMetrics.bitField & 0x00000004) != 0) {
                    int value3 = timingMetrics.value3;
                    if (!timingMetricsProtoBuilder.instance.isMutable()) {
                        timingMetricsProtoBuilder.copyOnWrite();
                    }
                    TimingMetricsProto proto = (TimingMetricsProto) timingMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000004;
                    proto.value3 = value3;
                }
                if ((timingMetrics.bitField & 0x00000008) != 0) {
                    int value4 = timingMetrics.value4;
                    if (!timingMetricsProtoBuilder.instance.isMutable()) {
                        timingMetricsProtoBuilder.copyOnWrite();
                    }
                    TimingMetricsProto proto = (TimingMetricsProto) timingMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000008;
                    proto.value4 = value4;
                }
                if ((timingMetrics.bitField & 0x00000010) != 0) {
                    int value5 = timingMetrics.value5;
                    if (!timingMetricsProtoBuilder.instance.isMutable()) {
                        timingMetricsProtoBuilder.copyOnWrite();
                    }
                    TimingMetricsProto proto = (TimingMetricsProto) timingMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000010;
                    proto.value5 = value5;
                }
                if ((timingMetrics.bitField & 0x00000020) != 0) {
                    int value6 = timingMetrics.value6;
                    if (!timingMetricsProtoBuilder.instance.isMutable()) {
                        timingMetricsProtoBuilder.copyOnWrite();
                    }
                    TimingMetricsProto proto = (TimingMetricsProto) timingMetricsProtoBuilder.instance;
                    proto.bitField |= 0x00000020;
                    proto.value6 = value6;
                }
                // Bits above 0x20 in timingMetrics.bitField are not read and have no effect on the
                // result.
                return (TimingMetricsProto) timingMetricsProtoBuilder.build();
            }
            // An out-of-range kind throws a NullPointerException here, before the input is cast or
            // read.
            default:
                throw null;
        }
    }

    /**
     * As with andThen, every valid kind makes the same call, and the given function runs before
     * this converter's apply.
     */
    public final Function compose(Function function) {
        switch (kind) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            // Kinds outside 0 to 12 throw a NullPointerException here, so compose fails as soon as
            // it is called on such an instance.
            default:
                throw null;
        }
    }
}
