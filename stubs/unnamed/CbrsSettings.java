/*
 * Stand-in for the canvas holder of a Compose graphics layer (androidx.compose.ui.graphics), as the
 * bundled copy in WindowAttachmentTracker.getDrawingSnapshot makes one (the arrays only pick the
 * constructor). It holds nothing the copy reads.
 */
package unnamed;

public final class CbrsSettings {
    public CbrsSettings(byte[] unused1, byte[] unused2, byte[] unused3) {
    }
}
