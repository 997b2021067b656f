package unnamed;

public final class VisibilityAnimationListener extends bly {
    final bh fragment;

    public VisibilityAnimationListener(bh owner) {
        super();
        this.fragment = owner;
    }

    @Override
    public final void a() {
        ec host = (ec) fragment.a;
        host.o.setAlpha(1.0f);
        host.I.q(null);
        host.I = null;
    }

    @Override
    public final void b() {
        ((ec) fragment.a).o.setVisibility(0);
    }
}
