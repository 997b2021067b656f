/*
 * Turns the ActionBarHost calls into abstract short-named methods. Each override is final, passes
 * its arguments through in the same order and returns the short method's result unchanged, adding
 * no logic. A subclass therefore supplies behaviour only through the short methods and cannot
 * replace the long names. Swapping two short methods of the same signature, such as the boolean
 * setters d, f, g, h and i, silently changes which ActionBarHost call each one serves.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

/**
 * The shrunk action bar base of the second toolbar action bar copy (ej): ActionBarHost under the
 * copy's short method names, in ActionBarHost's order. Each ActionBarHost method calls its short
 * name.
 */
public abstract class de extends ActionBarHost {
    /**
     * a and b are the only short methods with results that are neither void nor boolean; they back
     * getDisplayOptions and getContext.
     */
    public abstract int a();

    public abstract Context b();

    public abstract void d(boolean enabled);

    public abstract void e();

    public abstract void f(boolean enabled);

    public abstract void g(boolean enabled);

    public abstract void h(boolean enabled);

    public abstract void i(boolean enabled);

    public abstract void j(int mode);

    public abstract void k(CharSequence title);

    public abstract boolean l();

    public abstract boolean m();

    public abstract boolean n();

    /**
     * o receives keyCode and event in the order onKeyShortcut got them, while p receives only the
     * event of onMenuKeyEvent.
     */
    public abstract boolean o(int keyCode, KeyEvent event);

    public abstract boolean p(KeyEvent event);

    public abstract boolean q();

    public abstract void r();

    public abstract void s();

    @Override
    public final int getDisplayOptions() {
        return a();
    }

    @Override
    public final Context getContext() {
        return b();
    }

    @Override
    public final void setHomeButtonEnabled(boolean enabled) {
        d(enabled);
    }

    @Override
    public final void dismissPopups() {
        e();
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean enabled) {
        f(enabled);
    }

    @Override
    public final void setBackgroundEnabled(boolean enabled) {
        g(enabled);
    }

    @Override
    public final void setDisplayShowTitleEnabled(boolean showTitle) {
        h(showTitle);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        i(showHomeAsUp);
    }

    @Override
    public final void setNavigationMode(int mode) {
        j(mode);
    }

    @Override
    public final void setTitle(CharSequence title) {
        k(title);
    }

    @Override
    public final boolean hasExpandedActionView() {
        return l();
    }

    @Override
    public final boolean isShowing() {
        return m();
    }

    @Override
    public final boolean collapseActionView() {
        return n();
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
        return o(keyCode, event);
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent event) {
        return p(event);
    }

    @Override
    public final boolean hasNonEmbeddedTabs() {
        return q();
    }

    @Override
    public final void invalidateMenu() {
        r();
    }

    /**
     * hide forwards to s with no argument, as dismissPopups does to e and invalidateMenu to r.
     */
    @Override
    public final void hide() {
        s();
    }
}
