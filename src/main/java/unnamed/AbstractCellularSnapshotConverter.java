/*
 * Turns a PerfStats record into a CellularSnapshot by writing into a builder that newBuilder
 * supplies. convert runs a fixed sequence: initBuilder, nine counters, mergeLimits, the
 * reason-code list, isMetered and isRoaming, then mergeOptions, mergeCaps and mergeRates, then
 * isSynced, and finally returns j() on the builder. Each scalar copy happens only when its bit in
 * perfStats.versionCode is set, and it sets a presence bit at a different position in the
 * snapshot's bitField0. Subclasses supply the builder and the five hooks, and apply casts its
 * argument and calls convert.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

abstract class AbstractCellularSnapshotConverter implements Function {
    public AbstractCellularSnapshotConverter() {}

    /**
     * Each guarded block follows one pattern. It tests one versionCode bit and converts the value
     * through RailOtherMetricsConverter.FACTORY, unboxing it to int. It calls m() when b.G() is
     * false, then casts b afresh and sets the presence bit and the field. A null from the factory
     * throws NullPointerException at the unboxing. Example: versionCode 3 holds bits 1 and 2, so
     * only rxBytes and txBytes are copied, and bitField0 gains 256 | 512 = 768.
     */
    public final CellularSnapshot convert(PerfStats perfStats) {
        MessageBuilder cellularTrafficBuilder = this.newBuilder(perfStats);
        initBuilder(cellularTrafficBuilder);
        // lossCount and retryCount take versionCode bits 32768 and 65536 to snapshot bits 2 and 4.
        // The seven counters after them take source bits 1 through 64 to snapshot bits 256 through
        // 16384, each being the source bit times 256.
        if ((perfStats.versionCode & 32768) != 0) {
            int lossCount = (Integer) RailOtherMetricsConverter.FACTORY.apply(perfStats.lossCount);
            if (!cellularTrafficBuilder.b.G()) {
                cellularTrafficBuilder.m();
            }
            CellularSnapshot snapshot = (CellularSnapshot) cellularTrafficBuilder.b;
            IntToEnumConverter converter = CellularSnapshot.DEFAULT_INSTANCE;
            snapshot.bitField0 |= 2;
            snapshot.lossCount = lossCount;
        }
        if ((perfStats.versionCode & 65536) != 0) {
            int retryCount = (Integer) RailOtherMetricsConverter.FACTORY.apply(perfStats.retryCount);
            if (!cellularTrafficBuilder.b.G()) {
                cellularTrafficBuilder.m();
            }
            CellularSnapshot snapshot = (CellularSnapshot) cellularTrafficBuilder.b;
            IntToEnumConverter converter = CellularSnapshot.DEFAULT_INSTANCE;
            snapshot.bitField0 |= 4;
            snapshot.retryCount = retryCount;
        }
        if ((perfStats.versionCode & 1) != 0) {
            int rxBytes = (Integer) RailOtherMetricsConverter.FACTORY.apply(perfStats.rxBytes);
            if (!cellularTrafficBuilder.b.G()) {
                cellularTrafficBuilder.m();
            }
            CellularSnapshot snapshot = (CellularSnapshot) cellularTrafficBuilder.b;
            IntToEnumConverter converter = CellularSnapshot.DEFAULT_INSTANCE;
            snapshot.bitField0 |= 256;
            snapshot.rxBytes = rxBytes;
        }
        if ((perfStats.versionCode & 2) != 0) {
            int txBytes = (Integer) RailOtherMetricsConverter.FACTORY.apply(perfStats.txBytes);
            if (!cellularTrafficBuilder.b.G()) {
                cellularTrafficBuilder.m();
            }
            CellularSnapshot snapshot = (CellularSnapshot) cellularTrafficBuilder.b;
            IntToEnumConverter converter = CellularSnapshot.DEFAULT_INSTANCE;
            snapshot.bitField0 |= 512;
            snapshot.txBytes = txBytes;
        }
        if ((perfStats.versionCode & 4) != 0) {
            int rxPackets = (Integer) RailOtherMetricsConverter.FACTORY.apply(perfStats.rxPackets);
            if (!cellularTrafficBuilder.b.G()) {
                cellularTrafficBuilder.m();
            }
            CellularSnapshot snapshot = (CellularSnapshot) cellularTrafficBuilder.b;
            IntToEnumConverter converter = CellularSnapshot.DEFAULT_INSTANCE;
            snapshot.bitField0 |= 1024;
            snapshot.rxPackets = rxPackets;
        }
        if ((perfStats.versionCode & 8) != 0) {
            int txPackets = (Integer) RailOtherMetricsConverter.FACTORY.apply(perfStats.txPackets);
            if (!cellularTrafficBuilder.b.G()) {
                cellularTrafficBuilder.m();
            }
            CellularSnapshot snapshot = (CellularSnapshot) cellularTrafficBuilder.b;
            IntToEnumConverter converter = CellularSnapshot.DEFAULT_INSTANCE;
            snapshot.bitField0 |= 2048;
            snapshot.txPackets = txPackets;
        }
        if ((perfStats.versionCode & 16) != 0) {
            int rxErrors = (Integer) RailOtherMetricsConverter.FACTORY.apply(perfStats.rxErrors);
            if (!cellularTrafficBuilder.b.G()) {
                cellularTrafficBuilder.m();
            }
            CellularSnapshot snapshot = (CellularSnapshot) cellularTrafficBuilder.b;
            IntToEnumConverter converter = CellularSnapshot.DEFAULT_INSTANCE;
            snapshot.bitField0 |= 4096;
            snapshot.rxErrors = rxErrors;
        }
        if ((perfStats.versionCode & 32) != 0) {
            int txErrors = (Integer) RailOtherMetricsConverter.FACTORY.apply(perfStats.txErrors);
            if (!cellularTrafficBuilder.b.G()) {
                cellularTrafficBuilder.m();
            }
            CellularSnapshot snapshot = (CellularSnapshot) cellularTrafficBuilder.b;
            IntToEnumConverter converter = CellularSnapshot.DEFAULT_INSTANCE;
            snapshot.bitField0 |= 8192;
            snapshot.txErrors = txErrors;
        }
        if ((perfStats.versionCode & 64) != 0) {
            int rxDropped = (Integer) RailOtherMetricsConverter.FACTORY.apply(perfStats.rxDropped);
            if (!cellularTrafficBuilder.b.G()) {
                cellularTrafficBuilder.m();
            }
            CellularSnapshot snapshot = (CellularSnapshot) cellularTrafficBuilder.b;
            IntToEnumConverter converter = CellularSnapshot.DEFAULT_INSTANCE;
            snapshot.bitField0 |= 16384;
            snapshot.rxDropped = rxDropped;
        }
        // mergeLimits runs once the nine counters are on the builder and before any reason code is
        // appended. Nothing later in convert writes those counters again, so any values it sets
        // for them stay.
        mergeLimits(cellularTrafficBuilder);
        // The reason list ignores versionCode. Each histogramBuckets entry is read through
        // ConvertedIntListView with PerfStats.ENUM_CONVERTER, mapped by
        // AtomConverters.collectionReasonConverter to a RadioReason, and its code is appended. An
        // empty histogramBuckets appends nothing.
        for (NetworkStateReason sourceReason : (Iterable<NetworkStateReason>) new ConvertedIntListView(perfStats.histogramBuckets, PerfStats.ENUM_CONVERTER)) {
            RadioReason radioReason = (RadioReason) AtomConverters.collectionReasonConverter.apply(sourceReason);
            if (!cellularTrafficBuilder.b.G()) {
                cellularTrafficBuilder.m();
            }
            CellularSnapshot snapshot = (CellularSnapshot) cellularTrafficBuilder.b;
            IntToEnumConverter converter = CellularSnapshot.DEFAULT_INSTANCE;
            int i = radioReason.code;
            IntListField intList = snapshot.reasonCodes;
            // When c() is false, the field is first replaced by lol.u(intList). g is then called
            // on the field read again, not on the local intList, so the value goes into the
            // replacing list.
            if (!intList.c()) {
                snapshot.reasonCodes = lol.u(intList);
            }
            snapshot.reasonCodes.g(i);
        }
        // isMetered and isRoaming are plain booleans with no converter. versionCode bits 33554432
        // and 67108864 set snapshot bits 2097152 and 4194304, which is the source shifted right by
        // four.
        if ((perfStats.versionCode & 33554432) != 0) {
            boolean isMetered = perfStats.isMetered;
            if (!cellularTrafficBuilder.b.G()) {
                cellularTrafficBuilder.m();
            }
            CellularSnapshot snapshot = (CellularSnapshot) cellularTrafficBuilder.b;
            IntToEnumConverter converter = CellularSnapshot.DEFAULT_INSTANCE;
            snapshot.bitField0 |= 2097152;
            snapshot.isMetered = isMetered;
        }
        if ((perfStats.versionCode & 67108864) != 0) {
            boolean isRoaming = perfStats.isRoaming;
            if (!cellularTrafficBuilder.b.G()) {
                cellularTrafficBuilder.m();
            }
            CellularSnapshot snapshot = (CellularSnapshot) cellularTrafficBuilder.b;
            IntToEnumConverter converter = CellularSnapshot.DEFAULT_INSTANCE;
            snapshot.bitField0 |= 4194304;
            snapshot.isRoaming = isRoaming;
        }
        // These three hooks run in this order. isSynced is copied after them, so when its source
        // bit is set it replaces any isSynced value a hook wrote.
        mergeOptions(cellularTrafficBuilder);
        mergeCaps(cellularTrafficBuilder);
        mergeRates(cellularTrafficBuilder);
        // Integer.MIN_VALUE is the sign bit, so this test holds exactly when versionCode is
        // negative.
        if ((perfStats.versionCode & Integer.MIN_VALUE) != 0) {
            boolean isSynced = perfStats.isSynced;
            if (!cellularTrafficBuilder.b.G()) {
                cellularTrafficBuilder.m();
            }
            CellularSnapshot snapshot = (CellularSnapshot) cellularTrafficBuilder.b;
            IntToEnumConverter converter = CellularSnapshot.DEFAULT_INSTANCE;
            snapshot.bitField0 |= 536870912;
            snapshot.isSynced = isSynced;
        }
        return (CellularSnapshot) cellularTrafficBuilder.j();
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        return convert((PerfStats) o);
    }

    /**
     * convert calls this first, and every later step writes into the builder it returns.
     */
    public MessageBuilder newBuilder(PerfStats perfStats) {
        throw null;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public abstract void mergeLimits(MessageBuilder messageBuilder);

    public abstract void mergeOptions(MessageBuilder messageBuilder);

    /**
     * Runs before any field copy, so a guarded field it sets is replaced whenever that field's
     * source bit is set.
     */
    public abstract void initBuilder(MessageBuilder messageBuilder);

    public abstract void mergeRates(MessageBuilder messageBuilder);

    public abstract void mergeCaps(MessageBuilder messageBuilder);
}
