/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as WorkerContinuation (case 1, bring-into-view) asks it for the rectangle to bring into view (a () -> Rect? function).
 */
package unnamed;

public interface AccessorValidator {
    Object invoke();
}
