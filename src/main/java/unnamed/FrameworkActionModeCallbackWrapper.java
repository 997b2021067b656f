/*
 * Wraps a framework ActionMode.Callback so that it can act as an appcompat action-mode callback.
 * It keeps one framework-facing ActionModeAdapter for each appcompat mode and one MenuWrapper for
 * each menu. Both caches fill lazily, and later lookups for the same mode or menu return the
 * wrapper already made.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class FrameworkActionModeCallbackWrapper implements ActionModeCallback {
   public final Context context;

   public final ActionMode.Callback callback;

   /**
    * Holds the ActionModeAdapter wrappers made so far, searched by the identity of the mode each
    * one wraps.
    */
   final ArrayList menuItems;

   /**
    * Maps each menu passed to getMenuWrapper to the MenuWrapper made for it.
    */
   final EventTypeMap menuMap;

   public FrameworkActionModeCallbackWrapper(Context context, ActionMode.Callback callback) {
      this.context = context;
      this.callback = callback;
      this.menuItems = new ArrayList();
      this.menuMap = new EventTypeMap();
   }

   @Override
   public final void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
      throw null;
   }

   @Override
   public final boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem item) {
      throw null;
   }

   @Override
   public final boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
      throw null;
   }

   @Override
   public final void onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
      throw null;
   }

   public final ActionMode createActionMode(androidx.appcompat.view.ActionMode mode) {
      ArrayList wrappers = this.menuItems;
      int size = wrappers.size();

      for(int i = 0; i < size; ++i) {
         ActionModeAdapter wrapper = (ActionModeAdapter)wrappers.get(i);
         // Matches by reference, not equals, so a distinct mode object gets its own adapter; null
         // slots are skipped.
         if (wrapper != null && wrapper.wrappedMode == mode) {
            return wrapper;
         }
      }

      Context context = this.context;
      ActionModeAdapter created = new ActionModeAdapter(context, mode);
      // Nothing here removes adapters, so the list grows by one for each new mode seen.
      wrappers.add(created);
      return created;
   }

   /** The name the other copy of the action mode callback calls createActionMode by. */
   public final ActionMode getActionModeWrapper(androidx.appcompat.view.ActionMode mode) {
      return createActionMode(mode);
   }

   /**
    * Caches one wrapper per menu. On a miss the menu must be a SupportMenu, or the cast throws
    * ClassCastException.
    */
   public final Menu getMenuWrapper(Menu menu) {
      Menu result;
      EventTypeMap menus = this.menuMap;
      Menu cached = (Menu)menus.get(menu);
      if (cached == null) {
         Context context = this.context;
         result = new MenuWrapper(context, (androidx.core.internal.view.SupportMenu)menu);
         menus.put(menu, result);
      } else {
         result = cached;
      }

      return result;
   }
}
