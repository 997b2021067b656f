/*
 * Shows a MenuBuilder as a list. getAdapter builds one MenuListAdapter on demand, initialize and
 * updateMenuView refresh it, and clicking a row passes the adapter's item at that position to
 * menu.performItemAction with this presenter. Opening a submenu builds a dialog whose list is
 * driven by a second ListMenuPresenter, wired to a SubMenuDialog helper for clicks, keys,
 * dismissal and close callbacks. Expanding, collapsing and flagging action items are not handled;
 * those three hooks return false.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import com.google.android.apps.scone.R;

import android.content.Context;
import android.support.v7.view.menu.ExpandedMenuView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class ListMenuPresenter
    implements MenuPresenterContract, android.widget.AdapterView.OnItemClickListener
{

    public MenuCallback callback;
    public MenuListAdapter adapter;
    Context context;
    public LayoutInflater inflater;
    MenuBuilder menu;
    public ExpandedMenuView menuView;

    public ListMenuPresenter(Context context1)
    {
        context = context1;
        inflater = LayoutInflater.from(context);
    }

    public final ListAdapter getAdapter()
    {
        if (adapter == null)
        {
            // Created once, on the first request, over the menu set at that moment; later calls
            // return the same adapter.
            adapter = new MenuListAdapter(menu, inflater, false, R.layout.abc_list_menu_item_layout);
        }
        return adapter;
    }

    @Override
    public final void initialize(Context context1, MenuBuilder menubuilder)
    {
        if (context != null)
        {
            context = context1;
            if (inflater == null)
            {
                inflater = LayoutInflater.from(context);
            }
        }
        menu = menubuilder;
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean collapseItemView(MenuItemImpl menuitemdata)
    {
        return false;
    }

    @Override
    public final boolean expandItemView(MenuItemImpl menuitemdata)
    {
        return false;
    }

    @Override
    public final boolean flagActionItems()
    {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Needs menu set by initialize and adapter built by getAdapter, since both are
        // dereferenced here.
        menu.performItemAction(adapter.getItem(i), this, 0);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menubuilder, boolean flag)
    {
        if (callback != null)
        {
            callback.onCloseMenu(menubuilder, flag);
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder menuitemwrapper)
    {
        // A submenu with no visible items is declined with false, and no dialog is shown.
        if (!menuitemwrapper.hasVisibleItems())
        {
            return false;
        }
        SubMenuDialog helper = new SubMenuDialog(menuitemwrapper);
        MenuBuilder menubuilder = helper.menu;
        MenuDialogBuilder builder = new MenuDialogBuilder(menubuilder.getContext());
        AlertParams alertparams = builder.params;
        // The nested presenter reports closes to the helper and is registered with the submenu
        // before its adapter is requested for the dialog list.
        helper.presenter = new ListMenuPresenter(alertparams.context);
        ListMenuPresenter presenter = helper.presenter;
        presenter.callback = helper;
        menubuilder.addMenuPresenter(presenter);
        alertparams.adapter = helper.presenter.getAdapter();
        alertparams.itemClickListener = helper;
        View view = menubuilder.getHeaderView();
        // A custom header view replaces the icon and title; the header icon and title are set only
        // when there is no view.
        if (view != null)
        {
            alertparams.headerView = view;
        } else
        {
            builder.setIcon(menubuilder.getHeaderIcon());
            builder.setTitle(menubuilder.getHeaderTitle());
        }
        alertparams.keyListener = helper;
        helper.dialog = builder.create();
        helper.dialog.setOnDismissListener(helper);
        // The window attributes are changed before show() so they take effect when the dialog
        // first appears.
        WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 0x20000;
        helper.dialog.show();
        // The owning callback, if any, hears of the opened submenu only after the dialog is
        // showing; true tells the caller the submenu was handled.
        if (callback != null)
        {
            callback.onOpenSubMenu(menuitemwrapper);
        }
        return true;
    }

    @Override
    public final void setCallback(MenuCallback menucallback)
    {
        throw null;
    }

    @Override
    public final void updateMenuView()
    {
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
    }
}
