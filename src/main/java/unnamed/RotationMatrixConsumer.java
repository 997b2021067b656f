/*
 * Consumer that forwards a captured matrix and float to whatever receiver it is given, with the
 * variant choosing the receiver's type: a PointingInfoUpdater gets the matrix as it is, and an
 * InvertedRotationMatrixMonitor gets it through invertAndNotify. The object passed to accept must
 * match the variant, or the cast throws a ClassCastException.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class RotationMatrixConsumer implements Consumer {
    public final float value;
    // 0 forwards to a PointingInfoUpdater, anything else to an InvertedRotationMatrixMonitor.
    private final int variant;
    public final float[] matrix;

    public RotationMatrixConsumer(float[] matrix, float value, int variant) {
        this.variant = variant;
        this.matrix = matrix;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        if (this.variant != 0) {
            // Reading the logger makes sure the monitor class is initialized.
            kko logger = FusedOrientationRotationMatrixMonitor.LOGGER;
            ((InvertedRotationMatrixMonitor) obj).invertAndNotify(this.matrix, this.value);
        } else {
            ((PointingInfoUpdater) obj).onInvertedRotationMatrixChanged(this.matrix, this.value);
        }
    }

    /**
     * Both branches compose in the same way: this runs first, then consumer.
     */
    public final Consumer andThen(Consumer consumer) {
        if (this.variant != 0) {
            return Consumer$_CC.$default$andThen(this, consumer);
        }
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
