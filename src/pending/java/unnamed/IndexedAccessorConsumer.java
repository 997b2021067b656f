package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

/**
 * Each instance is one field setter, chosen by kind. Kinds 0 to 19 have their own case, and every
 * other value, negative ones included, runs the default case.
 */
public final class IndexedAccessorConsumer implements BiConsumer {
    // Selects which of the merged setter bodies runs.
    private final int kind;

    public IndexedAccessorConsumer(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind shares the interface's default composition, so the switch has only a default
     * branch.
     */
    public BiConsumer andThen(BiConsumer consumer) {
        switch (this.kind) {
            default:
                return BiConsumer$_CC.$default$andThen(this, consumer);
        }
    }

    @Override
    public void accept(Object target, Object value) {
        // target must be the builder type each case expects, and value must be a non-null Integer.
        // A null value throws NullPointerException on unboxing, and a wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                TelephonyStatsWriter.access$100(target, value);
                return;
            case 1:
                TelephonyStatsWriter.access$000(target, value);
                return;
            case 2:
                TelephonyStatsWriter.access$200(target, value);
                return;
            case 3:
                TelephonyStatsWriter.access$300(target, value);
                return;
            case 4:
                TelephonyStatsWriter.access$400(target, value);
                return;
            case 5:
                TelephonyStatsWriter.access$500(target, value);
                return;
            case 6:
                TelephonyStatsWriter.access$600(target, value);
                return;
            case 7:
                TelephonyStatsWriter.access$700(target, value);
                return;
            case 8:
                TelephonyStatsWriter.access$800(target, value);
                return;
            case 9: {
                log builder = (log) target;
                Integer num = (Integer) value;
                int intValue = num.intValue();
                // builder.m() runs only when builder.b.G() is false. builder.b is read again
                // afterwards, so the cast below sees whatever builder.b holds after that call.
                if (!builder.b.G()) {
                    builder.m();
                }
                PssMetrics pssMetrics = (PssMetrics) builder.b;
                PssMetrics defaultInstance = PssMetrics.DEFAULT_INSTANCE;
                // Bit and field go together: 8 with counter5 here, then 16 with counter6 and 32
                // with counter7 in the next two cases. ProtoGetterFunction kinds 5, 6 and 8 read
                // these fields back.
                pssMetrics.bitField |= 8;
                pssMetrics.counter5 = intValue;
                return;
            }
            case 10: {
                log builder = (log) target;
                Integer num = (Integer) value;
                int intValue = num.intValue();
                if (!builder.b.G()) {
                    builder.m();
                }
                PssMetrics pssMetrics = (PssMetrics) builder.b;
                PssMetrics defaultInstance = PssMetrics.DEFAULT_INSTANCE;
                pssMetrics.bitField |= 16;
                pssMetrics.counter6 = intValue;
                return;
            }
            case 11: {
                log builder = (log) target;
                Integer num = (Integer) value;
                int intValue = num.intValue();
                if (!builder.b.G()) {
                    builder.m();
                }
                PssMetrics pssMetrics = (PssMetrics) builder.b;
                PssMetrics defaultInstance = PssMetrics.DEFAULT_INSTANCE;
                pssMetrics.bitField |= 32;
                pssMetrics.counter7 = intValue;
                return;
            }
            case 12:
                TelephonyStatsWriter.access$900(target, value);
                return;
            case 13:
                TelephonyStatsWriter.access$1000(target, value);
                return;
            case 14:
                TelephonyStatsWriter.access$1100(target, value);
                return;
            case 15:
                TelephonyStatsWriter.access$1200(target, value);
                return;
            case 16:
                TelephonyStatsWriter.access$1300(target, value);
                return;
            case 17:
                TelephonyStatsWriter.access$1400(target, value);
                return;
            case 18:
                TelephonyStatsWriter.access$1500(target, value);
                return;
            case 19:
                TelephonyStatsWriter.access$1600(target, value);
                return;
            default:
                TelephonyStatsWriter.access$1700(target, value);
                return;
        }
    }
}
