/*
 * Listens to a fade animation on the owner's host: it shows the view when the animation starts,
 * and when it ends it restores full alpha and detaches and drops the host's animation. The owner's
 * host must be a FadeHost, or the cast throws.
 */
package unnamed;

public final class VisibilityFadeListener extends AnimatorListenerBase {
    final Activity2 owner;

    public VisibilityFadeListener(Activity2 activity2) {
        super();
        this.owner = activity2;
    }

    @Override
    public final void onAnimationEnd() {
        FadeHost host = (FadeHost) this.owner.host;
        host.fadeView.setAlpha(1f);
        host.fadeAnimation.setListener(null);
        host.fadeAnimation = null;
    }

    @Override
    public final void onAnimationStart() {
        ((FadeHost) this.owner.host).fadeView.setVisibility(0);
    }
}
