/*
 * Applies one value to a target object, with the constructor's index fixing which action runs.
 * Most indices forward to Defaults accessors. Indices 5 and 6 write a presence1 bit and a metric
 * field on the ModemMetrics2 behind a jcr builder, calling m() first when builder.b.C() is false.
 * Indices 12 and 13 and the default branch pass the value to other kinds of target.
 * SatelliteMetricsConverter registers indices 0 to 7 and 9 to 11 against metric names.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class ModemDurationUpdater implements BiConsumer {
    /**
     * Chooses the branch in accept; andThen ignores it.
     */
    private final int caseIndex;

    public ModemDurationUpdater(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Every branch makes an identical call, so composition does not depend on the index.
     */
    @Override // java.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer after) {
        switch (this.caseIndex) {
            case 0:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 1:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 2:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 3:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 4:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 5:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 6:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 7:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 8:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 9:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 10:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 11:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 12:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 13:
                return BiConsumer$_CC.$default$andThen(this, after);
            default:
                return BiConsumer$_CC.$default$andThen(this, after);
        }
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object t, Object obj) {
        // In cases 5 and 6, a null obj fails on unboxing and a first argument that is not a jcr
        // fails on the cast, both before any field changes.
        switch (this.caseIndex) {
            case 0:
                Defaults.access$5100(t, obj);
                return;
            case 1:
                Defaults.access$5000(t, obj);
                return;
            case 2:
                Defaults.access$1500(t, obj);
                return;
            case 3:
                Defaults.access$3200(t, obj);
                return;
            case 4:
                Defaults.access$5200(t, obj);
                return;
            case 5:
                jcr builder = (jcr) t;
                int intValue = ((Integer) obj).intValue();
                if (!builder.b.C()) {
                    builder.m();
                }
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) builder.b;
                ModemMetrics modemMetrics3 = ModemMetrics.DEFAULT_INSTANCE;
                // Bit 0 of presence1 (value 1) marks metric1 as set. Example: accept(builder,
                // 1850) sets that bit and sets metric1 to 1850.
                modemMetrics2.presence1 |= 1;
                modemMetrics2.metric1 = intValue;
                return;
            case 6:
                jcr builder2 = (jcr) t;
                int intValue2 = ((Integer) obj).intValue();
                if (!builder2.b.C()) {
                    builder2.m();
                }
                ModemMetrics2 modemMetrics5 = (ModemMetrics2) builder2.b;
                ModemMetrics modemMetrics6 = ModemMetrics.DEFAULT_INSTANCE;
                // 128 is 1 << 7, the presence1 bit for metric8.
                modemMetrics5.presence1 |= 128;
                modemMetrics5.metric8 = intValue2;
                return;
            case 7:
                Defaults.access$1400(t, obj);
                return;
            case 8:
                // Only checks the argument types; no field is set.
                jcr unusedBuilder = (jcr) t;
                Integer unusedValue = (Integer) obj;
                final hyo loggerFactory = SatelliteMetricsConverter.logger;
                return;
            case 9:
                Defaults.access$3800(t, obj);
                return;
            case 10:
                Defaults.access$1600(t, obj);
                return;
            case 11:
                Defaults.access$2500(t, obj);
                return;
            // Here and in case 13, the first argument is cast to another type and obj is passed on
            // as it is, without unboxing, so this class does not reject a null value.
            case 12:
                ((hut) t).h(obj);
                return;
            case 13:
                ((hvh) t).h(obj);
                return;
            // Any index above 13 or below 0 lands here. It treats t as a Guava
            // ImmutableRangeSet.Builder and obj as a Range; Guava merges adjacent ranges and fails
            // at build() on overlapping ones.
            default:
                ((com.google.common.collect.ImmutableRangeSet.Builder) t).add((com.google.common.collect.Range) obj);
                return;
        }
    }
}
