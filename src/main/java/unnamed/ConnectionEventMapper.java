/*
 * Converts one RlcStat into a new ConnectionEvent by testing the source's bitField0_ one bit at a
 * time and, for each set bit, copying the matching int field and setting the same bit on the
 * target. Every apply call makes its own builder from the ConnectionEvent default instance and
 * builds it at the end. The mapper has no fields, so calls share no state and one instance can be
 * reused. andThen and compose hand off to the library's default Function helpers so the mapper can
 * be chained with other functions.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Builds a ConnectionEvent from an RlcStat (the cellular stats RLC entry), copying each field whose presence bit is set.
 */
final class ConnectionEventMapper implements Function {
    /**
     * No state is set up here, so any number of instances behave the same and the no-argument
     * constructor is enough.
     */
    public ConnectionEventMapper() {}

    @Override
    public final Function andThen(Function function) {
        // The returned function runs this apply first and passes the built ConnectionEvent to the
        // given function.
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Expects an RlcStat. Another type fails the cast, and null fails at the first bit read.
     * Copies 14 fields, c through p, tied to bits 0-13 of bitField0_ (masks 1 through 8192) on
     * both sides. Here c sits on bit 0, so letters and bit positions line up differently than in
     * TargetRecordMapper.
     */
    @Override
    public final Object apply(Object o) {
        RlcStat source = (RlcStat) o;
        // A new builder per call means results from separate calls never share a message instance.
        // Fields whose bit stays clear keep the values of the default instance.
        MessageBuilder event = ConnectionEvent.DEFAULT_INSTANCE.createBuilder();
        // Each block stands alone, so any subset of bits works. For example, bitField0_ = 6 (bits
        // 1 and 2) copies only d and e, and c keeps its default with bit 0 clear on the target.
        if ((source.bitField0_ & 1) != 0) {
            int value = source.c;
            // copyOnWrite runs only while the builder's current instance is not mutable. After the
            // first copy the check fails, so later blocks write into the same private copy and
            // never into the shared default instance.
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            // Setting the target bit with the value keeps the presence bit and the data in step. A
            // copied 0 still reads as present rather than unset.
            message.bitField0_ |= 1;
            message.c = value;
        }
        if ((source.bitField0_ & 2) != 0) {
            int value = source.d;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            message.bitField0_ |= 2;
            message.d = value;
        }
        if ((source.bitField0_ & 4) != 0) {
            int value = source.e;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            message.bitField0_ |= 4;
            message.e = value;
        }
        if ((source.bitField0_ & 8) != 0) {
            int value = source.f;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            message.bitField0_ |= 8;
            message.f = value;
        }
        if ((source.bitField0_ & 16) != 0) {
            int value = source.g;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            message.bitField0_ |= 16;
            message.g = value;
        }
        if ((source.bitField0_ & 32) != 0) {
            int value = source.h;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            message.bitField0_ |= 32;
            message.h = value;
        }
        if ((source.bitField0_ & 64) != 0) {
            int value = source.i;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            message.bitField0_ |= 64;
            message.i = value;
        }
        if ((source.bitField0_ & 128) != 0) {
            int value = source.j;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            message.bitField0_ |= 128;
            message.j = value;
        }
        if ((source.bitField0_ & 256) != 0) {
            int value = source.k;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            message.bitField0_ |= 256;
            message.k = value;
        }
        if ((source.bitField0_ & 512) != 0) {
            int value = source.l;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            message.bitField0_ |= 512;
            message.l = value;
        }
        if ((source.bitField0_ & 1024) != 0) {
            int value = source.m;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            message.bitField0_ |= 1024;
            message.m = value;
        }
        if ((source.bitField0_ & 2048) != 0) {
            int value = source.n;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            message.bitField0_ |= 2048;
            message.n = value;
        }
        if ((source.bitField0_ & 4096) != 0) {
            int value = source.o;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            message.bitField0_ |= 4096;
            message.o = value;
        }
        // This is the last bit read from the source. Bits 14 and up of bitField0_ are never
        // tested, so bitField0_ = 16384 yields an event with no fields marked present.
        if ((source.bitField0_ & 8192) != 0) {
            int value = source.p;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            ConnectionEvent message = (ConnectionEvent) event.instance;
            message.bitField0_ |= 8192;
            message.p = value;
        }
        // Building happens only after every bit has been tested. With bitField0_ = 0 no block
        // runs, and the result carries only default values.
        return (ConnectionEvent) event.build();
    }

    /**
     * The given function runs first, and its output must be an RlcStat for apply to accept it.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
