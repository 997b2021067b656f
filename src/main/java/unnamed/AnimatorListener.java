/*
 * Ties one ActionMenuHostView animation to a target position. withFinalVisibility records the
 * animation on the owner along with the position, and start calls the owner's access$100 and
 * clears the cancelled flag. Unless the run was cancelled, end clears the owner's activeAnimation
 * and applies the position through access$000.
 */
package unnamed;

public final class AnimatorListener implements Controllable {
    int position;
    final ActionMenuHostView owner;
    private boolean cancelled;

    protected AnimatorListener(final ActionMenuHostView owner) {
        this.owner = owner;
        this.cancelled = false;
    }
    
    @Override
    public final void onAnimationEnd() {
        if (this.cancelled) {
            return;
        }
        final ActionMenuHostView owner = this.owner;
        owner.activeAnimation = null;
        ActionMenuHostView.access$000(owner, this.position);
    }
    
    @Override
    public final void onAnimationStart() {
        ActionMenuHostView.access$100(this.owner);
        this.cancelled = false;
    }

    @Override
    public final void onAnimationCancel() {
        this.cancelled = true;
    }

    public final void withFinalVisibility(final androidx.core.view.ViewPropertyAnimatorCompat animation, final int position) {
        this.owner.activeAnimation = animation;
        this.position = position;
    }
}
