/*
 * Forwards menu presenter events from a ToolbarActionBar to its window callback. Closing a menu
 * dismisses the toolbar's popups and reports the panel closed, and opening a submenu reports the
 * menu opened.
 */
package unnamed;

final class MenuPanelCallback implements MenuPresenterCallback {
   /**
    * Re-entry guard: if dismissing popups calls back into onMenuClosed, the nested call returns at
    * once.
    */
   private boolean closing;
   final ToolbarActionBar owner;

   public MenuPanelCallback(ToolbarActionBar owner) {
      this.owner = owner;
   }

   @Override
   public final void onMenuClosed(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing) {
      if (closing) {
         return;
      }

      closing = true;
      ToolbarActionBar owner = this.owner;
      owner.toolbarWrapper.dismissPopupMenus();
      // 108 is the support action bar feature id.
      owner.windowCallback.onPanelClosed(108, menu);
      closing = false;
   }

   @Override
   public final boolean onSubMenuOpened(androidx.appcompat.view.menu.MenuBuilder menu) {
      this.owner.windowCallback.onMenuOpened(108, menu);
      // true tells the presenter that the submenu opening was handled.
      return true;
   }
}
