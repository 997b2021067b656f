/*
 * Stand-in for a press (PressInteraction.Press) at a packed position as the bundled Material
 * button copy names it; see InteractionEvent.
 */
package unnamed;

public final class PressedState implements InteractionEvent {
    public final long position;

    public PressedState(long position) {
        this.position = position;
    }
}
