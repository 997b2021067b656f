/*
 * Provides an action bar backed by a support Toolbar, forwarding title, display option, menu and
 * key handling to the SupportToolbarWrapper c. Display option setters go through u, which rewrites
 * only the masked bits. Menu callbacks are installed lazily on the first call to t(), while n()
 * and e() post and cancel the runnable h on the toolbar. d(boolean) passes menu visibility changes
 * on to the listeners in g.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import java.util.ArrayList;

public final class ej extends de {
    /**
     * Listeners notified by d; each must implement ActionBar.OnMenuVisibilityListener.
     */
    private final ArrayList g = new ArrayList();

    public final SupportToolbarWrapper c;

    public final SupportToolbarMenuItemListener d;
    public final Window.Callback a;
    boolean b;
    /**
     * Set once t() has installed the toolbar menu callbacks.
     */
    private boolean e;
    /**
     * Last menu visibility reported by d; it starts as false.
     */
    private boolean f;

    private final Runnable h = new Activity2(this, 7, null);

    private final SupportToolbarMenuItemListener i = new SupportToolbarMenuItemListener(this);

    /**
     * Preconditions.checkNotNull throws on a null callback before the callback is stored or handed
     * to the wrapper. i becomes the toolbar's menu item click listener, while d is a separate
     * instance.
     */
    public ej(Toolbar toolbar, CharSequence title, Window.Callback windowCallback) {
        this.c = new SupportToolbarWrapper(toolbar, false);
        androidx.core.util.Preconditions.checkNotNull(windowCallback);
        this.a = windowCallback;
        SupportToolbarWrapper toolbarWrapper1 = this.c;
        toolbarWrapper1.setWindowCallback(windowCallback);
        toolbar.setOnMenuItemClickListener(this.i);
        toolbarWrapper1.h(title);
        this.d = new SupportToolbarMenuItemListener(this);
    }

    @Override
    public final int a() {
        return this.c.getDisplayOptions();
    }

    @Override
    public final Context b() {
        return this.c.a();
    }

    @Override
    public final void d(boolean visible) {
        // Entries in g are notified only when visibility actually changes. Each entry must be a
        // menu visibility listener, or the cast throws.
        if (visible == this.f) {
            return;
        }
        this.f = visible;
        ArrayList arrayList = this.g;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((android.support.v7.app.ActionBar.OnMenuVisibilityListener) arrayList.get(i)).onMenuVisibilityChanged(visible);
        }
    }

    @Override
    public final void e() {
        this.c.a.removeCallbacks(this.h);
    }

    @Override
    public final void f(boolean enable) {
    }

    @Override
    public final void g(boolean showTitle) {
        // Sets bit 4 when showTitle is true and clears it otherwise.
        u(true != showTitle ? 0 : 4, 4);
    }

    @Override
    public final void h(boolean showHomeAsUp) {
        // Same pattern, applied to bit 8.
        u(true != showHomeAsUp ? 0 : 8, 8);
    }

    @Override
    public final void i(boolean enabled) {
    }

    @Override
    public final void j(int resId) {
        SupportToolbarWrapper toolbarWrapper = this.c;
        toolbarWrapper.f(toolbarWrapper.a().getText(resId));
    }

    @Override
    public final void k(CharSequence title) {
        this.c.h(title);
    }

    @Override
    public final boolean l() {
        return this.c.j();
    }

    @Override
    public final boolean m() {
        SupportToolbarWrapper toolbarWrapper = this.c;
        if (toolbarWrapper.i()) {
            toolbarWrapper.b();
            return true;
        }
        return false;
    }

    @Override
    public final boolean n() {
        // Removing h first keeps at most one pending copy before it is reposted for the next
        // animation frame.
        Toolbar toolbar = this.c.a;
        Runnable runnable = this.h;
        toolbar.removeCallbacks(runnable);
        int[] iArr = ViewSupport.actionIds;
        toolbar.postOnAnimation(runnable);
        return true;
    }

    @Override
    public final boolean o(int keyCode, KeyEvent event) {
        Menu menu = t();
        if (menu == null) {
            return false;
        }
        // Keyboard type 1 is NUMERIC, so any other keyboard uses QWERTY shortcuts; a null event
        // loads the key map for device id -1.
        menu.setQwertyMode(KeyCharacterMap.load(event != null ? event.getDeviceId() : -1).getKeyboardType() != 1);
        return menu.performShortcut(keyCode, event, 0);
    }

    @Override
    public final boolean p(KeyEvent event) {
        // Action 1 is ACTION_UP; the event is reported as handled whatever its action.
        if (event.getAction() == 1) {
            q();
        }
        return true;
    }

    @Override
    public final boolean q() {
        return this.c.l();
    }

    @Override
    public final void r() {
    }

    @Override
    public final void s() {
        // Clears bit 16 and keeps the other bits.
        u(0, 16);
    }
    public final Menu t() {
        // Callbacks are installed only once; later calls just return the toolbar's menu.
        if (!this.e) {
            SupportToolbarWrapper toolbarWrapper = this.c;
            ActionMenuPresenterCallback menuPanelCallback = new ActionMenuPresenterCallback(this);
            gz toolbarMenuCallback = new gz(this, 1);
            Toolbar toolbar = toolbarWrapper.a;
            toolbar.setMenuCallbacks(menuPanelCallback, toolbarMenuCallback);
            this.e = true;
        }
        return this.c.a.getMenu();
    }

    // Replaces the display option bits selected by mask with those of options.
    public final void u(int options, int mask) {
        SupportToolbarWrapper toolbarWrapper = this.c;
        int i = toolbarWrapper.getDisplayOptions();
        // Example: current options 26 (11010), options 4 and mask 4 give 4 | (26 & ~4) = 30; bits
        // outside the mask keep their values.
        toolbarWrapper.d((options & mask) | (i & (~ mask)));
    }

}
