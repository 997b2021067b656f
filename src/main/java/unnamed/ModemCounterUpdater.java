/*
 * Writes one integer reading into a metrics message, with the constructor's index fixing which
 * field it goes to. accept either passes both arguments to a Defaults accessor or, in its direct
 * cases, does the following: it casts the first argument to jcr and unboxes the second as an
 * Integer. It calls m() when builder.b.C() returns false, then ORs a presence bit into builder.b,
 * seen as ModemMetrics2, and stores the value. SatelliteMetricsConverter builds instances with
 * each index from 0 to 20 and binds each one to a single metric name.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class ModemCounterUpdater implements BiConsumer {
    /**
     * Set once in the constructor and used to pick a branch in accept; indices above 20 and
     * negative ones reach the default branches.
     */
    private final int caseIndex;

    public ModemCounterUpdater(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Every branch makes the same call, so the index plays no part in how the composed consumer is
     * built.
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
            case 14:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 15:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 16:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 17:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 18:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 19:
                return BiConsumer$_CC.$default$andThen(this, after);
            default:
                return BiConsumer$_CC.$default$andThen(this, after);
        }
    }

    /**
     * In the direct cases, a null second argument throws NullPointerException on unboxing, and a
     * first argument that is not a jcr throws ClassCastException; both happen before anything is
     * written. The presence bit is ORed in, so a repeated call keeps the bit set and only replaces
     * the stored value with the newest one.
     */
    @Override // java.util.function.BiConsumer
    public final void accept(Object t, Object obj) {
        jcr builder;
        switch (this.caseIndex) {
            case 0:
                Defaults.access$4300(t, obj);
                return;
            case 1:
                Defaults.access$4200(t, obj);
                return;
            case 2:
                Defaults.access$3300(t, obj);
                return;
            case 3:
                Defaults.access$4400(t, obj);
                return;
            case 4:
                builder = (jcr) t;
                int intValue = ((Integer) obj).intValue();
                // m() runs only when C() on the current builder.b returns false. builder.b is read
                // again afterwards, so the cast and the writes below act on whatever builder.b
                // holds once m() has returned.
                if (!builder.b.C()) {
                    builder.m();
                }
                ModemMetrics2 modemMetrics2 = (ModemMetrics2) builder.b;
                ModemMetrics modemMetrics3 = ModemMetrics.DEFAULT_INSTANCE;
                // 2097152 is 1 << 21. Example: accept(builder, 3) leaves bit 21 of presence2 set
                // and rxAntennaId equal to 3, whatever either held before.
                modemMetrics2.presence2 |= 2097152;
                modemMetrics2.rxAntennaId = intValue;
                return;
            case 5:
                builder = (jcr) t;
                int intValue2 = ((Integer) obj).intValue();
                if (!builder.b.C()) {
                    builder.m();
                }
                ModemMetrics2 modemMetrics4 = (ModemMetrics2) builder.b;
                ModemMetrics modemMetrics5 = ModemMetrics.DEFAULT_INSTANCE;
                // 4194304 is 1 << 22, the bit paired with txAntennaId.
                modemMetrics4.presence2 |= 4194304;
                modemMetrics4.txAntennaId = intValue2;
                return;
            case 6:
                builder = (jcr) t;
                int intValue3 = ((Integer) obj).intValue();
                if (!builder.b.C()) {
                    builder.m();
                }
                ModemMetrics2 modemMetrics6 = (ModemMetrics2) builder.b;
                ModemMetrics modemMetrics7 = ModemMetrics.DEFAULT_INSTANCE;
                // 8388608 is 1 << 23, paired with timingOffset.
                modemMetrics6.presence2 |= 8388608;
                modemMetrics6.timingOffset = intValue3;
                return;
            case 7:
                Defaults.access$4500(t, obj);
                return;
            case 8:
                builder = (jcr) t;
                int intValue4 = ((Integer) obj).intValue();
                if (!builder.b.C()) {
                    builder.m();
                }
                ModemMetrics2 modemMetrics8 = (ModemMetrics2) builder.b;
                ModemMetrics modemMetrics9 = ModemMetrics.DEFAULT_INSTANCE;
                // 33554432 is 1 << 25, paired with tdPowerLevel.
                modemMetrics8.presence2 |= 33554432;
                modemMetrics8.tdPowerLevel = intValue4;
                return;
            case 9:
                builder = (jcr) t;
                int intValue5 = ((Integer) obj).intValue();
                if (!builder.b.C()) {
                    builder.m();
                }
                ModemMetrics2 modemMetrics10 = (ModemMetrics2) builder.b;
                ModemMetrics modemMetrics11 = ModemMetrics.DEFAULT_INSTANCE;
                // 67108864 is 1 << 26, and the next case uses 134217728, which is 1 << 27. Each
                // field has its own bit, so setting one never clears another.
                modemMetrics10.presence2 |= 67108864;
                modemMetrics10.dcQLevel = intValue5;
                return;
            case 10:
                builder = (jcr) t;
                int intValue6 = ((Integer) obj).intValue();
                if (!builder.b.C()) {
                    builder.m();
                }
                ModemMetrics2 modemMetrics12 = (ModemMetrics2) builder.b;
                ModemMetrics modemMetrics13 = ModemMetrics.DEFAULT_INSTANCE;
                modemMetrics12.presence2 |= 134217728;
                modemMetrics12.dcILevel = intValue6;
                return;
            case 11:
                builder = (jcr) t;
                int intValue7 = ((Integer) obj).intValue();
                if (!builder.b.C()) {
                    builder.m();
                }
                ModemMetrics2 modemMetrics14 = (ModemMetrics2) builder.b;
                ModemMetrics modemMetrics15 = ModemMetrics.DEFAULT_INSTANCE;
                // This case writes presence1 rather than presence2. Bit 1 (value 2) goes with
                // metric2, following the presence1 layout in these updaters where metricN uses bit
                // N-1, from metric1 at 1 up to metric8 at 128.
                modemMetrics14.presence1 |= 2;
                modemMetrics14.metric2 = intValue7;
                return;
            case 12:
                Defaults.access$4600(t, obj);
                return;
            case 13:
                Defaults.access$3100(t, obj);
                return;
            case 14:
                Defaults.access$1900(t, obj);
                return;
            case 15:
                builder = (jcr) t;
                int intValue8 = ((Integer) obj).intValue();
                if (!builder.b.C()) {
                    builder.m();
                }
                ModemMetrics2 modemMetrics16 = (ModemMetrics2) builder.b;
                ModemMetrics modemMetrics17 = ModemMetrics.DEFAULT_INSTANCE;
                // 1073741824 is 1 << 30, the highest presence2 bit this class sets.
                modemMetrics16.presence2 |= 1073741824;
                modemMetrics16.eventId = intValue8;
                return;
            case 16:
                Defaults.access$2900(t, obj);
                return;
            case 17:
                Defaults.access$3900(t, obj);
                return;
            case 18:
                builder = (jcr) t;
                int intValue9 = ((Integer) obj).intValue();
                if (!builder.b.C()) {
                    builder.m();
                }
                ModemMetrics2 modemMetrics18 = (ModemMetrics2) builder.b;
                ModemMetrics modemMetrics19 = ModemMetrics.DEFAULT_INSTANCE;
                // This case uses a third presence word: bit 1 (value 2) of presence3 goes with
                // pagingDuration.
                modemMetrics18.presence3 |= 2;
                modemMetrics18.pagingDuration = intValue9;
                return;
            case 19:
                Defaults.access$4700(t, obj);
                return;
            // Index 20 and the default branch make the same accessor call, so any out-of-range
            // index behaves like 20.
            case 20:
                Defaults.access$4800(t, obj);
                return;
            default:
                Defaults.access$4800(t, obj);
                return;
        }
    }
}
