package unnamed;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.ToolbarWidgetWrapper;

/**
 * The toolbar decor wrapper of the second toolbar action bar copy (ej): the served support
 * ToolbarWidgetWrapper under the copy's short names (ToolbarWrapper is its twin over the AndroidX
 * Toolbar).
 */
public final class SupportToolbarWrapper extends ToolbarWidgetWrapper {
    public final Toolbar a;

    public SupportToolbarWrapper(Toolbar toolbar, boolean style) {
        super(toolbar, style);
        this.a = toolbar;
    }

    public final Context a() {
        return getContext();
    }

    public final void b() {
        collapseActionView();
    }

    public final void d(int options) {
        setDisplayOptions(options);
    }

    public final void f(CharSequence title) {
        setTitle(title);
    }

    public final void h(CharSequence title) {
        setWindowTitle(title);
    }

    public final boolean i() {
        return hasExpandedActionView();
    }

    public final boolean j() {
        return hideOverflowMenu();
    }

    public final boolean l() {
        return showOverflowMenu();
    }
}
