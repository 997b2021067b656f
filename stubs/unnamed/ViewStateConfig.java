/*
 * Stand-in for the draw scope of a Compose graphics layer (androidx.compose.ui.graphics.drawscope),
 * as the bundled copy in WindowAttachmentTracker.getDrawingSnapshot makes one. It holds nothing the
 * copy reads.
 */
package unnamed;

public final class ViewStateConfig {
}
