/*
 * A BiConsumer whose accept method picks one of many fixed actions by the kind chosen at
 * construction. Kinds 0 to 5 queue a runnable on the Executor passed as the second argument. Kinds
 * 6 to 9 drain an AtomicBooleanConditionStats into callbacks tied to a MessageBuilder. Kinds 10 to
 * 17, 19 and all other values hand both arguments to static TelephonyStatsWriter setters, while
 * kind 18 writes an integer straight into the builder's message.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class DispatchingBiConsumer implements BiConsumer {
    // Selects which action accept() performs
    private final int kind;

    /**
     * The kind is not checked here. An unknown value only shows up in accept, where it falls
     * through to the default branch.
     */
    public DispatchingBiConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Each branch casts the two untyped arguments to the types its kind expects, so passing
        // the wrong pair throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                RecyclerViewDelegate recyclerViewDelegate = (RecyclerViewDelegate) obj;
                Executor executor = (Executor) obj2;
                // Calling getClass on a null delegate throws NullPointerException here, before
                // anything is queued, rather than later on the executor thread.
                recyclerViewDelegate.getClass();
                // The delegate and a selector are wrapped in a TaskRunnable2 and run by the
                // executor, so the work happens after accept returns, on whatever thread the
                // executor uses.
                executor.execute(new TaskRunnable2(recyclerViewDelegate, 14));
                return;
            case 1:
                RecyclerViewDelegate recyclerViewDelegate2 = (RecyclerViewDelegate) obj;
                Executor executor2 = (Executor) obj2;
                int i = WifiConnectionScorerImpl.NO_INDEX;
                executor2.execute(new TaskRunnable2(recyclerViewDelegate2, 10));
                return;
            case 2:
                RecyclerViewDelegate recyclerViewDelegate3 = (RecyclerViewDelegate) obj;
                Executor executor3 = (Executor) obj2;
                recyclerViewDelegate3.getClass();
                executor3.execute(new TaskRunnable2(recyclerViewDelegate3, 12));
                return;
            // Kinds 3 to 5 queue a RunnableByTask built from its selector alone; nothing from the
            // first argument goes into the task.
            case 3:
                TelephonyStatsWriter telephonyStatsWriter = (TelephonyStatsWriter) obj;
                ((Executor) obj2).execute(new RunnableByTask(6));
                return;
            case 4:
                TelephonyStatsWriter telephonyStatsWriter2 = (TelephonyStatsWriter) obj;
                ((Executor) obj2).execute(new RunnableByTask(5));
                return;
            case 5:
                TelephonyStatsWriter telephonyStatsWriter3 = (TelephonyStatsWriter) obj;
                ((Executor) obj2).execute(new RunnableByTask(7));
                return;
            case 6:
                AtomicBooleanConditionStats atomicBooleanConditionStats = (AtomicBooleanConditionStats) obj;
                MessageBuilder logBuilder = (MessageBuilder) obj2;
                // The null check on the builder happens before drain gets callbacks bound to it.
                logBuilder.getClass();
                // drain gets two callbacks here, both bound to the same builder with different
                // selectors. Kinds 7 and 9 pass a LongSink as the second callback, and that
                // LongSink is built without the builder.
                atomicBooleanConditionStats.drain(new MetricFieldSetter(logBuilder, 4), new MetricFieldSetter(logBuilder, 5));
                return;
            case 7:
                AtomicBooleanConditionStats atomicBooleanConditionStats2 = (AtomicBooleanConditionStats) obj;
                MessageBuilder logBuilder2 = (MessageBuilder) obj2;
                logBuilder2.getClass();
                atomicBooleanConditionStats2.drain(new MetricFieldSetter(logBuilder2, 6), new LongSink(4));
                return;
            case 8:
                AtomicBooleanConditionStats atomicBooleanConditionStats3 = (AtomicBooleanConditionStats) obj;
                MessageBuilder logBuilder3 = (MessageBuilder) obj2;
                logBuilder3.getClass();
                atomicBooleanConditionStats3.drain(new MetricFieldSetter(logBuilder3, 7), new MetricFieldSetter(logBuilder3, 8));
                return;
            case 9:
                AtomicBooleanConditionStats atomicBooleanConditionStats4 = (AtomicBooleanConditionStats) obj;
                MessageBuilder logBuilder4 = (MessageBuilder) obj2;
                Logger6 logger6 = AirplaneModeObserver.logger;
                logBuilder4.getClass();
                atomicBooleanConditionStats4.drain(new MetricFieldSetter(logBuilder4, 9), new LongSink(5));
                return;
            case 10:
                // Kinds 10 to 17 and 19 pass the raw arguments unchanged to static setters.
                TelephonyStatsWriter.setServiceBits(obj, obj2);
                return;
            case 11:
                TelephonyStatsWriter.setSimSlotIndex(obj, obj2);
                return;
            case 12:
                TelephonyStatsWriter.setSubscriptionCount(obj, obj2);
                return;
            case 13:
                TelephonyStatsWriter.setCarrierSignalCount(obj, obj2);
                return;
            case 14:
                TelephonyStatsWriter.setDataFlag(obj, obj2);
                return;
            case 15:
                TelephonyStatsWriter.setRadioFlag(obj, obj2);
                return;
            case 16:
                TelephonyStatsWriter.setNetworkFlag(obj, obj2);
                return;
            case 17:
                TelephonyStatsWriter.setSignalBits(obj, obj2);
                return;
            case 18:
                MessageBuilder logBuilder5 = (MessageBuilder) obj;
                int intValue = (Integer) obj2;
                // The message must be mutable before its fields are written, so ensureMutable runs
                // first when it is not.
                if (!logBuilder5.message.isMutable()) {
                    logBuilder5.ensureMutable();
                }
                ExtraInfo satelliteEvent2 = (ExtraInfo) logBuilder5.message;
                ExtraInfo defaultInstance = ExtraInfo.DEFAULT_INSTANCE;
                // Bit 1 of bitField0 is set together with keepAliveSentCount. For example, obj2 =
                // 3 leaves keepAliveSentCount at 3 with that bit on.
                satelliteEvent2.bitField0 |= 1;
                satelliteEvent2.keepAliveSentCount = intValue;
                return;
            case 19:
                TelephonyStatsWriter.setCallBits(obj, obj2);
                return;
            // Every kind not matched above, including negatives and values over 19, ends up in
            // setPacketCount.
            default:
                TelephonyStatsWriter.setPacketCount(obj, obj2);
                return;
        }
    }

    /**
     * Returns a BiConsumer that runs this consumer and then the given one with the same two
     * arguments.
     */
    public final BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
