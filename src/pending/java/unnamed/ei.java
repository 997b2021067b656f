package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ei extends ep implements fj {
    final ej c;
    private final Context f;
    public eo b;
    private WeakReference g;
    public final fl a;
    
    public ei(final ej owner, final Context f, final eo b) {
        super();
        this.c = owner;
        this.f = f;
        this.b = b;
        final fl menu;
        menu = new fl(f);
        menu.D();
        this.a = menu;
        // This instance is stored in the menu's b field right after the menu is built.
        this.a.b = this;
    }
    
    @Override
    public final void D(final fl menu) {
        // Once f() clears b, menu callbacks do nothing here.
        if(this.b == null) {
            return;
        }
        this.g();
        this.c.d.n();
    }
    
    @Override
    public final boolean H(final fl menu, final MenuItem menuItem) {
        final eo callback;
        boolean handled;
        callback = this.b;
        handled = false;
        // With no callback left, every item is reported as unhandled.
        if(callback != null) {
            handled = (callback.b(this, menuItem));
        }
        return handled;
    }
    
    @Override
    public final Menu a() {
        return this.a;
    }
    
    @Override
    public final MenuInflater b() {
        return new ev(this.f);
    }
    
    @Override
    public final View c() {
        final WeakReference customView;
        View view = null;
        customView = this.g;
        if(customView != null) {
            view = (View)customView.get();
        }
        return view;
    }
    
    @Override
    public final CharSequence d() {
        return this.c.d.h;
    }
    
    @Override
    public final CharSequence e() {
        return this.c.d.g;
    }
    
    @Override
    public final void f() {
        final ej owner = c;
        // Only the owner's current instance may finish. A stale one returns without any effect.
        if(owner.f != this) {
            return;
        }
        final boolean w;
        // When ej.w is false, this instance and its callback are stored on the owner instead of
        // calling b.a now.
        w = ej.w(owner.k, false);
        if(w == false) {
            owner.g = this;
            owner.h = this.b;
        } else {
            this.b.a(this);
        }
        // b is cleared before the owner is reset, so later menu events on this instance are
        // ignored.
        this.b = null;
        owner.t(false);
        if(owner.d.i == null) {
            owner.d.i();
        }
        owner.b.k(owner.m);
        owner.f = null;
    }
    
    @Override
    public final void g() {
        final ej owner = this.c;
        // Stale instances skip refreshing the menu.
        if(owner.f != this)
            return;
        final fl menu = this.a;
        menu.s();
        // s and r bracket the callback, and the finally block runs r even when the callback
        // throws.
        try {
            this.b.d(this, menu);
        } finally {
            this.a.r();
        }
    }
    
    @Override
    public final void h(final View view) {
        this.c.d.j(view);
        // Held weakly, so c() returns null once the view is collected.
        this.g = new WeakReference(view);
    }
    
    @Override
    public final void i(final int n) {
        this.j(this.c.a.getResources().getString(n));
    }
    
    @Override
    public final void j(final CharSequence charSequence) {
        this.c.d.k(charSequence);
    }
    
    @Override
    public final void k(final int n) {
        this.l(this.c.a.getResources().getString(n));
    }
    
    @Override
    public final void l(final CharSequence charSequence) {
        this.c.d.l(charSequence);
    }
    
    @Override
    public final void m(final boolean titleOptional) {
        this.e = titleOptional;
        this.c.d.m(titleOptional);
    }
    
    @Override
    public final boolean n() {
        return this.c.d.j;
    }
}
