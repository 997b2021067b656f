/*
 * Implements a BiConsumer setter whose kind, fixed at construction, picks the metrics field that
 * receives an Integer value. Kinds 1, 6 and 13 write a TelephonyNtnMetrics counter on a log
 * builder inline, each ORing its own presence bit. All other kinds forward to a static
 * TelephonyStatsWriter accessor. With ProtoIndexedConsumer kind 4, the inline cases use bits 1, 2,
 * 4 and 8, one per counter.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class ProtoSetterConsumer implements BiConsumer {
    // Selects which of the merged setter bodies runs.
    private final int kind;

    /**
     * Kind is not range-checked; any value outside 0 to 19 runs the default case and calls
     * setField43.
     */
    public ProtoSetterConsumer(int kind) {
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
                TelephonyStatsWriter.setField24(target, value);
                return;
            case 1: {
                // value must be a non-null Integer and target a log; unboxing comes first, so a
                // null value throws NullPointerException before the builder is touched.
                log builder = (log) target;
                Integer num = (Integer) value;
                int intValue = num.intValue();
                // m() runs only when b.G() returns false, and b is read and cast after it, so the
                // writes reach whatever b holds after that call.
                if (!builder.b.G()) {
                    builder.m();
                }
                TelephonyNtnMetrics telephonyNtnMetrics = (TelephonyNtnMetrics) builder.b;
                TelephonyNtnMetrics defaultInstance = TelephonyNtnMetrics.DEFAULT_INSTANCE;
                // Bit 2 goes with unsuccessfulMessages, and FieldGetterFunction kind 3 reads it back.
                telephonyNtnMetrics.bits |= 2;
                telephonyNtnMetrics.unsuccessfulMessages = intValue;
                return;
            }
            case 2:
                TelephonyStatsWriter.setField21(target, value);
                return;
            case 3:
                TelephonyStatsWriter.setField22(target, value);
                return;
            case 4:
                TelephonyStatsWriter.setField25(target, value);
                return;
            case 5:
                TelephonyStatsWriter.setField26(target, value);
                return;
            // Each inline case ORs a distinct bit, so writing kind 1 and then kind 6 on one
            // builder adds 2 | 1 = 3 to bits while leaving any other bit as it was.
            case 6: {
                log builder = (log) target;
                Integer num = (Integer) value;
                int intValue = num.intValue();
                if (!builder.b.G()) {
                    builder.m();
                }
                TelephonyNtnMetrics telephonyNtnMetrics = (TelephonyNtnMetrics) builder.b;
                TelephonyNtnMetrics defaultInstance = TelephonyNtnMetrics.DEFAULT_INSTANCE;
                // Bit 1 goes with successfulMessages, and ProtoGetterFunction kind 13 reads it back.
                telephonyNtnMetrics.bits |= 1;
                telephonyNtnMetrics.successfulMessages = intValue;
                return;
            }
            case 7:
                TelephonyStatsWriter.setField35(target, value);
                return;
            case 8:
                TelephonyStatsWriter.setField34(target, value);
                return;
            case 9:
                TelephonyStatsWriter.setField49(target, value);
                return;
            case 10:
                // This accessor, kind 11's and those of kinds 14 to 19 are also called by
                // ProtoIndexedConsumer kinds 13 to 19, so a change reaches both classes.
                TelephonyStatsWriter.setField36(target, value);
                return;
            case 11:
                TelephonyStatsWriter.setField37(target, value);
                return;
            case 12:
                // setField64 is called by no other consumer among these classes, so a change to it
                // affects only kind 12.
                TelephonyStatsWriter.setField64(target, value);
                return;
            case 13: {
                log builder = (log) target;
                Integer num = (Integer) value;
                int intValue = num.intValue();
                if (!builder.b.G()) {
                    builder.m();
                }
                TelephonyNtnMetrics telephonyNtnMetrics = (TelephonyNtnMetrics) builder.b;
                TelephonyNtnMetrics defaultInstance = TelephonyNtnMetrics.DEFAULT_INSTANCE;
                // Bit 4 goes with timedOutWaitingConnection, and FieldGetterFunction kind 15 reads it back.
                // ProtoIndexedConsumer kind 4 continues the pattern with bit 8 and timedOutWaitingAck.
                telephonyNtnMetrics.bits |= 4;
                // After kinds 1, 6 and 13 have all run on one builder, bits includes 1 | 2 | 4 =
                // 7.
                telephonyNtnMetrics.timedOutWaitingConnection = intValue;
                return;
            }
            case 14:
                TelephonyStatsWriter.setField42(target, value);
                return;
            case 15:
                TelephonyStatsWriter.setField39(target, value);
                return;
            case 16:
                TelephonyStatsWriter.setField45(target, value);
                return;
            case 17:
                TelephonyStatsWriter.setField47(target, value);
                return;
            case 18:
                TelephonyStatsWriter.setField48(target, value);
                return;
            case 19:
                // Kind 19 calls setField38, while ProtoIndexedConsumer kind 19 calls setField48,
                // this class's kind 18 accessor, so equal kind numbers do not mean equal accessors
                // across the two classes.
                TelephonyStatsWriter.setField38(target, value);
                return;
            default:
                // ProtoIndexedConsumer kind 8 also calls setField43, so a change here affects both.
                TelephonyStatsWriter.setField43(target, value);
                return;
        }
    }
}
