/*
 * Declares eight methods over appcompat menu types, taking a Context with a MenuBuilder, a
 * callback, a submenu or a menu item; no implementation appears here.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

import android.content.Context;

public interface gb {
  void b(Context context, MenuBuilder target);

  void c(MenuBuilder target, boolean flag);

  void d(MenuPresenter.Callback callback);

  boolean e();

  boolean f(SubMenuBuilder target);

  boolean g(MenuItemImpl item);

  boolean h(MenuItemImpl item);

  void i();
}
