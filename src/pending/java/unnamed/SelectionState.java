package unnamed;

/**
 * Selection operations and handle data used for handle hit tests.
 */
public interface SelectionState {
    long getOffset();

    ot getHandleRange();

    void hideHandles();

    void clearSelection();

    void collapse();

    boolean hasSelection();

    void selectAll();

    void copySelection();

    vl getTextLayout();
}
