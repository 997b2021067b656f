/*
 * Content frame that gives its host FragmentView the first chance at key events and closes panel 0
 * when a touch starts outside it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ContentFrameLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;

final class dz extends ContentFrameLayout {
    final FragmentView a;

    public dz(FragmentView host, Context context) {
        super(context);
        this.a = host;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.a.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. A 5-pixel margin around the bounds is allowed, so with width
        // 200, x = 206 closes the panel and x = 205 does not. The down event is consumed, so
        // children never get it.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                FragmentView host = this.a;
                host.closePanel(host.getPanel(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int background) {
        // The drawable is loaded through ViewHelper from this view's context, not by the
        // framework's resource call.
        setBackgroundDrawable(ViewHelper.loadDrawable(getContext(), background));
    }
}
