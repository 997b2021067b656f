package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHostHelper;

/**
 * Opens to the app's copied toolbar menu callback (ToolbarMenuCallback) the package-private
 * members of AppCompat's Toolbar and ActionMenuView (appcompat 1.7, served by Maven) that it
 * reads. It sits in the library's own package, which the unsealed jar allows; each method only
 * hands on the member named beside it.
 */
public final class ToolbarAccess {
    private ToolbarAccess() {
    }

    /** Toolbar.mMenuView. */
    public static ActionMenuView menuView(Toolbar toolbar) {
        return toolbar.mMenuView;
    }

    /** Toolbar.mMenuHostHelper. */
    public static MenuHostHelper menuHostHelper(Toolbar toolbar) {
        return toolbar.mMenuHostHelper;
    }

    /** Toolbar.mMenuBuilderCallback. */
    public static MenuBuilder.Callback menuBuilderCallback(Toolbar toolbar) {
        return toolbar.mMenuBuilderCallback;
    }

    /** Toolbar.mOnMenuItemClickListener. */
    public static Toolbar.OnMenuItemClickListener onMenuItemClickListener(Toolbar toolbar) {
        return toolbar.mOnMenuItemClickListener;
    }

    /** ActionMenuView.mMenuBuilderCallback. */
    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView menuView) {
        return menuView.mMenuBuilderCallback;
    }

    /** ActionMenuView.mOnMenuItemClickListener. */
    public static ActionMenuView.OnMenuItemClickListener onMenuItemClickListener(ActionMenuView menuView) {
        return menuView.mOnMenuItemClickListener;
    }
}
