/*
 * Clears the owner's invisible parent reference, then asks the owner's host view for a new layout
 * pass.
 */
package unnamed;

final class LayoutResetTask extends LayoutTask {
    final LayoutHost owner;

    public LayoutResetTask(LayoutHost owner) {
        this.owner = owner;
    }

    @Override
    public final void resetAndRequestLayout() {
        LayoutHost host = owner;
        host.invisibleParent = null;
        host.hostView.requestLayout();
    }
}
