package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class PanelMenuState {
    MenuPresenter fragmentState;
    public MenuBuilder fragmentManager;
    ViewGroup container;
    View view;
    View innerView;
    Context context;
    final int index;
    boolean removed;
    int animId;
    int transitionId;
    boolean hidden;
    boolean retainingState;
    boolean inLayout;
    boolean deferStart;
    Bundle savedState;
    int containerId;

    public PanelMenuState(int i) {
        this.index = i;
        this.removed = false;
    }

    /**
     * Setting the same manager again does nothing. Otherwise the old manager, if any, gets
     * removeMenuPresenter(fragmentState) before the new one gets addMenuPresenter(fragmentState); that is skipped when the new manager
     * or fragmentState is null.
     */
    final void setFragmentManager(MenuBuilder menuBuilder) {
        if (menuBuilder != this.fragmentManager) {
            MenuBuilder menuBuilder2 = this.fragmentManager;
            if (menuBuilder2 != null) {
                menuBuilder2.removeMenuPresenter(this.fragmentState);
            }
            this.fragmentManager = menuBuilder;
            if (menuBuilder != null && this.fragmentState != null) {
                menuBuilder.addMenuPresenter(this.fragmentState);
            }
        }
    }
}
