/*
 * Runnable that delivers a captured matrix and float to an Optional receiver read from the target
 * at run time, and does nothing if that receiver is empty. Variant 0 passes an already inverted
 * matrix from InvertedRotationMatrixMonitor to its PointingInfoUpdater listener. Any other variant
 * passes a raw matrix from FusedOrientationRotationMatrixMonitor.pendingRequest to
 * invertAndNotify, so it is inverted before it reaches a listener.
 */
package unnamed;

import java.util.Optional;

public final class RotationMatrixNotifier implements Runnable {
    public final float value;
    // 0 reads the listener of an InvertedRotationMatrixMonitor, anything else a FusedOrientationRotationMatrixMonitor.
    private final int variant;
    public final Object target;
    public final float[] matrix;

    public RotationMatrixNotifier(Object target, float[] matrix, float value, int variant) {
        this.variant = variant;
        this.target = target;
        this.matrix = matrix;
        this.value = value;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        float[] matrix = this.matrix;
        if (variant != 0) {
            float currentValue = this.value;
            Optional optional = ((FusedOrientationRotationMatrixMonitor) this.target).pendingRequest;
            // The consumer only carries the matrix and value here; its accept is never called, and
            // the call below goes straight to the receiver.
            RotationMatrixConsumer rotationMatrixConsumer = new RotationMatrixConsumer(matrix, currentValue, 1);
            if (true == optional.isPresent()) {
                Object obj = optional.get();
                float[] consumerMatrix = rotationMatrixConsumer.matrix;
                float consumerValue = rotationMatrixConsumer.value;
                ((InvertedRotationMatrixMonitor) obj).invertAndNotify(consumerMatrix, consumerValue);
                return;
            }
            return;
        }
        float listenerValue = this.value;
        // The listener is read when the task runs, not when it was scheduled.
        Optional listener = ((InvertedRotationMatrixMonitor) this.target).listener;
        RotationMatrixConsumer listenerConsumer = new RotationMatrixConsumer(matrix, listenerValue, 0);
        if (true == listener.isPresent()) {
            Object listenerTarget = listener.get();
            float[] listenerMatrix = listenerConsumer.matrix;
            float consumerValue = listenerConsumer.value;
            ((PointingInfoUpdater) listenerTarget).onInvertedRotationMatrixChanged(listenerMatrix, consumerValue);
        }
    }
}
