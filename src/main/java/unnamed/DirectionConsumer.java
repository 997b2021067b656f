/*
 * Carries one rotation matrix and one heading value to each InvertedRotationMatrixMonitor it is
 * applied to, which inverts the matrix and notifies.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

// Hands a rotation matrix and heading error to each listener it is applied to.
public final class DirectionConsumer implements Consumer {
    public final float[] rotationMatrix;
    public final float heading;

    public DirectionConsumer(float[] outRotationMatrix, float headingErrorDegrees) {
        this.rotationMatrix = outRotationMatrix;
        this.heading = headingErrorDegrees;
    }

    @Override
    public final void accept(Object obj) {
        // Any other element type fails here with ClassCastException.
        InvertedRotationMatrixMonitor listener = (InvertedRotationMatrixMonitor) obj;
        Logger4 monitorLogger = FusedOrientationRotationMatrixMonitor.logger;
        listener.invertAndNotify(this.rotationMatrix, this.heading);
    }

    public final Consumer andThen(Consumer after) {
        // Chains after this consumer through the library's default andThen helper.
        return Consumer$_CC.$default$andThen(this, after);
    }
}
