package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;

public interface gb {
  void b(Context context, MenuBuilder target);

  void c(MenuBuilder target, boolean flag);

  void d(ga callback);

  boolean e();

  boolean f(gi target);

  boolean g(fs item);

  boolean h(fs item);

  void i();
}
