/*
 * Holds a panel's content and routes its input to the FragmentView it was built with: key events
 * reach that view first, and a press that starts outside the layout's bounds closes panel 0.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ContentFrameLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;

final class DialogContentLayout extends ContentFrameLayout {
    final FragmentView dialog;

    public DialogContentLayout(FragmentView fragmentView, Context context) {
        super(context);
        this.dialog = fragmentView;
    }

    @Override // android.support.v7.widget.ContentFrameLayout, android.view.ViewGroup
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The super dispatch runs only when handleKeyEvent returns false, because ||
        // short-circuits.
        return this.dialog.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN (0) is tested, so moves and releases go straight to the normal
        // intercept logic.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // Allows 5 pixels of slop: with a width of 200, a press at x = 204 stays inside, while
            // one at x = 206 closes the panel and is consumed.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                FragmentView fragmentView = this.dialog;
                fragmentView.closePanel(fragmentView.getPanel(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.widget.FrameLayout, android.view.View
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(ViewHelper.loadDrawable(getContext(), i));
    }
}
