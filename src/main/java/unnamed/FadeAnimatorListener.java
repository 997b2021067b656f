/*
 * Animator listener that drives a FragmentView's animatedView during a fade. Start makes the view
 * visible and asks its View parent for an update. End restores full alpha and detaches the
 * listener from fadeAnimator.
 */
package unnamed;

import android.view.View;

final class FadeAnimatorListener extends AnimatorListenerBase {
    final FragmentView fragmentView;

    public FadeAnimatorListener(FragmentView fragmentView) {
        this.fragmentView = fragmentView;
    }

    @Override
    public final void onAnimationEnd() {
        FragmentView fragmentView = this.fragmentView;
        fragmentView.animatedView.setAlpha(1.0f);
        // The listener has to be detached while fadeAnimator still refers to the animator, because
        // the next line clears that field.
        fragmentView.fadeAnimator.setListener(null);
        fragmentView.fadeAnimator = null;
    }

    @Override
    public final void onAnimationStart() {
        FragmentView fragmentView = this.fragmentView;
        // The value 0 is View.VISIBLE, so the view shows from the first frame of the fade.
        fragmentView.animatedView.setVisibility(0);
        if (fragmentView.animatedView.getParent() instanceof View) {
            View parent = (View) fragmentView.animatedView.getParent();
            // Reading the table loads its class before the parent is updated.
            int[] ids = ViewIds.ids;
            ViewUtils.requestUpdate(parent);
        }
    }
}
