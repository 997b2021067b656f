/*
 * Routes an Integer value into one metrics field chosen by the kind given at construction, so one
 * BiConsumer class can serve as many setters. Most kinds pass target and value straight to a
 * static TelephonyStatsWriter accessor. Kinds 9 to 11 instead write a PssMetrics held in a log
 * builder inline, ORing a presence bit and storing the counter. ProtoGetterFunction reads those
 * PssMetrics counters back.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class IndexedAccessorConsumer implements BiConsumer {
    // Selects which of the merged setter bodies runs.
    private final int kind;

    /**
     * Kind is not range-checked; any value outside 0 to 19 runs the default case, setField23.
     */
    public IndexedAccessorConsumer(int kind) {
        this.kind = kind;
    }

    public BiConsumer andThen(BiConsumer consumer) {
        switch (this.kind) {
            default:
                return BiConsumer$_CC.$default$andThen(this, consumer);
        }
    }

    @Override
    public void accept(Object target, Object value) {
        switch (this.kind) {
            case 0:
                TelephonyStatsWriter.setField59(target, value);
                return;
            case 1:
                TelephonyStatsWriter.setField55(target, value);
                return;
            case 2:
                TelephonyStatsWriter.setField63(target, value);
                return;
            case 3:
                TelephonyStatsWriter.setField69(target, value);
                return;
            case 4:
                TelephonyStatsWriter.setField70(target, value);
                return;
            case 5:
                TelephonyStatsWriter.setField12(target, value);
                return;
            case 6:
                TelephonyStatsWriter.setField71(target, value);
                return;
            case 7:
                TelephonyStatsWriter.setField72(target, value);
                return;
            case 8:
                TelephonyStatsWriter.setField73(target, value);
                return;
            case 9: {
                // For kinds 9 to 11, target must be a log and value a non-null Integer; the value
                // is unboxed before the builder is touched, so null throws NullPointerException
                // with nothing written.
                log builder = (log) target;
                Integer num = (Integer) value;
                int intValue = num.intValue();
                // m() runs whenever b.G() returns false, and b is read again only afterwards, so
                // the cast and the writes act on whatever b holds after that call.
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
                // The OR keeps bits set by earlier writes: running kinds 9 and 10 on one builder
                // adds 8 | 16 = 24 to bitField, and a second write to counter6 leaves bit 16 set
                // and keeps only the last value.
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
                // Accessor numbers do not follow kind order, so check each case before reusing a
                // kind: kind 12 calls setField13 while kind 5 calls setField12, and kinds 17 and
                // 18 call setField19 and setField18.
                TelephonyStatsWriter.setField13(target, value);
                return;
            case 13:
                TelephonyStatsWriter.setField14(target, value);
                return;
            case 14:
                TelephonyStatsWriter.setField15(target, value);
                return;
            case 15:
                TelephonyStatsWriter.setField16(target, value);
                return;
            case 16:
                TelephonyStatsWriter.setField17(target, value);
                return;
            case 17:
                TelephonyStatsWriter.setField19(target, value);
                return;
            case 18:
                TelephonyStatsWriter.setField18(target, value);
                return;
            case 19:
                TelephonyStatsWriter.setField20(target, value);
                return;
            default:
                TelephonyStatsWriter.setField23(target, value);
                return;
        }
    }
}
