/*
 * Builds a SignalStrengthSample from a PerfStats record through a log builder that newBuilder
 * supplies. convert copies fields guarded by perfStats.versionCode into the sample's bitField0 and
 * bitField1, runs the four merge hooks partway through, and appends the eventList and sampleList
 * values with no guard. It then copies four fields guarded by perfStats.sessionCount. Millisecond
 * and count values pass through RailCpuMetricsConverter.FACTORY and are unboxed to int, while the
 * booleans, screenState, errorCode and flags are copied as they are. The result comes from j() on
 * the builder.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

abstract class AbstractSignalStrengthSampleConverter implements Function {
    public AbstractSignalStrengthSampleConverter() {}

    /**
     * Every guarded block tests one source bit, calls m() when b.G() is false, recasts b, and then
     * sets one presence bit together with its field. Example: versionCode 8192 | 131072 = 139264
     * copies rttMillis and idleMillis and gives bitField0 128 | 8192 = 8320; every other guarded
     * block is skipped.
     */
    public final SignalStrengthSample convert(PerfStats perfStats) {
        log signalStrengthSampleBuilder = this.newBuilder(perfStats);
        initBuilder(signalStrengthSampleBuilder);
        // Source and target bits follow no single shift here: 8192 goes to 128, 131072 goes to
        // 8192, and 2048 goes to 16384. A new field therefore needs its own bit pair rather than
        // one derived from its neighbours.
        if ((perfStats.versionCode & 8192) != 0) {
            int rttMillis = (Integer) RailCpuMetricsConverter.FACTORY.apply(perfStats.rttMillis);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField0 |= 128;
            signalStrengthSample.rttMillis = rttMillis;
        }
        if ((perfStats.versionCode & 131072) != 0) {
            int idleMillis = (Integer) RailCpuMetricsConverter.FACTORY.apply(perfStats.idleMillis);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField0 |= 8192;
            signalStrengthSample.idleMillis = idleMillis;
        }
        if ((perfStats.versionCode & 2048) != 0) {
            int wifiTxBytes = (Integer) RailCpuMetricsConverter.FACTORY.apply(perfStats.wifiTxBytes);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField0 |= 16384;
            signalStrengthSample.wifiTxBytes = wifiTxBytes;
        }
        // isCharging is a boolean copied without the converter; source bit 134217728 sets presence
        // bit 65536.
        if ((perfStats.versionCode & 134217728) != 0) {
            boolean isCharging = perfStats.isCharging;
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField0 |= 65536;
            signalStrengthSample.isCharging = isCharging;
        }
        if ((perfStats.versionCode & 4096) != 0) {
            int bandwidthKbps = (Integer) RailCpuMetricsConverter.FACTORY.apply(perfStats.bandwidthKbps);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField0 |= 131072;
            signalStrengthSample.bandwidthKbps = bandwidthKbps;
        }
        // The four hooks run in this fixed order after the first five fields and before
        // screenState. Each hook receives perfStats as well as the builder, so it can read source
        // values directly. A hook that sets one of the later guarded fields loses that value
        // whenever the matching source bit is set, because the copy below assigns over it.
        mergeFlags(perfStats, signalStrengthSampleBuilder);
        mergeLabels(perfStats, signalStrengthSampleBuilder);
        mergeSizes(perfStats, signalStrengthSampleBuilder);
        mergeCounts(perfStats, signalStrengthSampleBuilder);
        // screenState is copied as a raw int with no converter call, unlike the millisecond fields
        // around it.
        if ((perfStats.versionCode & 262144) != 0) {
            int screenState = perfStats.screenState;
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField0 |= 8388608;
            signalStrengthSample.screenState = screenState;
        }
        // batteryMillis is the last field that lands in bitField0, at bit 1073741824. From
        // uptimeMillis on, presence bits go into bitField1, starting at 16.
        if ((perfStats.versionCode & 1048576) != 0) {
            int batteryMillis = (Integer) RailCpuMetricsConverter.FACTORY.apply(perfStats.batteryMillis);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField0 |= 1073741824;
            signalStrengthSample.batteryMillis = batteryMillis;
        }
        if ((perfStats.versionCode & 524288) != 0) {
            int uptimeMillis = (Integer) RailCpuMetricsConverter.FACTORY.apply(perfStats.uptimeMillis);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField1 |= 16;
            signalStrengthSample.uptimeMillis = uptimeMillis;
        }
        // eventList values are appended with no flag check. Each Long goes through the converter
        // and is unboxed, so a null result throws NullPointerException, and a null eventList fails
        // in the for-each itself. ensureEventList runs before every append and after the m() step.
        // An empty list appends nothing.
        for (Long event : (Iterable<Long>) perfStats.eventList) {
            int eventValue = (Integer) RailCpuMetricsConverter.FACTORY.apply(event);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            signalStrengthSample.ensureEventList();
            signalStrengthSample.eventList.g(eventValue);
        }
        // startTimeMillis through elapsedMillis map source bits 2097152 through 16777216 to
        // bitField1 bits 32 through 256, which is the source shifted right by 16. firstSeenMillis
        // breaks that pattern, taking source bit 268435456 to 512.
        if ((perfStats.versionCode & 2097152) != 0) {
            int startTimeMillis = (Integer) RailCpuMetricsConverter.FACTORY.apply(perfStats.startTimeMillis);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField1 |= 32;
            signalStrengthSample.startTimeMillis = startTimeMillis;
        }
        if ((perfStats.versionCode & 4194304) != 0) {
            int endTimeMillis = (Integer) RailCpuMetricsConverter.FACTORY.apply(perfStats.endTimeMillis);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField1 |= 64;
            signalStrengthSample.endTimeMillis = endTimeMillis;
        }
        if ((perfStats.versionCode & 8388608) != 0) {
            int durationMillis = (Integer) RailCpuMetricsConverter.FACTORY.apply(perfStats.durationMillis);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField1 |= 128;
            signalStrengthSample.durationMillis = durationMillis;
        }
        if ((perfStats.versionCode & 16777216) != 0) {
            int elapsedMillis = (Integer) RailCpuMetricsConverter.FACTORY.apply(perfStats.elapsedMillis);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField1 |= 256;
            signalStrengthSample.elapsedMillis = elapsedMillis;
        }
        if ((perfStats.versionCode & 268435456) != 0) {
            int firstSeenMillis = (Integer) RailCpuMetricsConverter.FACTORY.apply(perfStats.firstSeenMillis);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField1 |= 512;
            signalStrengthSample.firstSeenMillis = firstSeenMillis;
        }
        // Same pattern as the eventList loop, but using ensureSampleList; it likewise runs
        // regardless of either flag word.
        for (Long sample : (Iterable<Long>) perfStats.sampleList) {
            int sampleValue = (Integer) RailCpuMetricsConverter.FACTORY.apply(sample);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            signalStrengthSample.ensureSampleList();
            signalStrengthSample.sampleList.g(sampleValue);
        }
        // lastSeenMillis and isDozing close the versionCode part, with bitField1 bits 1024 and
        // 2048.
        if ((perfStats.versionCode & 536870912) != 0) {
            int lastSeenMillis = (Integer) RailCpuMetricsConverter.FACTORY.apply(perfStats.lastSeenMillis);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField1 |= 1024;
            signalStrengthSample.lastSeenMillis = lastSeenMillis;
        }
        if ((perfStats.versionCode & 1073741824) != 0) {
            boolean isDozing = perfStats.isDozing;
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField1 |= 2048;
            signalStrengthSample.isDozing = isDozing;
        }
        // From here on, the guard word is perfStats.sessionCount, read as bit flags. Bits 2, 4, 8
        // and 16 set bitField1 bits 4096, 8192, 16384 and 32768, so each presence bit is the
        // source bit times 2048. Bit 1 of sessionCount is not tested. Example: sessionCount 6
        // copies signalLevel and errorCode and adds 4096 | 8192 = 12288 to bitField1.
        if ((perfStats.sessionCount & 2) != 0) {
            int signalLevel = (Integer) RailCpuMetricsConverter.FACTORY.apply(perfStats.signalLevel);
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField1 |= 4096;
            signalStrengthSample.signalLevel = signalLevel;
        }
        // errorCode and flags are copied as raw ints, without the converter.
        if ((perfStats.sessionCount & 4) != 0) {
            int errorCode = perfStats.errorCode;
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField1 |= 8192;
            signalStrengthSample.errorCode = errorCode;
        }
        if ((perfStats.sessionCount & 8) != 0) {
            int flags = perfStats.flags;
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.bitField1 |= 16384;
            signalStrengthSample.flags = flags;
        }
        if ((perfStats.sessionCount & 16) != 0) {
            // The result of BearerUtil.toNumber is raised from 0 to 1 and then lowered by one. So
            // results 0 and 1 both store level 0, and a result of 3 stores level 2. Only a result
            // of exactly 0 is raised; every other value, including a negative one, is just
            // decremented. This block writes the field before its presence bit, but both happen
            // before j().
            int number = BearerUtil.toNumber(perfStats.level);
            if (number == 0) {
                number = 1;
            }
            if (!signalStrengthSampleBuilder.b.G()) {
                signalStrengthSampleBuilder.m();
            }
            SignalStrengthSample signalStrengthSample = (SignalStrengthSample) signalStrengthSampleBuilder.b;
            SignalStrengthSample defaultInstance = SignalStrengthSample.DEFAULT_INSTANCE;
            signalStrengthSample.level = number - 1;
            signalStrengthSample.bitField1 |= 32768;
        }
        return (SignalStrengthSample) signalStrengthSampleBuilder.j();
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        // An argument that is not a PerfStats throws ClassCastException here, before newBuilder
        // runs.
        return convert((PerfStats) o);
    }

    /**
     * Supplies the builder that convert writes into; it is called once per conversion, before
     * initBuilder.
     */
    public log newBuilder(PerfStats perfStats) {
        throw null;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public abstract void mergeCounts(PerfStats perfStats, log messageBuilder);

    public abstract void mergeSizes(PerfStats perfStats, log messageBuilder);

    public abstract void mergeLabels(PerfStats perfStats, log messageBuilder);

    public abstract void mergeFlags(PerfStats perfStats, log messageBuilder);

    /**
     * Runs before any field copy, so a guarded field it sets is overwritten whenever that field's
     * source bit is set.
     */
    public abstract void initBuilder(log messageBuilder);
}
