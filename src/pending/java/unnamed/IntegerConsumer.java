package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

final class IntegerConsumer implements Consumer {
    private final int variant;
    final kug target;
    
    public IntegerConsumer(kug target, int variant) {
        this.variant = variant;
        this.target = target;
    }
    
    @Override
    public final void accept(final Object object) {
    	final Integer integer;
        // Any nonzero variant forwards every value unconditionally.
        if(variant != 0) {
            integer = (Integer)object;
            this.target.q(integer);
            return;
        }
        integer = (Integer)object;
        // With the flag on, a value is forwarded only while target.f() is false. With it off,
        // every value is forwarded.
        if(PerfstatsFlags.getFlagValues().skipSendWhenClosed()) {
            if(this.target.f() == false) {
                this.target.q(integer);
            }
        } else {
            this.target.q(integer);
        }
    }
    
    public final Consumer andThen(final Consumer consumer) {
        if(variant != 0) {
            return Consumer$_CC.$default$andThen(this, consumer);
        }
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
