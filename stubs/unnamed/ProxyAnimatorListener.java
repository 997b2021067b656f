/*
 * Stand-in for the proxy listener of AndroidX's ViewPropertyAnimatorCompatSet as the bundled copy
 * (AnimationGroup) makes it: the group's listener hears of the first start and, once every
 * animator of the group has ended, of the end; the group then counts as not running.
 */
package unnamed;

public class ProxyAnimatorListener extends AnimatorListenerBase {
    private final AnimationGroup group;
    private boolean proxyStarted;
    private int proxyEndCount;

    public ProxyAnimatorListener(AnimationGroup group) {
        this.group = group;
    }

    @Override
    public void onAnimationStart() {
        if (proxyStarted) {
            return;
        }
        proxyStarted = true;
        if (group.updateListener != null) {
            group.updateListener.onAnimationStart(null);
        }
    }

    @Override
    public void onAnimationEnd() {
        if (++proxyEndCount == group.animators.size()) {
            if (group.updateListener != null) {
                group.updateListener.onAnimationEnd(null);
            }
            proxyEndCount = 0;
            proxyStarted = false;
            group.running = false;
        }
    }
}
