package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

/**
 * Several kinds here call the same accessors as other kinds or classes, so editing one accessor
 * changes every kind that calls it.
 */
public final class ProtoIndexedConsumer implements BiConsumer {
    // Selects which of the merged setter bodies runs.
    private final int kind;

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
        // Kinds 0 and 10 share access$3700, kinds 1 and 9 share access$3600, and kinds 3 and 11
        // share access$3900. Any kind outside 0 to 19 runs the default case.
        switch (this.kind) {
            case 0:
                TelephonyStatsWriter.access$3700(target, value);
                return;
            case 1:
                TelephonyStatsWriter.access$3600(target, value);
                return;
            case 2:
                TelephonyStatsWriter.access$3800(target, value);
                return;
            case 3:
                TelephonyStatsWriter.access$3900(target, value);
                return;
            case 4: {
                log builder = (log) target;
                Integer num = (Integer) value;
                int intValue = num.intValue();
                // builder.b is cast only after the conditional builder.m() call, so the cast sees
                // its value after that call.
                if (!builder.b.G()) {
                    builder.m();
                }
                TelephonyNtnMetrics telephonyNtnMetrics = (TelephonyNtnMetrics) builder.b;
                TelephonyNtnMetrics defaultInstance = TelephonyNtnMetrics.DEFAULT_INSTANCE;
                // Bit 8 goes with TelephonyNtnMetrics.counter5, after bits 1, 2 and 4 set by
                // ProtoSetterConsumer.
                telephonyNtnMetrics.bits |= 8;
                telephonyNtnMetrics.counter5 = intValue;
                return;
            }
            case 5:
                TelephonyStatsWriter.access$4000(target, value);
                return;
            case 6:
                TelephonyStatsWriter.access$4100(target, value);
                return;
            case 7:
                TelephonyStatsWriter.access$4200(target, value);
                return;
            case 8:
                // The same accessor as the default case of ProtoSetterConsumer.
                TelephonyStatsWriter.access$3500(target, value);
                return;
            case 9:
                TelephonyStatsWriter.access$3600(target, value);
                return;
            case 10:
                TelephonyStatsWriter.access$3700(target, value);
                return;
            case 11:
                TelephonyStatsWriter.access$3900(target, value);
                return;
            case 12:
                // The same accessor as IndexedAccessorConsumer kind 14.
                TelephonyStatsWriter.access$1100(target, value);
                return;
            case 13:
                // Kinds 13 to 19 use the accessors of ProtoSetterConsumer kinds 10, 11 and 14 to 19,
                // in that order.
                TelephonyStatsWriter.access$2600(target, value);
                return;
            case 14:
                TelephonyStatsWriter.access$2700(target, value);
                return;
            case 15:
                TelephonyStatsWriter.access$2900(target, value);
                return;
            case 16:
                TelephonyStatsWriter.access$3000(target, value);
                return;
            case 17:
                TelephonyStatsWriter.access$3100(target, value);
                return;
            case 18:
                TelephonyStatsWriter.access$3200(target, value);
                return;
            case 19:
                TelephonyStatsWriter.access$3300(target, value);
                return;
            default:
                // The same accessor as IndexedAccessorConsumer kind 16.
                TelephonyStatsWriter.access$1300(target, value);
                return;
        }
    }
}
