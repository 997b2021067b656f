/*
 * Adapts a platform ActionMode.Callback to the support-library action mode callback interface. It
 * keeps two caches, so that each support ActionMode and each Menu gets one lasting platform-side
 * wrapper. getActionModeFor searches a list by identity and adds an adapter when nothing matches.
 * getMenuWrapper does the same through a map keyed by the incoming menu. Both caches only grow,
 * and both wrap with the context supplied at construction.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class ActionModeWrapper implements ActionModeCallback
{
    public final Context context;
    public final ActionMode.Callback callback;
    /**
     * Holds ActionModeAdapter entries. It grows by one for each mode that getActionModeFor has not
     * yet seen.
     */
    final ArrayList actionModes;
    /**
     * Maps each incoming Menu to its MenuWrapper.
     */
    final androidx.collection.SimpleArrayMap menuMap;


    public ActionModeWrapper(Context context, ActionMode.Callback callback)
    {
        this.context = context;
        this.callback = callback;
        this.actionModes = new ArrayList();
        this.menuMap = new androidx.collection.SimpleArrayMap();
    }

    
    @Override
    public final void onDestroyActionMode(androidx.appcompat.view.ActionMode actionMode2) 
    {
        throw null;
    }


    @Override
    public final boolean onActionItemClicked(androidx.appcompat.view.ActionMode actionMode2, MenuItem menuItem)
    {
        throw null;
    }


    @Override
    public final boolean onCreateActionMode(androidx.appcompat.view.ActionMode actionMode2, Menu menu)
    {
        throw null;
    }


    @Override
    public final void onPrepareActionMode(androidx.appcompat.view.ActionMode actionMode2, Menu menu)
    {
        throw null;
    }


    public final ActionMode getActionModeFor(androidx.appcompat.view.ActionMode mode)
    {
        ArrayList actionModes = this.actionModes;
        int size = actionModes.size();

        // This linear scan compares wrappedMode by reference, so a distinct but equal mode gets
        // its own adapter. Null entries are skipped.
        for(int i = 0; i < size; ++i) 
        {
            ActionModeAdapter wrapper = (ActionModeAdapter)actionModes.get(i);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }

        // On a miss the new adapter is cached, so a later call with the same mode returns this
        // same object.
        ActionModeAdapter wrapper = new ActionModeAdapter(this.context, mode);
        actionModes.add(wrapper);
        return wrapper;
    }


    /**
     * A menu seen for the first time must be a SupportMenu, or the cast fails.
     */
    public final Menu getMenuWrapper(Menu menu)
    {
        androidx.collection.SimpleArrayMap menus = this.menuMap;
        Menu menuWrapper = (Menu)menus.get(menu);
        // A null result means this menu has not been wrapped yet.
        if (menuWrapper == null) {
            menuWrapper = new MenuWrapper(this.context, (androidx.core.internal.view.SupportMenu)menu);
            menus.put(menu, menuWrapper);
        }

        return menuWrapper;
    }
}
