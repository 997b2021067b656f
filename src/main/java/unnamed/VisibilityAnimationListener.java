/*
 * Listens to an animation on the host view of an Activity2: at the start it sets the animated
 * view's visibility to 0, and at the end it resets alpha to 1.0 and then detaches and clears the
 * host's fadeAnimator.
 */
package unnamed;

public final class VisibilityAnimationListener extends AnimatorListenerBase {
    final Activity2 fragment;

    public VisibilityAnimationListener(Activity2 owner) {
        super();
        this.fragment = owner;
    }

    @Override
    public final void onAnimationEnd() {
        // The cast throws ClassCastException if host is not a FragmentView; setListener(null) must
        // run before the field is cleared, and if fadeAnimator is already null here a
        // NullPointerException follows.
        FragmentView host = (FragmentView) fragment.host;
        host.animatedView.setAlpha(1.0f);
        host.fadeAnimator.setListener(null);
        host.fadeAnimator = null;
    }

    @Override
    public final void onAnimationStart() {
        ((FragmentView) fragment.host).animatedView.setVisibility(0);
    }
}
