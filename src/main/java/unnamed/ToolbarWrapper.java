package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

/**
 * AppCompat's toolbar decor wrapper (the served ToolbarWidgetWrapper) under the names the copied
 * toolbar action bar (ToolbarActionBar) calls: the toolbar it wraps, collapsing an expanded action
 * view, and showing the overflow menu.
 */
public final class ToolbarWrapper extends ToolbarWidgetWrapper {
    public final Toolbar toolbar;

    public ToolbarWrapper(Toolbar toolbar, boolean style) {
        super(toolbar, style);
        this.toolbar = toolbar;
    }

    public boolean canCollapse() {
        return hasExpandedActionView();
    }

    public void collapse() {
        collapseActionView();
    }

    public boolean hasNonEmbeddedTabs() {
        return showOverflowMenu();
    }
}
