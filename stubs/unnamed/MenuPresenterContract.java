/*
 * Stand-in for AppCompat's MenuPresenter (the served androidx.appcompat one) under the names the
 * bundled AppCompat copy's list presenter gives its calls: initialize, updateMenuView(),
 * setCallback(MenuCallback), expandItemView and collapseItemView. The served menu's calls reach
 * them through the served names. Saving and restoring presenter state is not shown by the copy,
 * so those calls throw.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;

public interface MenuPresenterContract extends MenuPresenter {
    void initialize(Context context, MenuBuilder menu);

    void updateMenuView();

    void setCallback(MenuCallback callback);

    boolean expandItemView(MenuItemImpl item);

    boolean collapseItemView(MenuItemImpl item);

    @Override
    default void initForMenu(Context context, MenuBuilder menu) {
        initialize(context, menu);
    }

    @Override
    default void updateMenuView(boolean cleared) {
        updateMenuView();
    }

    @Override
    default void setCallback(MenuPresenter.Callback callback) {
        setCallback((MenuCallback) callback);
    }

    @Override
    default boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return expandItemView(item);
    }

    @Override
    default boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return collapseItemView(item);
    }

    @Override
    default MenuView getMenuView(ViewGroup root) {
        throw new UnsupportedOperationException("getMenuView");
    }

    @Override
    default int getId() {
        throw new UnsupportedOperationException("getId");
    }

    @Override
    default Parcelable onSaveInstanceState() {
        throw new UnsupportedOperationException("onSaveInstanceState");
    }

    @Override
    default void onRestoreInstanceState(Parcelable state) {
        throw new UnsupportedOperationException("onRestoreInstanceState");
    }
}
