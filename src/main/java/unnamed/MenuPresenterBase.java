/*
 * Base presenter that keeps the application context and a LayoutInflater made from it. shouldRetry
 * and isSupported are final and return false for every item. getItemView and the other handler
 * methods throw a NullPointerException through throw null, so a subclass must override each of
 * them before it is called. The context, menu, callback and menuView fields are not set in this
 * class and start null.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuView;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MenuPresenterBase implements NetworkStateHandler {

    protected final Context appContext;
    public final LayoutInflater inflater;
    public Context context;
    public MenuBuilder menu;
    public ModemStateListener callback;

    public MenuView menuView;

    public MenuPresenterBase(Context appContext) {
        this.appContext = appContext;
        this.inflater = LayoutInflater.from(appContext);
    }

    public View getItemView(MenuItemImpl menuItem, View convertView, ViewGroup parent) {
        throw null;
    }

    @Override
    public void initialize(Context context, MenuBuilder menu) {
        throw null;
    }

    @Override
    public void setEnabled(MenuBuilder menu, boolean allEnabled) {
        throw null;
    }

    @Override
    public boolean canHandle(SubMenuBuilder x) {
        throw null;
    }

    @Override
    public final boolean shouldRetry(MenuItemImpl holder) {
        return false;
    }

    @Override
    public final boolean isSupported(MenuItemImpl holder) {
        return false;
    }

    @Override
    public boolean isActive() {
        throw null;
    }

    @Override
    public final void onEvent(ModemStateListener eventListener) {
        throw null;
    }

    @Override
    public void release() {
        throw null;
    }

}
