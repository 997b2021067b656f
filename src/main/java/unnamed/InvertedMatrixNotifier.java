/*
 * Hands a rotation matrix and its offset to the consumer currently registered on the target, if
 * any, when run. When no consumer is registered at that moment, nothing happens.
 */
package unnamed;

import java.util.Optional;

// Kind 0 notifies the inverted rotation matrix listener, any other kind the fused orientation request.
public final class InvertedMatrixNotifier implements Runnable {

  private final int kind;

  public final Object target;
  public final float[] matrix;
  public final float offset;

  public InvertedMatrixNotifier(Object target, float[] matrix, float offset, int kind) {
    this.kind = kind;
    this.target = target;
    this.matrix = matrix;
    this.offset = offset;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        ((InvertedRotationMatrixMonitor) target).listener
            .ifPresent(new RotationMatrixConsumer(matrix, offset, 0));
        break;

      default:
        // The consumer is created even when no request is pending. ifPresent simply skips it when
        // the Optional is empty.
        DirectionConsumer consumer = new DirectionConsumer(matrix, offset);
        Optional pendingRequest =
            ((FusedOrientationRotationMatrixMonitor) target).pendingRequest;
        pendingRequest.ifPresent(consumer);
        break;
    }
  }
}
