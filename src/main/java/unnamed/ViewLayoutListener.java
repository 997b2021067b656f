/*
 * Layout listener that runs one of five behaviours chosen by kind, each casting anchor to its own
 * type. Kinds 0 and 1 reshow non-modal popup windows while their anchor view is visible and
 * otherwise call dismiss or onAttach, kind 2 opens a popup and unregisters itself, kind 3
 * refreshes a VisibilityWatcher, and other kinds call r on a GlifLayout.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.MenuPopupWindow;

import com.google.android.setupdesign.GlifLayout;

import java.util.List;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   /**
    * Chooses the branch in onGlobalLayout; values outside 0 to 3 take the default branch.
    */
   private final int kind;
   final Object anchor;

   public ViewLayoutListener(Object anchor, int kind) {
      this.kind = kind;
      this.anchor = anchor;
   }

   @Override
   public final void onGlobalLayout() {
      switch(this.kind) {
      case 0:
         PopupLayoutWatcher watcher = (PopupLayoutWatcher)this.anchor;
         if (!watcher.isReady()) {
            return;
         }

         MenuPopupWindow popup = watcher.popup;
         if (popup.isModal()) {
            return;
         }

         View anchorView = watcher.anchor;
         // A null or hidden anchor view dismisses the watcher; a visible one gets popup.show again
         // after each layout pass.
         if (anchorView == null || !anchorView.isShown()) {
            watcher.dismiss();
            return;
         }

         popup.show();
         return;
      case 1:
         CascadingMenuPopup menu = (CascadingMenuPopup)this.anchor;
         if (menu.isReady()) {
            List showingMenus = menu.showingMenus;
            if (showingMenus.size() <= 0) {
               return;
            }

            if (((CascadingMenuInfo)showingMenus.get(0)).window.isModal()) {
               return;
            }

            View attachedView = menu.attachedView;
            if (attachedView == null || !attachedView.isShown()) {
               menu.onAttach();
               return;
            }

            for (CascadingMenuInfo info : (List<CascadingMenuInfo>)showingMenus) {
               info.window.show();
            }
         }
         break;
      case 2:
         ViewWatcher viewWatcher = (ViewWatcher)this.anchor;
         if (!viewWatcher.legacyDelegate.isReady()) {
            viewWatcher.openPopup();
         }

         // Removing itself makes this branch run once when an observer is available; with none it
         // stays registered.
         ViewTreeObserver observer = viewWatcher.getViewTreeObserver();
         if (observer != null) {
            observer.removeOnGlobalLayoutListener(this);
            return;
         }
         break;
      case 3:
         VisibilityWatcher visibilityWatcher = (VisibilityWatcher)this.anchor;
         View view = visibilityWatcher.view;
         // Refreshes only while the view is attached and getGlobalVisibleRect finds a visible
         // area, written into visibleRect.
         if (view.isAttachedToWindow() && view.getGlobalVisibleRect(visibilityWatcher.visibleRect)) {
            visibilityWatcher.refresh();
            VisibilityWatcher.updateState(visibilityWatcher);
            return;
         }

         ((ListPopupWindow)this.anchor).dismiss();
         return;
      default:
         ((GlifLayout)this.anchor).r();
      }

   }
}
