/*
 * A single BinaryOperator whose int kind picks how two values are combined. Kind 0 keeps the first
 * Integer and kind 1 keeps the second List. Kind 2 joins two byte arrays, and kind 3 combines two
 * rail samples into a new one. Kinds 4 to 6 and the default merge the second builder into the
 * first and return the first, so the first argument is mutated. Any kind outside 0 to 6 uses the
 * huy branch.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;

import java.util.Iterator;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class TypedBinaryOperator implements BinaryOperator {
    private final int kind;

    public TypedBinaryOperator(int i) {
        this.kind = i;
    }

    public final BiFunction andThen(Function function) {
        // Returns a function that applies apply and then passes its result to function.
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                // The second argument is ignored, so (3, 5) gives 3.
                return num;
            case 1:
                List list = (List) obj2;
                // The first argument is ignored, and the second list is returned as it is.
                return list;
            case 2:
                byte[][] bArr = {(byte[]) obj, (byte[]) obj2};
                // Lengths are summed in a long so that an int overflow can be detected. z is false
                // when casting back to int changes the value, and that flag goes to hnn.w with the
                // message.
                long j = 0;
                for (int i = 0; i < 2; i++) {
                    j += (long) bArr[i].length;
                }
                int i2 = (int) j;
                boolean z = true;
                if (j != ((long) i2)) {
                    z = false;
                }
                hnn.w(z, "the total number of elements (%s) in the arrays must fit in an int", j);
                byte[] bArr2 = new byte[i2];
                int i3 = 0;
                // Example: arrays of lengths 3 and 2 give a 5-byte array, with the first array at
                // indices 0 to 2 and the second at 3 to 4.
                for (int i4 = 0; i4 < 2; i4++) {
                    byte[] bArr3 = bArr[i4];
                    int length = bArr3.length;
                    System.arraycopy(bArr3, 0, bArr2, i3, length);
                    i3 += length;
                }
                return bArr2;
            case 3:
                RailSample railSample = (RailSample) obj;
                RailSample railSample2 = (RailSample) obj2;
                jcr sampleBuilder = RailSample.DEFAULT_INSTANCE.p();
                // Rail numbers that fromNumber does not recognize fall back to RAIL_UNKNOWN.
                PowerRail forNumber = PowerRail.fromNumber(railSample.railId);
                if (forNumber == null) {
                    forNumber = PowerRail.RAIL_UNKNOWN;
                }
                // If the first sample lacks bit 1, its rail id is treated as unset and the second
                // sample's rail id is used.
                if ((railSample.bitField & 1) == 0) {
                    forNumber = PowerRail.fromNumber(railSample2.railId);
                    if (forNumber == null) {
                        forNumber = PowerRail.RAIL_UNKNOWN;
                    }
                }
                if (!sampleBuilder.b.C()) {
                    sampleBuilder.m();
                }
                RailSample railSample3 = (RailSample) sampleBuilder.b;
                railSample3.railId = forNumber.railNumber;
                railSample3.bitField |= 1;
                long j2 = railSample.timestampMillis;
                long j3 = railSample2.timestampMillis;
                if (!sampleBuilder.b.C()) {
                    sampleBuilder.m();
                }
                RailSample railSample4 = (RailSample) sampleBuilder.b;
                railSample4.bitField |= 2;
                // Timestamps are added, not compared, so 100 and 250 give 350; bit 2 marks the
                // timestamp as set.
                railSample4.timestampMillis = j2 + j3;
                return (RailSample) sampleBuilder.j();
            case 4:
                ImmutableRangeSet.Builder futureMap = (ImmutableRangeSet.Builder) obj;
                // Every range of the second builder's built set is added to the first builder.
                Iterator it = ((ImmutableRangeSet.Builder) obj2).build().asRanges().iterator();
                while (it.hasNext()) {
                    futureMap.add((Range) it.next());
                }
                return futureMap;
            case 5:
                hut collectionBuilder = (hut) obj;
                hut other = (hut) obj2;
                // The second builder is built and all of its contents are added to the first
                // builder.
                collectionBuilder.addAll(other.build());
                return collectionBuilder;
            case 6:
                hvh setBuilder = (hvh) obj;
                setBuilder.k((hvh) obj2);
                return setBuilder;
            // Reached for kind 7 and above and for negative kinds.
            default:
                huy mapBuilder = (huy) obj;
                mapBuilder.g((huy) obj2);
                return mapBuilder;
        }
    }
}
