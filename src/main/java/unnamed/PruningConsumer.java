/*
 * A two-mode Consumer holding four objects given at construction. When kind is not 0, it receives
 * a ConnectivityMonitorListener and forwards the four objects to onCellLocationChanged, in order,
 * as metadata, two CallStats and a BandKey. When kind is 0, it receives a StackRatKey and logs its
 * stack id and RAT. It then removes from each of the four objects, which must be Collections in
 * this mode, every element matched by a DispatchingPredicate built from that key with kinds 14,
 * 15, 16 and 17 respectively.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.Consumer$_CC;

import java.util.Collection;
import java.util.function.Consumer;

public final class PruningConsumer implements Consumer {

    public final Object secondCollection;
    public final Object thirdCollection;
    public final Object fourthCollection;
    public final Object firstCollection;

    public PruningConsumer(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.firstCollection = first;
        this.secondCollection = second;
        this.thirdCollection = third;
        this.fourthCollection = fourth;
    }

    private final int kind;

    @Override
    public final void accept(Object o) {
        if(kind != 0) {
            ConnectivityMonitorListener monitorListener = (ConnectivityMonitorListener) o;
            Object fourth = this.fourthCollection;
            Object third = this.thirdCollection;
            Object second = this.secondCollection;
            Object first = this.firstCollection;

            monitorListener.onCellLocationChanged((ConnectivityMonitorEventMetadata)first,
                    (CallStats)second,
                    (CallStats)third,
                    (BandKey)fourth);
            return;
        }
        StackRatKey key = (StackRatKey) o;
        Object fourth = this.fourthCollection;
        Object third = this.thirdCollection;
        Object second = this.secondCollection;
        Object first = this.firstCollection;

        int stackId = key.stackId;
        RatType2 ratType = key.rat;
        Logger6 logger = PerfStatsMintBundleConverter.converterTag;
        LogRecord record = (LogRecord) ((LogRecord) logger.newLogEntry()).withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter",
                "removeEmptyPerRatInfo", 2118, "PerfStatsMintBundleConverter.java");
        record.log("To remove empty per rat info: %s, %s", stackId, ratType);
        // removeIf works in place, so matched elements leave the very collections passed to the
        // constructor; an object that is not a Collection throws ClassCastException.
        Collection$_EL.removeIf((Collection)first, new DispatchingPredicate(key, 14));
        Collection$_EL.removeIf((Collection)second, new DispatchingPredicate(key, 15));
        Collection$_EL.removeIf((Collection)third, new DispatchingPredicate(key, 16));
        Collection$_EL.removeIf((Collection)fourth, new DispatchingPredicate(key, 17));
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Both branches do the same thing: this accept runs first, then the given consumer.
        if(kind != 0) {
            return Consumer$_CC.$default$andThen(this, consumer);
        }
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
