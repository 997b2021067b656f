/*
 * Stand-in for a focus (FocusInteraction.Focus) as the bundled Material button copy names it; see
 * InteractionEvent.
 */
package unnamed;

public final class FocusedState implements InteractionEvent {
    public final int marker;

    public FocusedState(int marker) {
        this.marker = marker;
    }
}
