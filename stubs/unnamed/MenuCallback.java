/*
 * Stand-in name: the bundled AppCompat copy's name for AppCompat's MenuPresenter.Callback (the
 * presenters' callbacks implement and call it under this name).
 */
package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;

public interface MenuCallback extends MenuPresenter.Callback {
}
