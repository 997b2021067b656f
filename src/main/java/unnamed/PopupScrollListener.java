/*
 * Scroll listener for a ListPopupWindow. Once the user starts a touch-driven scroll, it runs the
 * popup's stored runnable at once instead of waiting for any copy already posted to its handler.
 */
package unnamed;

import android.widget.AbsListView;

import androidx.appcompat.widget.ListPopupWindow;

final class PopupScrollListener implements AbsListView.OnScrollListener {
    final ListPopupWindow owner;

    public PopupScrollListener(ListPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            ListPopupWindow owner = this.owner;
            if (!owner.isInputMethodNotNeeded()) {
                if (ListPopupFields.popup(owner).getContentView() != null) {
                    Runnable hideRunnable = ListPopupFields.resizeRunnable(owner);
                    // Removing the posted copy first means the runnable runs now rather than also
                    // running again later.
                    ListPopupFields.handler(owner).removeCallbacks(hideRunnable);
                    hideRunnable.run();
                }
            }
        }
    }
}
