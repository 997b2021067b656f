/*
 * Adapts a SparseArray into an IntUnaryOperator that maps a position to the key stored there. This
 * lets SubscriptionStateAggregator.recompute turn IntStream.range(0, size) into subscription ids.
 * For example, with keys 3 and 7, index 1 maps to 7.
 */
package unnamed;

import android.util.SparseArray;

import j$.util.function.IntUnaryOperator$_CC;

import java.util.function.IntUnaryOperator;

public final class KeyAtIndexOperator implements IntUnaryOperator {
    public final SparseArray sparseArray;

    public KeyAtIndexOperator(SparseArray sparseArray) {
        this.sparseArray = sparseArray;
    }

    @Override // java.util.function.IntUnaryOperator
    public final IntUnaryOperator andThen(IntUnaryOperator intUnaryOperator) {
        return IntUnaryOperator$_CC.$default$andThen(this, intUnaryOperator);
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int i) {
        return this.sparseArray.keyAt(i);
    }

    @Override // java.util.function.IntUnaryOperator
    public final IntUnaryOperator compose(IntUnaryOperator intUnaryOperator) {
        return IntUnaryOperator$_CC.$default$compose(this, intUnaryOperator);
    }
}
