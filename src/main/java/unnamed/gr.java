package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class gr extends fz {
    final gv d;

    public gr(gv presenter, Context context, SubMenuBuilder subMenuBuilder, View view) {
        super(context, subMenuBuilder, view, false);
        this.d = presenter;
        // Unless the submenu's item is an action button, the anchor a becomes presenter.g, or
        // presenter.f when g is null.
        if (!((MenuItemImpl) subMenuBuilder.getItem()).isActionButton()) {
            View toggleViewAgMenuOverflow = presenter.g;
            if (toggleViewAgMenuOverflow == null) {
                toggleViewAgMenuOverflow = (View) presenter.f;
            }
            this.a = toggleViewAgMenuOverflow;
        }
        e(presenter.l);
    }

    @Override
    public final void c() {
        this.d.j = null;
        super.c();
    }
}
