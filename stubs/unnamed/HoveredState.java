/*
 * Stand-in for a hover (HoverInteraction.Enter) as the bundled Material button copy names it; see
 * InteractionEvent.
 */
package unnamed;

public final class HoveredState implements InteractionEvent {
    public final int marker;

    public HoveredState(int marker) {
        this.marker = marker;
    }
}
