/*
 * Stand-in for the bundled copy of AppCompat's overflow menu button (the image button inside
 * ActionMenuPresenter) as its touch forwarder (ViewCallbackHelper) reaches it: the presenter that
 * owns the overflow menu. Nothing in the tree makes one.
 */
package unnamed;

final class OverflowButton {

    final OverflowMenuController presenter;

    OverflowButton(OverflowMenuController presenter) {
        this.presenter = presenter;
    }
}
