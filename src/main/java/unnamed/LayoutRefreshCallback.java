/*
 * When an animation finishes, clears the host's running-animation reference and asks its view to
 * lay out again.
 */
package unnamed;

final class LayoutRefreshCallback extends AnimatorListenerBase {
    final LayoutHost host;

    public LayoutRefreshCallback(LayoutHost layoutHost) {
        this.host = layoutHost;
    }

    @Override
    public final void onAnimationDone() {
        LayoutHost layoutHost = this.host;
        layoutHost.runningAnimation = null;
        layoutHost.view.requestLayout();
    }
}
