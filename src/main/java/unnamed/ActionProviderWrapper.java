/*
 * Adapts a platform ActionProvider to the ActionProviderBase type. Each query and callback is
 * forwarded unchanged to the wrapped provider. Visibility changes that the platform reports are
 * relayed to the listener stored through setVisibilityListener.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

final class ActionProviderWrapper extends ActionProviderBase implements ActionProvider.VisibilityListener
  {
  public final ActionProvider provider;
  private RecyclerViewDelegate listener;

  public static final int DEFAULT_VALUE = 0;

  public ActionProviderWrapper(ActionProvider wrapped0)
    {
      // The cast makes the null argument pick the base constructor overload that takes a byte
      // array.
      super((byte[]) null);
      provider = wrapped0;
    }

  @Override
  public final View onCreateActionView(MenuItem forItem)
      {
        return provider.onCreateActionView(forItem);
      }

  @Override
  public final void onPrepareSubMenu(SubMenu subMenu)
      {
      provider.onPrepareSubMenu(subMenu);
      }

  @Override
  public final boolean hasSubMenu()
      {
      return provider.hasSubMenu();
      }

  @Override
  public final boolean isVisible()
      {
      return provider.isVisible();
      }

  @Override
  public final boolean onPerformDefaultAction()
      {
      return provider.onPerformDefaultAction();
      }

  @Override
  public final boolean overridesItemVisibility()
      {
      return provider.overridesItemVisibility();
      }

  @Override
  public final void setVisibilityListener(RecyclerViewDelegate l)
      {
      listener = l;

      // Registering this wrapper, not the stored listener, sends every platform change through
      // onActionProviderVisibilityChanged.
      provider.setVisibilityListener(this);
      }

  @Override
  public final void onActionProviderVisibilityChanged(boolean isVisible)
      {
        // With no listener stored, the change is dropped. Otherwise the new visibility flag is not
        // passed on; only the listener's wrapped item, cast to MenuItemImpl, is.
        if (listener != null)
          {
            MenuItemFields.onVisibilityChanged((MenuItemImpl)listener.wrapped);
          }
      }
  }
