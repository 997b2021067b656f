/*
 * Turns an RsrqStat into a Snapshot, starting from the builder that Snapshot.DEFAULT_INSTANCE.p()
 * returns and testing eleven bits of the source's bitField0_, from 1 to 1024. Each set bit copies
 * one value and sets the same bit in the target's bitField0. Ten of these are plain int copies,
 * and bit 8 carries a rat type number converted through
 * ModemMetricsFunctions.radioAccessTechnologyFunction. Every write is preceded by the same G()/m()
 * check on the builder's b, and j() yields the returned Snapshot.
 */
package unnamed;

import java.util.function.Function;

/** Copies every field marked as present in a {@link RsrqStat} into a newly built {@link Snapshot}. */
final class SnapshotToBuilderCopier implements Function<Object, Object> {
    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any input that is not an RsrqStat. A null input
        // fails with NullPointerException at the first bitField0_ read.
        RsrqStat snapshotPatch = (RsrqStat) obj;
        log newBuilder = Snapshot.DEFAULT_INSTANCE.p();
        // Source and target share each bit here: bit 1 governs value1_ on both sides. A clear bit
        // skips the block and leaves the presence bit unset.
        if ((snapshotPatch.bitField0_ & 1) != 0) {
            int i = snapshotPatch.value1_;
            // This check and m() come before every write, and b is re-read afterwards. A new block
            // must follow the same order.
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Snapshot snapshot = (Snapshot) newBuilder.b;
            snapshot.bitField0 |= 1;
            snapshot.value1 = i;
        }
        if ((snapshotPatch.bitField0_ & 2) != 0) {
            int i2 = snapshotPatch.value2_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Snapshot snapshot2 = (Snapshot) newBuilder.b;
            snapshot2.bitField0 |= 2;
            snapshot2.value2 = i2;
        }
        if ((snapshotPatch.bitField0_ & 4) != 0) {
            int i3 = snapshotPatch.value3_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Snapshot snapshot3 = (Snapshot) newBuilder.b;
            snapshot3.bitField0 |= 4;
            snapshot3.value3 = i3;
        }
        if ((snapshotPatch.bitField0_ & 8) != 0) {
            // Unknown enum numbers are mapped as UNRECOGNIZED before conversion.
            Function function = ModemMetricsFunctions.radioAccessTechnologyFunction;
            RatType ratType = RatType.forNumber(snapshotPatch.ratTypeNumber_);
            // The converted value is cast to RatType2 and must be non-null, because its number is
            // read next. The stored ratTypeNumber therefore follows RatType2's numbering, not
            // RatType's.
            RatType2 apply = (RatType2) function.apply(ratType == null ? RatType.UNRECOGNIZED : ratType);
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Snapshot snapshot4 = (Snapshot) newBuilder.b;
            snapshot4.ratTypeNumber = apply.number;
            snapshot4.bitField0 |= 8;
        }
        // With bit 8 taken by the rat type, the int fields resume one bit up. Bit 16 carries
        // value4_, bit 32 carries value5_, and so on up to bit 1024 for value10_.
        if ((snapshotPatch.bitField0_ & 16) != 0) {
            int i4 = snapshotPatch.value4_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Snapshot snapshot5 = (Snapshot) newBuilder.b;
            snapshot5.bitField0 |= 16;
            snapshot5.value4 = i4;
        }
        if ((snapshotPatch.bitField0_ & 32) != 0) {
            int i5 = snapshotPatch.value5_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Snapshot snapshot6 = (Snapshot) newBuilder.b;
            snapshot6.bitField0 |= 32;
            snapshot6.value5 = i5;
        }
        if ((snapshotPatch.bitField0_ & 64) != 0) {
            int i6 = snapshotPatch.value6_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Snapshot snapshot7 = (Snapshot) newBuilder.b;
            snapshot7.bitField0 |= 64;
            snapshot7.value6 = i6;
        }
        if ((snapshotPatch.bitField0_ & 128) != 0) {
            int i7 = snapshotPatch.value7_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Snapshot snapshot8 = (Snapshot) newBuilder.b;
            snapshot8.bitField0 |= 128;
            snapshot8.value7 = i7;
        }
        if ((snapshotPatch.bitField0_ & 256) != 0) {
            int i8 = snapshotPatch.value8_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Snapshot snapshot9 = (Snapshot) newBuilder.b;
            snapshot9.bitField0 |= 256;
            snapshot9.value8 = i8;
        }
        if ((snapshotPatch.bitField0_ & 512) != 0) {
            int i9 = snapshotPatch.value9_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Snapshot snapshot10 = (Snapshot) newBuilder.b;
            snapshot10.bitField0 |= 512;
            snapshot10.value9 = i9;
        }
        if ((snapshotPatch.bitField0_ & 1024) != 0) {
            int i10 = snapshotPatch.value10_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Snapshot snapshot11 = (Snapshot) newBuilder.b;
            snapshot11.bitField0 |= 1024;
            snapshot11.value10 = i10;
        }
        // Source bits above 1024 are never read. j() gives the result, and the cast throws
        // ClassCastException if it is not a Snapshot.
        return (Snapshot) newBuilder.j();
    }
}
