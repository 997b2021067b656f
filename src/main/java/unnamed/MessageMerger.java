/*
 * Builds a ModemStatsRecord from a SourceMessage. It tests the presence bits in the source's three
 * bit-field words, and for each set bit it copies one int field into a single new builder's
 * message and sets the matching presence bit there. apply drives the whole conversion and walks
 * the words in order. For a few bits it hands the identical write to one of the static copy
 * helpers. Two fields are not copied verbatim: their numbers become FoldState and DualSimMode
 * values, go through functions held in ModemMetricsFunctions, and the mapped value's number is
 * stored. Fields whose source bit is clear are left as the builder's message already has them, and
 * the builder is built once at the end.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Converts a source message into a record, copying every field whose presence bit is set
 * and mapping the two enum fields through {@link ModemMetricsFunctions}.
 */
final class MessageMerger implements Function<SourceMessage, ModemStatsRecord> {
    /**
     * The class declares no fields, so each apply call works only on its argument and the builder
     * it creates itself.
     */
    public MessageMerger() {
    }

    /**
     * Copies fpdValue and sets bit 0x8000000 (bit 27) of the record's bitField0, the same position
     * apply tests in the source. The helper writes without checking the source bit, so the caller
     * must test it first; otherwise a field that was never present would be marked present in the
     * record.
     */
    static final void copyFpdValue(SourceMessage sourceMessage, ModemStatsRecordBuilder modemStatsRecordBuilder) {
        int n = sourceMessage.fpdValue;
        // ensureMutable is skipped when the held message already reports it is mutable, so a run
        // of writes on one builder does not repeat the call when nothing requires it.
        if (!modemStatsRecordBuilder.message.isMutable()) {
            modemStatsRecordBuilder.ensureMutable();
        }
        // message is read after the mutability step rather than before it, so the write lands on
        // whatever message the builder holds once ensureMutable has run; a reference cached
        // earlier could point elsewhere.
        ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
        // OR keeps every presence bit already set by earlier fields. For example, a record
        // bitField0 of 0x8 (only foldState present) becomes 0x8000008 after this line.
        record.bitField0 |= 0x8000000;
        record.fpdValue = n;
    }

    /**
     * Copies rxLevel and sets bit 0x20 (bit 5) of the record's bitField1. apply calls it only when
     * the same bit of the source's bitField1 is set. Like the other helpers, it overwrites any
     * value already in the field.
     */
    static final void copyRxLevel(SourceMessage sourceMessage, ModemStatsRecordBuilder modemStatsRecordBuilder) {
        int n = sourceMessage.rxLevel;
        if (!modemStatsRecordBuilder.message.isMutable()) {
            modemStatsRecordBuilder.ensureMutable();
        }
        ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
        // This helper writes into bitField1, not bitField0. Changing the word here would flag a
        // different field as present than the one assigned below.
        record.bitField1 |= 0x20;
        record.rxLevel = n;
    }

    /**
     * Copies txFrequency and sets bit 0x100 (bit 8) of the record's bitField1, mirroring the
     * source bit apply tested before calling.
     */
    static final void copyTxFrequency(SourceMessage sourceMessage, ModemStatsRecordBuilder modemStatsRecordBuilder) {
        int n = sourceMessage.txFrequency;
        if (!modemStatsRecordBuilder.message.isMutable()) {
            modemStatsRecordBuilder.ensureMutable();
        }
        ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
        record.bitField1 |= 0x100;
        record.txFrequency = n;
    }

    /**
     * Copies rxFrequency and sets bit 0x80 (bit 7) of the record's bitField1. apply calls it
     * before copyTxFrequency, but the two touch separate bits and fields, so their order does not
     * change the result.
     */
    static final void copyRxFrequency(SourceMessage sourceMessage, ModemStatsRecordBuilder modemStatsRecordBuilder) {
        int n = sourceMessage.rxFrequency;
        if (!modemStatsRecordBuilder.message.isMutable()) {
            modemStatsRecordBuilder.ensureMutable();
        }
        ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
        record.bitField1 |= 0x80;
        record.rxFrequency = n;
    }

