/*
 * Stand-in for a drag (DragInteraction.Start) as the bundled Material button copy names it; see
 * InteractionEvent.
 */
package unnamed;

public final class DraggedState implements InteractionEvent {
}
