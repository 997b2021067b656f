package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The drag callback the collapsing settings layout gives its app bar: the bar does not follow a
 * drag made on it, only the scrolling content moves it.
 */
public final class AppBarDragCallback extends AppBarLayout.Behavior.DragCallback {
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
