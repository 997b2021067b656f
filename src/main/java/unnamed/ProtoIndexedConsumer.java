/*
 * Serves as a BiConsumer setter keyed by the kind given at construction. Every kind except 4
 * forwards target and value to a static TelephonyStatsWriter accessor, while kind 4 writes
 * TelephonyNtnMetrics.timedOutWaitingAck on a log builder itself. Many kinds call the same
 * accessors as ProtoSetterConsumer and IndexedAccessorConsumer, so editing one of those accessors
 * changes several setters at once.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class ProtoIndexedConsumer implements BiConsumer {
    // Selects which of the merged setter bodies runs.
    private final int kind;

    /**
     * No range check is made on kind here.
     */
    public ProtoIndexedConsumer(int kind) {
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
        // Kinds 0 and 10 share setField40, kinds 1 and 9 share setField41, and kinds 3 and 11
        // share setField44. Any kind outside 0 to 19 runs the default case.
        switch (this.kind) {
            case 0:
                TelephonyStatsWriter.setField40(target, value);
                return;
            case 1:
                TelephonyStatsWriter.setField41(target, value);
                return;
            case 2:
                TelephonyStatsWriter.setField66(target, value);
                return;
            case 3:
                TelephonyStatsWriter.setField44(target, value);
                return;
            case 4: {
                // value must be a non-null Integer; it is unboxed before the builder check, so
                // null throws NullPointerException before anything is written.
                log builder = (log) target;
                Integer num = (Integer) value;
                int intValue = num.intValue();
                // m() runs only when b.G() returns false, and b is cast afterwards, so the write
                // lands on whatever b holds after that call.
                if (!builder.b.G()) {
                    builder.m();
                }
                TelephonyNtnMetrics telephonyNtnMetrics = (TelephonyNtnMetrics) builder.b;
                TelephonyNtnMetrics defaultInstance = TelephonyNtnMetrics.DEFAULT_INSTANCE;
                // Bit 8 goes with TelephonyNtnMetrics.timedOutWaitingAck, after bits 1, 2 and 4 set by
                // ProtoSetterConsumer.
                telephonyNtnMetrics.bits |= 8;
                // The bit is ORed in rather than assigned, so bits 1, 2 and 4 from earlier writes
                // survive; once all four inline NTN counters have been written on one builder, the
                // low four bits of bits are set, giving 15.
                telephonyNtnMetrics.timedOutWaitingAck = intValue;
                return;
            }
            case 5:
                // Kinds 5 to 7 call setField29, setField28 and setField27 in falling order, so
                // kind and accessor numbers run opposite ways here.
                TelephonyStatsWriter.setField29(target, value);
                return;
            case 6:
                TelephonyStatsWriter.setField28(target, value);
                return;
            case 7:
                TelephonyStatsWriter.setField27(target, value);
                return;
            case 8:
                // The same accessor as the default case of ProtoSetterConsumer.
                TelephonyStatsWriter.setField43(target, value);
                return;
            case 9:
                TelephonyStatsWriter.setField41(target, value);
                return;
            case 10:
                TelephonyStatsWriter.setField40(target, value);
                return;
            case 11:
                TelephonyStatsWriter.setField44(target, value);
                return;
            case 12:
                // The same accessor as IndexedAccessorConsumer kind 14.
                TelephonyStatsWriter.setField15(target, value);
                return;
            case 13:
                // Kinds 13 to 19 use the accessors of ProtoSetterConsumer kinds 10, 11 and 14 to 19,
                // in that order.
                TelephonyStatsWriter.setField36(target, value);
                return;
            case 14:
                TelephonyStatsWriter.setField37(target, value);
                return;
            case 15:
                TelephonyStatsWriter.setField42(target, value);
                return;
            case 16:
                TelephonyStatsWriter.setField39(target, value);
                return;
            case 17:
                TelephonyStatsWriter.setField45(target, value);
                return;
            case 18:
                TelephonyStatsWriter.setField47(target, value);
                return;
            case 19:
                TelephonyStatsWriter.setField48(target, value);
                return;
            default:
                // The same accessor as IndexedAccessorConsumer kind 16.
                TelephonyStatsWriter.setField17(target, value);
                return;
        }
    }
}
