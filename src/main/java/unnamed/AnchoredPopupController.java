/*
 * Builds, caches and shows one menu popup anchored to a view. getPopup picks CascadingMenuPopup or
 * PopupLayoutWatcher from the real screen size, then copies in the menu, dismiss listener, anchor,
 * callback, icon flag and gravity. showAt and show display that popup, and onDismiss drops the
 * cache so the next call builds a fresh one. The icon-flag and callback setters also push their
 * value into a popup that already exists.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class AnchoredPopupController {

    private final Context context;
    private final MenuBuilder menu;
    public View anchorView;
    private final boolean overflowMode;
    private final int defStyleAttr;
    /**
     * Read when the popup is built and again in showAt, so a later change reaches an existing
     * popup only through showAt's offset math.
     */
    public int gravity = Gravity.START;
    private boolean overlapAnchor;
    private ModemStateListener callback;
    private MenuPopupBase popup;
    /**
     * Set on every popup this controller builds.
     */
    private final PopupWindow.OnDismissListener internalDismissListener = new DismissListenerAdapter(this, 1);
    public PopupWindow.OnDismissListener dismissListener;

    public AnchoredPopupController(Context context, MenuBuilder menu, View anchor, boolean overflowMode) {
        this(context, menu, anchor, overflowMode, 2130968611);
    }

    public AnchoredPopupController(Context context, MenuBuilder menu, View anchor, boolean overflowMode, int defStyleAttr) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchor;
        this.overflowMode = overflowMode;
        this.defStyleAttr = defStyleAttr;
    }

    // Gets cached popup (if available) or creates a new one
    public final MenuPopupBase getPopup() {
        // Builds only on the first call or after onDismiss cleared the cache.
        if (popup == null) {
            Context context = this.context;
            WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = windowService.getDefaultDisplay();
            Point screenSize = new Point();
            defaultDisplay.getRealSize(screenSize);
            // Taking the smaller side makes the choice the same in both orientations, e.g.
            // 1080x2400 compares 1080 pixels against the threshold.
            int smallestScreenDimension = Math.min(screenSize.x, screenSize.y);
            int smallestDimensionThreshold = context.getResources().getDimensionPixelSize(2131165206);

            MenuPopupBase popup;
            if (smallestScreenDimension >= smallestDimensionThreshold) {
                popup = new CascadingMenuPopup(this.context, this.anchorView, this.defStyleAttr, this.overflowMode);
            } else {
                popup = new PopupLayoutWatcher(this.context, this.menu, this.anchorView, this.defStyleAttr, this.overflowMode);
            }
            MenuBuilder menu = this.menu;
            // Both popup types get the menu here, since the cascading constructor does not take
            // it.
            popup.addMenu(menu);
            popup.setOnDismissListener(this.internalDismissListener);
            popup.setAnchorView(this.anchorView);
            popup.setCallback(this.callback);
            popup.setForceShowIcon(this.overlapAnchor);
            popup.setGravity(this.gravity);
            this.popup = popup;
        }
        return this.popup;
    }

    public final void dismiss() {
        if(isShowing()) {
            // Does nothing when no popup exists or it is not ready.
            popup.onAttach();
        }
    }

    // Clears the cached popup and notifies the dismiss listener, if any
    public void onDismiss() {
        // The cache is cleared before the listener runs, so a listener that calls show gets a
        // newly built popup.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if(onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void setOverlapAnchor(boolean overlapAnchor) {
        this.overlapAnchor = overlapAnchor;
        MenuPopupBase menuPopupBase = this.popup;
        if(menuPopupBase != null) {
            menuPopupBase.setForceShowIcon(overlapAnchor);
        }
    }

    public final void setCallback(ModemStateListener callback) {
        this.callback = callback;
        MenuPopupBase menuPopupBase = this.popup;
        if(menuPopupBase != null) {
            menuPopupBase.setCallback(callback);
        }
    }

    /**
     * Always builds or reuses the popup; when overrideAnchor is false, the offsets are ignored and
     * contentBounds is left unchanged.
     */
    public final void showAt(int xOffset, int yOffset, boolean overrideAnchor,
                             boolean isModal) {
        MenuPopupBase popup = this.getPopup();
        popup.setModal(isModal);
        if(overrideAnchor) {
            int gravity = this.gravity;
            View view = this.anchorView;
            int layoutDirection = view.getLayoutDirection();
            // For right-resolving gravity, the offset is moved left by the anchor width, e.g.
            // xOffset 300 with a 100px anchor becomes 200.
            if((Gravity.getAbsoluteGravity(gravity, layoutDirection) & 7) == 5) {
                xOffset -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(xOffset);
            popup.setVerticalOffset(yOffset);
            // The float result is truncated, e.g. density 2.0 gives 96px and a half-size of 48, so
            // point (200, 50) yields bounds (152, 2, 248, 98).
            int sizeInPixels = (int) (48.0f * this.context.getResources().getDisplayMetrics().density);
            int halfSize = sizeInPixels / 2;
            // A 48dp square centered on the given offset point.
            popup.contentBounds = new Rect(xOffset - halfSize, yOffset - halfSize, xOffset + halfSize, yOffset + halfSize);
        }
        popup.onDetach();
    }

    public final boolean isShowing() {
        MenuPopupBase menuPopupBase = this.popup;
        return menuPopupBase != null && menuPopupBase.isReady();
    }

    public final boolean show() {
        if(isShowing()) {
            return true;
        }
        // Without an anchor, returns false and builds nothing.
        if(this.anchorView == null) {
            return false;
        }
        // Returns true without checking what showAt did.
        showAt(0, 0, false, false);
        return true;
    }
}
