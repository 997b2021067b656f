package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * The bundled AppCompat copy's menu presenter interface (AppCompat's MenuPresenter) as
 * MenuPresenterBase, its BaseMenuPresenter copy, names it: initialize is initForMenu, setEnabled
 * onCloseMenu, canHandle onSubMenuSelected, shouldRetry and isSupported expand and collapse an
 * item's action view, isActive flagActionItems, onEvent setCallback; release is its one
 * no-argument step.
 * gb is the same interface under the copy's other names.
 */
public interface NetworkStateHandler {
    void initialize(Context context, MenuBuilder menu);

    void setEnabled(MenuBuilder menu, boolean allEnabled);

    boolean canHandle(SubMenuBuilder subMenu);

    boolean shouldRetry(MenuItemImpl item);

    boolean isSupported(MenuItemImpl item);

    boolean isActive();

    void onEvent(ModemStateListener callback);

    void release();
}
