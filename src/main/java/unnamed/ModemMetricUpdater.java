/*
 * Follows the updater scheme of its sibling classes, but selects with an if-chain instead of a
 * switch. The index picks either a Defaults accessor or a direct write into the ModemMetrics2 held
 * by a jcr builder, with m() called first when builder.b.C() returns false. Index 16 is different:
 * it converts the number with ModemState4.forNumber and hands the result to a
 * PhenotypeUpdateConsumer only when a match is found. SatelliteMetricsConverter registers each
 * index from 0 to 20 once.
 */
package unnamed;

import java.util.Optional;
import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class ModemMetricUpdater implements BiConsumer {
    /**
     * Selects the branch in accept; andThen gives the same composition for every value.
     */
    private final int caseIndex;

    public ModemMetricUpdater(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * default is listed first but still catches index 0 and everything outside 1 to 20; all
     * branches make an identical call.
     */
    @Override // java.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer after) {
        switch (this.caseIndex) {
            default:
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
            case 20:
                return BiConsumer$_CC.$default$andThen(this, after);
        }
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object t, Object u) {
        // Shared by the direct-write branches, each of which assigns it before use.
        jcr builder;
        int i = this.caseIndex;
        if (i == 1) {
            Defaults.access$700(t, u);
            return;
        }
        if (i == 2) {
            Defaults.access$800(t, u);
            return;
        }
        if (i == 3) {
            Defaults.access$1200(t, u);
            return;
        }
        if (i == 4) {
            Defaults.access$1300(t, u);
            return;
        }
        // Example: accept(builder, -95) unboxes -95, calls m() first if C() is false, then sets
        // presence1 bit 3 (value 8) and sets metric4 to -95. The bit stays set on later calls
        // while the value is overwritten.
        if (i == 5) {
            builder = (jcr) t;
            int intValue = ((Integer) u).intValue();
            if (!builder.b.C()) {
                builder.m();
            }
            ModemMetrics2 modemMetrics = (ModemMetrics2) builder.b;
            ModemMetrics modemMetrics2 = ModemMetrics.DEFAULT_INSTANCE;
            modemMetrics.presence1 |= 8;
            modemMetrics.metric4 = intValue;
            return;
        }
        if (i == 6) {
            builder = (jcr) t;
            int intValue2 = ((Integer) u).intValue();
            if (!builder.b.C()) {
                builder.m();
            }
            ModemMetrics2 modemMetrics3 = (ModemMetrics2) builder.b;
            ModemMetrics modemMetrics4 = ModemMetrics.DEFAULT_INSTANCE;
            // 32 is 1 << 5, the bit for metric6; across presence1, metricN uses bit N-1.
            modemMetrics3.presence1 |= 32;
            modemMetrics3.metric6 = intValue2;
            return;
        }
        if (i == 7) {
            builder = (jcr) t;
            int intValue3 = ((Integer) u).intValue();
            if (!builder.b.C()) {
                builder.m();
            }
            ModemMetrics2 modemMetrics5 = (ModemMetrics2) builder.b;
            ModemMetrics modemMetrics6 = ModemMetrics.DEFAULT_INSTANCE;
            // 4 is 1 << 2, the bit for metric3.
            modemMetrics5.presence1 |= 4;
            modemMetrics5.metric3 = intValue3;
            return;
        }
        if (i == 8) {
            Defaults.access$000(t, u);
            return;
        }
        if (i == 9) {
            Defaults.access$3600(t, u);
            return;
        }
        if (i == 10) {
            Defaults.access$3400(t, u);
            return;
        }
        if (i == 11) {
            Defaults.access$3500(t, u);
            return;
        }
        if (i == 12) {
            Defaults.access$300(t, u);
            return;
        }
        if (i == 13) {
            builder = (jcr) t;
            int intValue4 = ((Integer) u).intValue();
            if (!builder.b.C()) {
                builder.m();
            }
            ModemMetrics2 modemMetrics7 = (ModemMetrics2) builder.b;
            ModemMetrics modemMetrics8 = ModemMetrics.DEFAULT_INSTANCE;
            // 16 is 1 << 4, the bit for metric5.
            modemMetrics7.presence1 |= 16;
            modemMetrics7.metric5 = intValue4;
            return;
        }
        if (i == 14) {
            Defaults.access$3700(t, u);
            return;
        }
        if (i == 15) {
            builder = (jcr) t;
            int intValue5 = ((Integer) u).intValue();
            if (!builder.b.C()) {
                builder.m();
            }
            ModemMetrics2 modemMetrics9 = (ModemMetrics2) builder.b;
            ModemMetrics modemMetrics10 = ModemMetrics.DEFAULT_INSTANCE;
            // 64 is 1 << 6, the bit for metric7.
            modemMetrics9.presence1 |= 64;
            modemMetrics9.metric7 = intValue5;
            return;
        }
        if (i == 16) {
            jcr messageBuilder = (jcr) t;
            final hyo loggerFactory = SatelliteMetricsConverter.logger;
            // Throws NullPointerException when t is null, before the number is looked up, so a
            // null builder never reaches the consumer.
            messageBuilder.getClass();
            // When forNumber returns null, ofNullable yields an empty Optional and ifPresent skips
            // the consumer, so the builder is left unchanged.
            Optional.ofNullable(ModemState4.forNumber((Integer) u)).ifPresent(new PhenotypeUpdateConsumer(messageBuilder, 0));
            return;
        }
        if (i == 17) {
            Defaults.access$4000(t, u);
            return;
        }
        if (i == 18) {
            Defaults.access$4100(t, u);
            return;
        }
        if (i == 19) {
            builder = (jcr) t;
            int intValue6 = ((Integer) u).intValue();
            if (!builder.b.C()) {
                builder.m();
            }
            ModemMetrics2 modemMetrics11 = (ModemMetrics2) builder.b;
            ModemMetrics modemMetrics12 = ModemMetrics.DEFAULT_INSTANCE;
            // 262144 is 1 << 18 in presence2, paired with rlcWaitingAckPduNum.
            modemMetrics11.presence2 |= 262144;
            modemMetrics11.rlcWaitingAckPduNum = intValue6;
            return;
        }
        // Reached for 0 and for every index outside 1 to 19, so 20, negative values and larger
        // values all use access$100.
        if (i == 0) {
            Defaults.access$900(t, u);
        } else {
            Defaults.access$100(t, u);
        }
    }
}
