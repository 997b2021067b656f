package unnamed;

import android.content.Context;
import android.view.View;

public final class gr extends fz {
    final gv d;

    public gr(gv presenter, Context context, gi subMenuBuilder, View view) {
        super(context, subMenuBuilder, view, false);
        this.d = presenter;
        // Unless subMenuBuilder.l.o() holds, the anchor a becomes presenter.g, or presenter.f when
        // g is null.
        if (!subMenuBuilder.l.o()) {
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
