/*
 * Stand-in for a Compose graphics layer (androidx.compose.ui.graphics.layer.GraphicsLayer) over its
 * implementation, as WindowAttachmentTracker.getDrawingSnapshot returns it. Nothing calls that
 * method, so it only keeps the implementation.
 */
package unnamed;

public final class ViewStateHolder {
    public final DrawingLayer impl;

    public ViewStateHolder(DrawingLayer impl) {
        this.impl = impl;
    }
}
