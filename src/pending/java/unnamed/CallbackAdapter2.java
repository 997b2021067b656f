package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.Window;

/**
 * kind selects the owner's type. 0 and 1 expect an ec. Any other value expects an fg that is also
 * a gv.
 */
public final class CallbackAdapter2 implements ga {
    private final int kind;
    final Object owner;

    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void a(MenuBuilder menuBuilder, boolean z) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((ec) this.owner).x(menuBuilder);
                return;
            }
            // For a gi menu, a().i(false) runs before the owner's callback e sees the event.
            if (menuBuilder instanceof gi) {
                menuBuilder.a().i(false);
            }
            ga callback = ((fg) this.owner).e;
            // With no callback e set, the event is dropped.
            if (callback != null) {
                callback.a(menuBuilder, z);
                return;
            }
            return;
        } else {
            MenuBuilder rootMenu = menuBuilder.a();
            // kind 0: a submenu is looked up through its root menu, and its panel is then handled
            // with true in place of z.
            MenuBuilder target = rootMenu != menuBuilder ? rootMenu : menuBuilder;
            ec host = (ec) this.owner;
            ea panel = host.t(target);
            if (panel != null) {
                if (rootMenu != menuBuilder) {
                    host.w(panel.a, panel, rootMenu);
                    host.y(panel, true);
                } else {
                    host.y(panel, z);
                }
            }
        }
    }

    @Override
    public final boolean b(MenuBuilder menuBuilder) {
        Window.Callback callback;
        int i = this.kind;
        if (i != 0) {
            Object obj = this.owner;
            ga presenterCallback;
            if (i != 1) {
                // The owner's own menu c is never forwarded and gives false.
                if (menuBuilder != ((gv) obj).c) {
                    fs item = ((gi) menuBuilder).l;
                    presenterCallback = ((fg) obj).e;
                    if (presenterCallback != null) {
                        return presenterCallback.b(menuBuilder);
                    }
                    return false;
                }
                return false;
            }
            callback = ((ec) obj).u();
            if (callback != null) {
                callback.onMenuOpened(108, menuBuilder);
            }
            return true;
        }
        MenuBuilder rootMenu = menuBuilder.a();
        // kind 0 reports only the root menu, and only when host.u is set, a Window.Callback exists
        // and host.B is false. It returns true either way.
        if (menuBuilder == rootMenu) {
            ec host = (ec) this.owner;
            if (host.u && (callback = host.u()) != null && !host.B) {
                callback.onMenuOpened(108, menuBuilder);
            }
        }
        return true;
    }
}
