/*
 * Stand-in for the platform implementation of a Compose graphics layer
 * (androidx.compose.ui.graphics.layer), made over a canvas holder and a draw scope, as the bundled
 * copy in WindowAttachmentTracker.getDrawingSnapshot makes one. It only keeps them.
 */
package unnamed;

public final class DrawingLayer {
    public final CbrsSettings canvasHolder;
    public final ViewStateConfig drawScope;

    public DrawingLayer(CbrsSettings canvasHolder, ViewStateConfig drawScope) {
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
    }
}
