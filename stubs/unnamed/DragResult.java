/*
 * Stand-in for the bundled foundation gesture copy's result of waiting for a drag: a drag started,
 * the pointer went up, or the gesture was cancelled (DragGestureContinuation returns them).
 */
package unnamed;

public enum DragResult {
    Drag,
    Up,
    Cancel
}
