/*
 * Feeds each accepted Integer into a CancellableContinuation through resumeWith. A nonzero variant
 * forwards unconditionally, while variant 0 consults a Perfstats flag first.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import kotlinx.coroutines.CancellableContinuation;

final class IntegerConsumer implements Consumer<Integer> {
    /**
     * Chosen at construction: 0 selects the flag-checked path, and any other value selects the
     * unconditional one.
     */
    private final int variant;
    final CancellableContinuation target;
    
    public IntegerConsumer(CancellableContinuation target, int variant) {
        this.variant = variant;
        this.target = target;
    }
    
    @Override
    public final void accept(final Integer object) {
    	final Integer integer;
        if(variant != 0) {
            integer = (Integer)object;
            this.target.resumeWith(integer);
            return;
        }
        integer = (Integer)object;
        // With the flag on, a value is forwarded only while target is not completed. With it off,
        // every value is forwarded.
        if(PerfstatsFlags.getFlagValues().skipSendWhenClosed()) {
            if(this.target.isCompleted() == false) {
                // isCompleted is also true after cancellation, so a cancelled target is skipped as
                // well.
                this.target.resumeWith(integer);
            }
        } else {
            this.target.resumeWith(integer);
        }
    }
    
    /**
     * Both branches compose through the same default andThen, so variant makes no difference here.
     */
    public final Consumer andThen(final Consumer consumer) {
        if(variant != 0) {
            return Consumer$_CC.$default$andThen(this, consumer);
        }
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
