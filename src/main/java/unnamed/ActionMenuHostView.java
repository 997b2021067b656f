/*
 * A ViewGroup base for hosting an action menu: it picks a theme-wrapped context at construction,
 * fades itself in or out through one shared animation listener, consumes every touch and hover
 * event it receives, and offers static helpers that measure and place children along a row.
 * onConfigurationChanged feeds a freshly read dimension to setContentHeight and then asks the
 * presenter's menu to refresh. Visibility changes take two paths: outside callers go through the
 * override, which cancels a running fade, while the listener sets visibility directly.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.support.v7.widget.ActionMenuView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActionMenuHostView extends ViewGroup {
    public ActionMenuView actionMenuView;
    public gv actionMenuPresenter;
    public final Context themedContext;
    public int offsetDistance;
    protected ViewPropertyAnimatorCompat activeAnimation;
    protected final AnimatorListener animationListener;
    /**
     * Set when super declines an ACTION_DOWN, so the rest of that gesture skips super until
     * ACTION_UP or ACTION_CANCEL clears it; hoverBlocked does the same for hover sequences.
     */
    private boolean touchBlocked;
    private boolean hoverBlocked;

    ActionMenuHostView(Context context) {
        this(context, null);
    }

    public ActionMenuHostView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionMenuHostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.animationListener = new AnimatorListener(this);
        TypedValue typedValue = new TypedValue();
        // Wrap the context in a theme overlay when the theme attribute points to one.
        if (context.getTheme().resolveAttribute(2130968580, typedValue, true) && typedValue.resourceId != 0) {
            this.themedContext = new ContextThemeWrapper(context, typedValue.resourceId);
        } else {
            this.themedContext = context;
        }
    }

    public void setContentHeight(int contentHeight) {
        throw null;
    }

    /**
     * Cancels any running fade and returns a configured alpha animator: target 0 (VISIBLE) fades
     * to alpha 1, any other target fades to alpha 0, and the listener is given the target to apply
     * when the fade ends.
     */
    public final ViewPropertyAnimatorCompat animateVisibility(int targetVisibility, long duration) {
        if (this.activeAnimation != null) {
            this.activeAnimation.cancel();
        }
        if (targetVisibility == 0) {
            // Only a view that is not yet visible is reset to alpha 0, so showing an already
            // visible view fades from its current alpha.
            if (getVisibility() != 0) {
                setAlpha(0.0f);
            }
            ViewPropertyAnimatorCompat animator = ViewAnimations.animate(this);
            animator.alpha(1.0f);
            animator.setDuration(duration);
            AnimatorListener listener = this.animationListener;
            listener.withFinalVisibility(animator, 0);
            animator.setListener(listener);
            return animator;
        }
        ViewPropertyAnimatorCompat animator2 = ViewAnimations.animate(this);
        animator2.alpha(0.0f);
        animator2.setDuration(duration);
        AnimatorListener listener2 = this.animationListener;
        listener2.withFinalVisibility(animator2, targetVisibility);
        animator2.setListener(listener2);
        return animator2;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Refresh the content height and the action button limit for the new configuration.
        TypedArray a = getContext().obtainStyledAttributes(null, StyleableIds.attrSetMain, 2130968583, 0);
        setContentHeight(a.getLayoutDimension(13, 0));
        a.recycle();
        if (this.actionMenuPresenter != null) {
            gv presenter = this.actionMenuPresenter;
            // The limit is recomputed from the presenter's own context, and a menu, when present,
            // is told its structure changed.
            presenter.maxItems = ActionBarLimits.maxActionButtons(presenter.context);
            MenuBuilder menu = presenter.menu;
            if (menu != null) {
                menu.onItemsChanged(true);
            }
        }
    }

    /**
     * Returns true so hover events never fall through to views behind; ACTION_HOVER_ENTER (9)
     * starts a sequence, and ACTION_HOVER_EXIT (10) or ACTION_CANCEL (3) ends it after the event
     * is handled.
     */
    @Override
    public boolean onHoverEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == 9) {
            this.hoverBlocked = false;
        }
        if (!this.hoverBlocked) {
            boolean handled = super.onHoverEvent(event);
            if (action == 9 && !handled) {
                this.hoverBlocked = true;
            }
        }
        if (action == 10 || action == 3) {
            this.hoverBlocked = false;
        }
        return true;
    }

    /**
     * Always returns true, so every touch is consumed here whether or not super handled it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == 0) {
            this.touchBlocked = false;
        }
        if (!this.touchBlocked) {
            boolean handled = super.onTouchEvent(event);
            if (action == 0 && !handled) {
                this.touchBlocked = true;
            }
        }
        if (action == 1 || action == 3) {
            this.touchBlocked = false;
        }
        return true;
    }

    /**
     * Ignores calls that don't change visibility; a real change cancels the running fade first.
     */
    @Override
    public final void setVisibility(int visibility) {
        if (visibility != getVisibility()) {
            if (this.activeAnimation != null) {
                this.activeAnimation.cancel();
            }
            super.setVisibility(visibility);
        }
    }

    /** Sets the visibility past the override above, as the animation listener does when it ends. */
    static final void access$000(ActionMenuHostView view, int visibility) {
        view.setVisibilityDirectly(visibility);
    }

    /** Shows the view past the override above, as the animation listener does when it starts. */
    static final void access$100(ActionMenuHostView view) {
        view.setVisibilityDirectly(VISIBLE);
    }

    /**
     * Skips the override's equality check and cancel, which lets the listener apply visibility
     * without cancelling its own animation.
     */
    private void setVisibilityDirectly(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Measures at most allottedWidth (Integer.MIN_VALUE is the AT_MOST mode), passes
     * allottedHeight through as a ready height spec, and returns the width left, floored at 0: 100
     * allotted and a 30-wide child gives 70.
     */
    public static final int measureChildWidth(View child, int allottedWidth, int allottedHeight) {
        int remainingSpace = allottedWidth;
        child.measure(android.view.View.MeasureSpec.makeMeasureSpec(allottedWidth, Integer.MIN_VALUE), allottedHeight);
        int remainingSpace2 = remainingSpace - child.getMeasuredWidth();
        return Math.max(0, remainingSpace2);
    }

    /**
     * Centres the child vertically and places it starting at leftX, or ending at leftX when
     * isReverse, returning the signed width for the caller's x cursor. Example: topY 10,
     * allottedHeight 48, a 30×20 child gets top 10 + 14 = 24 and bottom 44; forward at leftX 100
     * spans 100..130 and returns 30, reverse spans 70..100 and returns -30.
     */
    public static final int positionChild(View child, int leftX, int topY, int allottedHeight, boolean isReverse) {
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();
        int topY2 = ((allottedHeight - childHeight) / 2) + topY;
        if (isReverse) {
            child.layout(leftX - childWidth, topY2, leftX, childHeight + topY2);
            return -childWidth;
        } else {
            child.layout(leftX, topY2, leftX + childWidth, childHeight + topY2);
            return childWidth;
        }
    }

    /**
     * (10, 4, true) gives 6; (10, 4, false) gives 14.
     */
    public static int computeOffset(int offsetDistance, int offsetValue, boolean subtract) {
        return subtract ? offsetDistance - offsetValue : offsetDistance + offsetValue;
    }
}
