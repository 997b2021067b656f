/*
 * Shows the owner's optionalCoverageHandler when an animation starts. When the animation ends, it
 * restores full opacity and drops the owner's transition after detaching this listener.
 */
package unnamed;

import android.view.View;

final class ViewAnimationListener extends Task {
    final ReceiverHost owner;

    public ViewAnimationListener(ReceiverHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd() {
        owner.optionalCoverageHandler.setAlpha(1.0f);
        // Detach the listener before clearing the field; the reverse order would call setListener
        // on null.
        owner.transition.setListener(null);
        owner.transition = null;
    }

    @Override
    public final void onAnimationStart() {
        owner.optionalCoverageHandler.setVisibility(0);

        if (owner.optionalCoverageHandler.getParent() instanceof View) {
            View rootView = (View) owner.optionalCoverageHandler.getParent();
            int[] target = ViewUtils.EMPTY_STATE;
            rootView.requestApplyInsets();
        }
    }
}