    /**
     * Copies interFreq and sets bit 0x20000000 (bit 29) of the record's bitField0, matching the
     * source bit tested in apply.
     */
    static final void copyInterFreq(SourceMessage sourceMessage, ModemStatsRecordBuilder modemStatsRecordBuilder) {
        int n = sourceMessage.interFreq;
        if (!modemStatsRecordBuilder.message.isMutable()) {
            modemStatsRecordBuilder.ensureMutable();
        }
        ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
        record.bitField0 |= 0x20000000;
        record.interFreq = n;
    }

    /**
     * Copies txLevel and sets bit 0x40 (bit 6) of the record's bitField1. apply reaches it only
     * when that bit is set in the source's bitField1.
     */
    static final void copyTxLevel(SourceMessage sourceMessage, ModemStatsRecordBuilder modemStatsRecordBuilder) {
        int n = sourceMessage.txLevel;
        if (!modemStatsRecordBuilder.message.isMutable()) {
            modemStatsRecordBuilder.ensureMutable();
        }
        ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
        record.bitField1 |= 0x40;
        record.txLevel = n;
    }

    /**
     * Copies nrBand and sets the top bit of the record's bitField0, the highest presence bit in
     * that word.
     */
    static final void copyNrBand(SourceMessage sourceMessage, ModemStatsRecordBuilder modemStatsRecordBuilder) {
        int n = sourceMessage.nrBand;
        if (!modemStatsRecordBuilder.message.isMutable()) {
            modemStatsRecordBuilder.ensureMutable();
        }
        ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
        // Integer.MIN_VALUE is 0x80000000, so this OR sets bit 31. Afterwards bitField0 reads as a
        // negative int whenever nrBand is present, which matters to any code that compares the
        // word numerically instead of masking it.
        record.bitField0 |= Integer.MIN_VALUE;
        record.nrBand = n;
    }

    /**
     * Copies intraFreq and sets bit 0x10000000 (bit 28) of the record's bitField0. apply calls it
     * just before copyInterFreq, which uses the neighbouring bit 29.
     */
    static final void copyIntraFreq(SourceMessage sourceMessage, ModemStatsRecordBuilder modemStatsRecordBuilder) {
        int n = sourceMessage.intraFreq;
        if (!modemStatsRecordBuilder.message.isMutable()) {
            modemStatsRecordBuilder.ensureMutable();
        }
        ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
        record.bitField0 |= 0x10000000;
        record.intraFreq = n;
    }

    /**
     * Copies handoverCount and sets bit 0x200 (bit 9) of the record's bitField1, the last of the
     * bitField1 fields that apply delegates to a helper.
     */
    static final void copyHandoverCount(SourceMessage sourceMessage, ModemStatsRecordBuilder modemStatsRecordBuilder) {
        int n = sourceMessage.handoverCount;
        if (!modemStatsRecordBuilder.message.isMutable()) {
            modemStatsRecordBuilder.ensureMutable();
        }
        ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
        record.bitField1 |= 0x200;
        record.handoverCount = n;
    }

    /**
     * Copies the source's timeoutMs into the record's timeoutMs and sets bit 0x8000 (bit 15) of
     * bitField0, the same bit apply tests before calling.
     */
    static final void copyTimeout(SourceMessage sourceMessage, ModemStatsRecordBuilder modemStatsRecordBuilder) {
        int n = sourceMessage.timeoutMs;
        if (!modemStatsRecordBuilder.message.isMutable()) {
            modemStatsRecordBuilder.ensureMutable();
        }
        ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
        record.bitField0 |= 0x8000;
        record.timeoutMs = n;
    }

    /**
     * Copies carrierCount and sets bit 0x4000000 (bit 26) of the record's bitField0. This is the
     * first of the six consecutive high bitField0 fields that apply handles through helpers.
     */
    static final void copyCarrierCount(SourceMessage sourceMessage, ModemStatsRecordBuilder modemStatsRecordBuilder) {
        int n = sourceMessage.carrierCount;
        if (!modemStatsRecordBuilder.message.isMutable()) {
            modemStatsRecordBuilder.ensureMutable();
        }
        ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
        record.bitField0 |= 0x4000000;
        record.carrierCount = n;
    }

