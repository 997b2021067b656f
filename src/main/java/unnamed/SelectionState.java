/*
 * Declares the selection operations; SelectionUtils.isHandleAt reads only getHandleRange from it.
 */
package unnamed;

public interface SelectionState {
    long getOffset();

    PositionRange getHandleRange();

    void hideHandles();

    void clearSelection();

    void collapse();

    boolean hasSelection();

    void selectAll();

    void copySelection();

    androidx.compose.ui.text.TextLayoutResult getTextLayout();
}
