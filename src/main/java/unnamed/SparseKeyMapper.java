/*
 * Turns a position in the SparseArray into the key stored there, so IntStream.range(0, size())
 * yields subscription ids in ascending order for ServiceStateTracker.update; andThen and compose
 * reuse the library's default implementations.
 */
package unnamed;

import android.util.SparseArray;

import j$.util.function.IntUnaryOperator$_CC;

import java.util.function.IntUnaryOperator;

public final class SparseKeyMapper implements IntUnaryOperator {
    public final SparseArray keys;

    public SparseKeyMapper(SparseArray sparseArray) {
        this.keys = sparseArray;
    }

    public final IntUnaryOperator andThen(IntUnaryOperator intUnaryOperator) {
        return IntUnaryOperator$_CC.$default$andThen(this, intUnaryOperator);
    }

    @Override
    public final int applyAsInt(int i) {
        return this.keys.keyAt(i);
    }

    public final IntUnaryOperator compose(IntUnaryOperator intUnaryOperator) {
        return IntUnaryOperator$_CC.$default$compose(this, intUnaryOperator);
    }
}