    /**
     * Copies lteBand and sets bit 0x40000000 (bit 30) of the record's bitField0, one below the
     * nrBand bit.
     */
    static final void copyLteBand(SourceMessage sourceMessage, ModemStatsRecordBuilder modemStatsRecordBuilder) {
        int n = sourceMessage.lteBand;
        if (!modemStatsRecordBuilder.message.isMutable()) {
            modemStatsRecordBuilder.ensureMutable();
        }
        ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
        record.bitField0 |= 0x40000000;
        record.lteBand = n;
    }

    /**
     * Returns whatever Function$_CC.$default$andThen builds from this instance and the given
     * function. No chaining logic lives in this class, and the raw Function types mean no generic
     * check is made on the argument.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Fills one builder field by field in a fixed order: bitField0 bits 0 to 31, then bitField1
     * bits 0 to 31, then bitField2 bits 0 to 27, and returns the built record. Each block runs
     * only when its source bit is set. In every word it reads, each presence bit is written to the
     * same word and bit position in the record that it was read from in the source. A source with
     * all bit words at zero yields a record built with no copied fields.
     */
    @Override
    public final ModemStatsRecord apply(SourceMessage sourceMessage) {
        // Every write below goes through this one builder, obtained from the default instance. The
        // default instance itself is never assigned to directly here.
        ModemStatsRecordBuilder modemStatsRecordBuilder = ModemStatsRecord.DEFAULT_INSTANCE.newBuilderForType();
        // Bit 0x1 of the source's bitField0 marks sequence as present. For example, a source
        // bitField0 of 0x6 skips this block and copies durationMs and sampleCount, so these two
        // blocks add 0x6 to the record's bitField0.
        if ((sourceMessage.bitField0 & 1) != 0) {
            int n = sourceMessage.sequence;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            // Sets the presence bit before the value. The enum blocks below set it after the
            // value, and both orders leave the same final state because nothing reads the record
            // between the two writes.
            record.bitField0 |= 1;
            record.sequence = n;
        }
        // Bit 0x2 guards durationMs. Only the flag decides whether the value is copied, so a
        // present value of 0 is still copied and marked present.
        if ((sourceMessage.bitField0 & 2) != 0) {
            int n = sourceMessage.durationMs;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 2;
            record.durationMs = n;
        }
        // Bit 0x4 guards sampleCount, copied as a plain int with no range check, so negative
        // values pass through unchanged.
        if ((sourceMessage.bitField0 & 4) != 0) {
            int n = sourceMessage.sampleCount;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 4;
            record.sampleCount = n;
        }
        // Bit 0x8 guards foldState. Unlike the plain copies, the stored number is the result of
        // mapping the source number through ModemMetricsFunctions.foldStatusFunction.
        if ((sourceMessage.bitField0 & 8) != 0) {
            Function<FoldState, FoldState2> function = ModemMetricsFunctions.foldStatusFunction;
            // Any number for which FoldState.fromNumber returns null is replaced by UNRECOGNIZED,
            // so the mapping function never receives null from this step.
            FoldState foldState = FoldState.fromNumber(sourceMessage.foldState);
            if (foldState == null) {
                foldState = FoldState.UNRECOGNIZED;
            }
            // The result is dereferenced for its value below, so foldStatusFunction must return a
            // non-null FoldState2 for every input, UNRECOGNIZED included, or apply fails partway
            // with the builder half filled.
            FoldState2 mappedKindValue = function.apply(foldState);
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            // Stores the mapped FoldState2's value, not the source's foldState number. The two can
            // differ even when the source number is recognised.
            record.foldState = mappedKindValue.value;
            record.bitField0 |= 8;
        }
        // Bit 0x10 guards dualSimMode, which takes the same look-up, fallback and map route as
        // foldState but uses DualSimMode.forNumber and dsdsStatusFunction.
        if ((sourceMessage.bitField0 & 0x10) != 0) {
            Function<DualSimMode, KindMapping> function = ModemMetricsFunctions.dsdsStatusFunction;
            DualSimMode dualSimMode = DualSimMode.forNumber(sourceMessage.dualSimMode);
            // A null from forNumber becomes DualSimMode.UNRECOGNIZED, so dsdsStatusFunction always
            // receives a non-null DualSimMode.
            if (dualSimMode == null) {
                dualSimMode = DualSimMode.UNRECOGNIZED;
            }
            // kindMapping is dereferenced on the next write, so dsdsStatusFunction must not return
            // null for any DualSimMode.
            KindMapping kindMapping = function.apply(dualSimMode);
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            // Stores the KindMapping's value number, so the record field holds the mapped number
            // rather than the source's dualSimMode number.
            record.dualSimMode = kindMapping.value;
            record.bitField0 |= 0x10;
        }
        // From bit 0x20 up to 0x4000 of bitField0, each block copies one int unchanged. The mask
        // doubles at each step and is reused as the record's presence bit.
        if ((sourceMessage.bitField0 & 0x20) != 0) {
            int n = sourceMessage.peakRxTput;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x20;
            record.peakRxTput = n;
        }
        if ((sourceMessage.bitField0 & 0x40) != 0) {
            int n = sourceMessage.cellCount;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x40;
            record.cellCount = n;
        }
        if ((sourceMessage.bitField0 & 0x80) != 0) {
            int n = sourceMessage.signalLevel;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x80;
            record.signalLevel = n;
        }
        // Bit 0x100 (bit 8) guards rssi. For example, a source bitField0 of 0x300 copies both rssi
        // and rsrp and adds 0x300 to the record's bitField0.
        if ((sourceMessage.bitField0 & 0x100) != 0) {
            int n = sourceMessage.rssi;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x100;
            record.rssi = n;
        }
        if ((sourceMessage.bitField0 & 0x200) != 0) {
            int n = sourceMessage.rsrp;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x200;
            record.rsrp = n;
        }
        if ((sourceMessage.bitField0 & 0x400) != 0) {
            int n = sourceMessage.rsrq;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x400;
            record.rsrq = n;
        }
        if ((sourceMessage.bitField0 & 0x800) != 0) {
            int n = sourceMessage.sinr;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x800;
            record.sinr = n;
        }
        if ((sourceMessage.bitField0 & 0x1000) != 0) {
            int n = sourceMessage.cqi;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x1000;
            record.cqi = n;
        }
        // Bits 0x2000 and 0x4000 guard rxBytes and txBytes. Both are copied as int, so nothing
        // here widens or rescales them.
        if ((sourceMessage.bitField0 & 0x2000) != 0) {
            int n = sourceMessage.rxBytes;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x2000;
            record.rxBytes = n;
        }
        if ((sourceMessage.bitField0 & 0x4000) != 0) {
            int n = sourceMessage.txBytes;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x4000;
            record.txBytes = n;
        }
        // Bit 0x8000 goes through copyTimeout instead of an inline block. The helper does the same
        // mutability step, presence-bit OR and assignment, so the record ends the same either way.
        if ((sourceMessage.bitField0 & 0x8000) != 0) {
            copyTimeout(sourceMessage, modemStatsRecordBuilder);
        }
        // Bits 0x10000 through 0x2000000 of bitField0 are copied inline again, each setting its
        // own bit in the record's bitField0.
        if ((sourceMessage.bitField0 & 0x10000) != 0) {
            int n = sourceMessage.pci;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x10000;
            record.pci = n;
        }
        if ((sourceMessage.bitField0 & 0x20000) != 0) {
            int n = sourceMessage.earfcn;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x20000;
            record.earfcn = n;
        }
        if ((sourceMessage.bitField0 & 0x40000) != 0) {
            int n = sourceMessage.bandwidth;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x40000;
            record.bandwidth = n;
        }
        if ((sourceMessage.bitField0 & 0x80000) != 0) {
            int n = sourceMessage.tac;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x80000;
            record.tac = n;
        }
        if ((sourceMessage.bitField0 & 0x100000) != 0) {
            int n = sourceMessage.cid;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x100000;
            record.cid = n;
        }
        // Bit 0x200000 (bit 21) guards plmn. It is copied as a bare int like the neighbouring
        // fields, with no parsing or splitting.
        if ((sourceMessage.bitField0 & 0x200000) != 0) {
            int n = sourceMessage.plmn;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x200000;
            record.plmn = n;
        }
        if ((sourceMessage.bitField0 & 0x400000) != 0) {
            int n = sourceMessage.lac;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x400000;
            record.lac = n;
        }
        if ((sourceMessage.bitField0 & 0x800000) != 0) {
            int n = sourceMessage.psc;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x800000;
            record.psc = n;
        }
        if ((sourceMessage.bitField0 & 0x1000000) != 0) {
            int n = sourceMessage.nrArfcn;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x1000000;
            record.nrArfcn = n;
        }
        // Bit 0x2000000 (bit 25) guards nrPci, the last inline bitField0 block. Bits 26 to 31
        // follow and all go through helpers.
        if ((sourceMessage.bitField0 & 0x2000000) != 0) {
            int n = sourceMessage.nrPci;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField0 |= 0x2000000;
            record.nrPci = n;
        }
        // Bits 0x4000000 to 0x40000000 each call the matching helper. The source bit tested here
        // and the record bit set inside the helper are the same, for example 0x4000000 for
        // carrierCount.
        if ((sourceMessage.bitField0 & 0x4000000) != 0) {
            copyCarrierCount(sourceMessage, modemStatsRecordBuilder);
        }
        if ((sourceMessage.bitField0 & 0x8000000) != 0) {
            copyFpdValue(sourceMessage, modemStatsRecordBuilder);
        }
        if ((sourceMessage.bitField0 & 0x10000000) != 0) {
            copyIntraFreq(sourceMessage, modemStatsRecordBuilder);
        }
        if ((sourceMessage.bitField0 & 0x20000000) != 0) {
            copyInterFreq(sourceMessage, modemStatsRecordBuilder);
        }
        if ((sourceMessage.bitField0 & 0x40000000) != 0) {
            copyLteBand(sourceMessage, modemStatsRecordBuilder);
        }
        // Masking with Integer.MIN_VALUE isolates bit 31. Because the masked value is then
        // negative, the test must stay != 0; a test written as > 0 would never fire for nrBand.
        if ((sourceMessage.bitField0 & Integer.MIN_VALUE) != 0) {
            copyNrBand(sourceMessage, modemStatsRecordBuilder);
        }
        // The second source word maps onto the record's bitField1 bit for bit, starting with 0x1
        // for txPowerMin. A field's presence in bitField0 says nothing about the fields tracked
        // here.
        if ((sourceMessage.bitField1 & 1) != 0) {
            int n = sourceMessage.txPowerMin;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 1;
            record.txPowerMin = n;
        }
        if ((sourceMessage.bitField1 & 2) != 0) {
            int n = sourceMessage.txPowerMax;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 2;
            record.txPowerMax = n;
        }
        // Bit 0x4 guards txPower. It is independent of txPowerMin and txPowerMax, so any subset of
        // the three may be present, and the values are not compared or ordered.
        if ((sourceMessage.bitField1 & 4) != 0) {
            int n = sourceMessage.txPower;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 4;
            record.txPower = n;
        }
        // Bit 0x8 guards dataStall, copied as an int; no boolean conversion is applied.
        if ((sourceMessage.bitField1 & 8) != 0) {
            int n = sourceMessage.dataStall;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 8;
            record.dataStall = n;
        }
        // Bit 0x10 guards rlfCount, the last inline block before five bitField1 fields that are
        // delegated to helpers.
        if ((sourceMessage.bitField1 & 0x10) != 0) {
            int n = sourceMessage.rlfCount;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x10;
            record.rlfCount = n;
        }
        // Bits 0x20 to 0x200 of bitField1 call copyRxLevel, copyTxLevel, copyRxFrequency,
        // copyTxFrequency and copyHandoverCount in turn. Each helper ORs the same bit into the
        // record's bitField1.
        if ((sourceMessage.bitField1 & 0x20) != 0) {
            copyRxLevel(sourceMessage, modemStatsRecordBuilder);
        }
        if ((sourceMessage.bitField1 & 0x40) != 0) {
            copyTxLevel(sourceMessage, modemStatsRecordBuilder);
        }
        if ((sourceMessage.bitField1 & 0x80) != 0) {
            copyRxFrequency(sourceMessage, modemStatsRecordBuilder);
        }
        if ((sourceMessage.bitField1 & 0x100) != 0) {
            copyTxFrequency(sourceMessage, modemStatsRecordBuilder);
        }
        if ((sourceMessage.bitField1 & 0x200) != 0) {
            copyHandoverCount(sourceMessage, modemStatsRecordBuilder);
        }
        // From bit 0x400 (bit 10) to the top of bitField1, every field is copied inline, mostly in
        // uplink/downlink pairs that occupy adjacent bits, such as 0x400 and 0x800.
        if ((sourceMessage.bitField1 & 0x400) != 0) {
            int n = sourceMessage.uplinkBw;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x400;
            record.uplinkBw = n;
        }
        if ((sourceMessage.bitField1 & 0x800) != 0) {
            int n = sourceMessage.downlinkBw;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x800;
            record.downlinkBw = n;
        }
        if ((sourceMessage.bitField1 & 0x1000) != 0) {
            int n = sourceMessage.ulEarfcn;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x1000;
            record.ulEarfcn = n;
        }
        if ((sourceMessage.bitField1 & 0x2000) != 0) {
            int n = sourceMessage.dlEarfcn;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x2000;
            record.dlEarfcn = n;
        }
        // Bits 0x4000 and 0x8000 guard ulSinr and dlSinr. Each flag is tested on its own, so a
        // source can carry one of a pair without the other.
        if ((sourceMessage.bitField1 & 0x4000) != 0) {
            int n = sourceMessage.ulSinr;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x4000;
            record.ulSinr = n;
        }
        if ((sourceMessage.bitField1 & 0x8000) != 0) {
            int n = sourceMessage.dlSinr;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x8000;
            record.dlSinr = n;
        }
        if ((sourceMessage.bitField1 & 0x10000) != 0) {
            int n = sourceMessage.ulMcs;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x10000;
            record.ulMcs = n;
        }
        if ((sourceMessage.bitField1 & 0x20000) != 0) {
            int n = sourceMessage.dlMcs;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x20000;
            record.dlMcs = n;
        }
        // Bits 0x40000 and 0x80000 guard ulBler and dlBler, copied as raw ints with no scaling.
        if ((sourceMessage.bitField1 & 0x40000) != 0) {
            int n = sourceMessage.ulBler;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x40000;
            record.ulBler = n;
        }
        if ((sourceMessage.bitField1 & 0x80000) != 0) {
            int n = sourceMessage.dlBler;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x80000;
            record.dlBler = n;
        }
        if ((sourceMessage.bitField1 & 0x100000) != 0) {
            int n = sourceMessage.ulRbs;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x100000;
            record.ulRbs = n;
        }
        if ((sourceMessage.bitField1 & 0x200000) != 0) {
            int n = sourceMessage.dlRbs;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x200000;
            record.dlRbs = n;
        }
        if ((sourceMessage.bitField1 & 0x400000) != 0) {
            int n = sourceMessage.ulTbs;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x400000;
            record.ulTbs = n;
        }
        if ((sourceMessage.bitField1 & 0x800000) != 0) {
            int n = sourceMessage.dlTbs;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x800000;
            record.dlTbs = n;
        }
        // Bits 0x1000000 and 0x2000000 guard ulMimo and dlMimo. Like every field in this method,
        // they are assigned only after the builder's message has been made mutable if needed.
        if ((sourceMessage.bitField1 & 0x1000000) != 0) {
            int n = sourceMessage.ulMimo;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x1000000;
            record.ulMimo = n;
        }
        if ((sourceMessage.bitField1 & 0x2000000) != 0) {
            int n = sourceMessage.dlMimo;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x2000000;
            record.dlMimo = n;
        }
        if ((sourceMessage.bitField1 & 0x4000000) != 0) {
            int n = sourceMessage.ulLayers;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x4000000;
            record.ulLayers = n;
        }
        if ((sourceMessage.bitField1 & 0x8000000) != 0) {
            int n = sourceMessage.dlLayers;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x8000000;
            record.dlLayers = n;
        }
        // Bits 0x10000000 and 0x20000000 guard ulQam and dlQam, copied unchanged.
        if ((sourceMessage.bitField1 & 0x10000000) != 0) {
            int n = sourceMessage.ulQam;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x10000000;
            record.ulQam = n;
        }
        if ((sourceMessage.bitField1 & 0x20000000) != 0) {
            int n = sourceMessage.dlQam;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x20000000;
            record.dlQam = n;
        }
        // Bit 0x40000000 (bit 30) guards ulCarriers, kept separate from the carrierCount field
        // tracked in bitField0.
        if ((sourceMessage.bitField1 & 0x40000000) != 0) {
            int n = sourceMessage.ulCarriers;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= 0x40000000;
            record.ulCarriers = n;
        }
        // As with nrBand, Integer.MIN_VALUE selects bit 31 of bitField1. Setting it makes the
        // record's bitField1 negative whenever dlCarriers is present.
        if ((sourceMessage.bitField1 & Integer.MIN_VALUE) != 0) {
            int n = sourceMessage.dlCarriers;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField1 |= Integer.MIN_VALUE;
            record.dlCarriers = n;
        }
        // The third source word maps onto the record's bitField2 in the same positions, starting
        // at 0x1 for ulPrb.
        if ((sourceMessage.bitField2 & 1) != 0) {
            int n = sourceMessage.ulPrb;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 1;
            record.ulPrb = n;
        }
        if ((sourceMessage.bitField2 & 2) != 0) {
            int n = sourceMessage.dlPrb;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 2;
            record.dlPrb = n;
        }
        // Bits 0x4 and 0x8 guard ulTput and dlTput in bitField2. These are separate from
        // peakRxTput, which is tracked by bit 0x20 of bitField0.
        if ((sourceMessage.bitField2 & 4) != 0) {
            int n = sourceMessage.ulTput;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 4;
            record.ulTput = n;
        }
        if ((sourceMessage.bitField2 & 8) != 0) {
            int n = sourceMessage.dlTput;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 8;
            record.dlTput = n;
        }
        if ((sourceMessage.bitField2 & 0x10) != 0) {
            int n = sourceMessage.ulRate;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x10;
            record.ulRate = n;
        }
        if ((sourceMessage.bitField2 & 0x20) != 0) {
            int n = sourceMessage.dlRate;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x20;
            record.dlRate = n;
        }
        // Bits 0x40 and 0x80 guard ulPeak and dlPeak, and bits 0x100 and 0x200 guard the averages
        // that follow. Each is copied as sent, with no check that an average does not exceed its
        // peak.
        if ((sourceMessage.bitField2 & 0x40) != 0) {
            int n = sourceMessage.ulPeak;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x40;
            record.ulPeak = n;
        }
        if ((sourceMessage.bitField2 & 0x80) != 0) {
            int n = sourceMessage.dlPeak;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x80;
            record.dlPeak = n;
        }
        if ((sourceMessage.bitField2 & 0x100) != 0) {
            int n = sourceMessage.ulAvg;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x100;
            record.ulAvg = n;
        }
        if ((sourceMessage.bitField2 & 0x200) != 0) {
            int n = sourceMessage.dlAvg;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x200;
            record.dlAvg = n;
        }
        // Bits 0x400 to 0x2000 guard the uplink and downlink delay and jitter fields, each copied
        // as a raw int.
        if ((sourceMessage.bitField2 & 0x400) != 0) {
            int n = sourceMessage.ulDelay;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x400;
            record.ulDelay = n;
        }
        if ((sourceMessage.bitField2 & 0x800) != 0) {
            int n = sourceMessage.dlDelay;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x800;
            record.dlDelay = n;
        }
        if ((sourceMessage.bitField2 & 0x1000) != 0) {
            int n = sourceMessage.ulJitter;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x1000;
            record.ulJitter = n;
        }
        if ((sourceMessage.bitField2 & 0x2000) != 0) {
            int n = sourceMessage.dlJitter;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x2000;
            record.dlJitter = n;
        }
        // Bits 0x4000 and 0x8000 guard ulLoss and dlLoss, copied with no range check.
        if ((sourceMessage.bitField2 & 0x4000) != 0) {
            int n = sourceMessage.ulLoss;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x4000;
            record.ulLoss = n;
        }
        if ((sourceMessage.bitField2 & 0x8000) != 0) {
            int n = sourceMessage.dlLoss;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x8000;
            record.dlLoss = n;
        }
        if ((sourceMessage.bitField2 & 0x10000) != 0) {
            int n = sourceMessage.ulPackets;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            // Written as 0x10000 | bitField2 rather than |=; both forms OR the bit into the word
            // and keep every bit already set.
            record.bitField2 = 0x10000 | record.bitField2;
            record.ulPackets = n;
        }
        if ((sourceMessage.bitField2 & 0x20000) != 0) {
            int n = sourceMessage.dlPackets;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            // Same OR in reversed operand order as the block above. The result for dlPackets's bit
            // 0x20000 is identical.
            record.bitField2 = 0x20000 | record.bitField2;
            record.dlPackets = n;
        }
        // Bits 0x40000 to 0x800000 guard the uplink and downlink error, retry and ack counts, each
        // in its own bit so any combination can be present.
        if ((sourceMessage.bitField2 & 0x40000) != 0) {
            int n = sourceMessage.ulErrors;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x40000;
            record.ulErrors = n;
        }
        if ((sourceMessage.bitField2 & 0x80000) != 0) {
            int n = sourceMessage.dlErrors;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x80000;
            record.dlErrors = n;
        }
        if ((sourceMessage.bitField2 & 0x100000) != 0) {
            int n = sourceMessage.ulRetries;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x100000;
            record.ulRetries = n;
        }
        if ((sourceMessage.bitField2 & 0x200000) != 0) {
            int n = sourceMessage.dlRetries;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x200000;
            record.dlRetries = n;
        }
        if ((sourceMessage.bitField2 & 0x400000) != 0) {
            int n = sourceMessage.ulAcks;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x400000;
            record.ulAcks = n;
        }
        if ((sourceMessage.bitField2 & 0x800000) != 0) {
            int n = sourceMessage.dlAcks;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x800000;
            record.dlAcks = n;
        }
        // Bits 0x1000000 and 0x2000000 guard ulNacks and dlNacks, copied unchanged into the
        // record.
        if ((sourceMessage.bitField2 & 0x1000000) != 0) {
            int n = sourceMessage.ulNacks;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x1000000;
            record.ulNacks = n;
        }
        if ((sourceMessage.bitField2 & 0x2000000) != 0) {
            int n = sourceMessage.dlNacks;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x2000000;
            record.dlNacks = n;
        }
        // Bits 0x4000000 and 0x8000000 guard ulTimeouts and dlTimeouts. 0x8000000 is the highest
        // bitField2 bit this method tests, so bits 28 to 31 of the source's bitField2 are never
        // read here.
        if ((sourceMessage.bitField2 & 0x4000000) != 0) {
            int n = sourceMessage.ulTimeouts;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x4000000;
            record.ulTimeouts = n;
        }
        if ((sourceMessage.bitField2 & 0x8000000) != 0) {
            int n = sourceMessage.dlTimeouts;
            if (!modemStatsRecordBuilder.message.isMutable()) {
                modemStatsRecordBuilder.ensureMutable();
            }
            ModemStatsRecord record = (ModemStatsRecord) modemStatsRecordBuilder.message;
            record.bitField2 |= 0x8000000;
            record.dlTimeouts = n;
        }
        // Built once after every block has run, then cast from build's return type to
        // ModemStatsRecord. If a mapping function threw earlier, this line is never reached and no
        // record is returned.
        return (ModemStatsRecord) modemStatsRecordBuilder.build();
    }

    /**
     * Returns whatever Function$_CC.$default$compose builds from this instance and the given
     * function. Like andThen, it keeps no logic of its own and accepts a raw Function.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
