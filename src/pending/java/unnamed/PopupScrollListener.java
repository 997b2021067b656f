package unnamed;

import android.widget.AbsListView;

final class PopupScrollListener implements AbsListView.OnScrollListener {
    final jt owner;

    public PopupScrollListener(jt owner) {
        this.owner = owner;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            jt owner = this.owner;
            if (!owner.w()) {
                if (owner.q.getContentView() != null) {
                    bh hideRunnable = owner.r;
                    owner.o.removeCallbacks(hideRunnable);
                    hideRunnable.run();
                }
            }
        }
    }
}
