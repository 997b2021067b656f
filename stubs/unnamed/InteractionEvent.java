/*
 * Stand-in for Compose's Interaction (androidx.compose.foundation.interaction.Interaction) as the
 * bundled Material button copy names it: the interaction that picks the elevation animation
 * (AnimateStateContinuation). Compose's interaction classes take their positions as value classes
 * Java can't construct, so the copy's own names stand here.
 */
package unnamed;

public interface InteractionEvent {
}
