package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Implementations get a per-source boolean state change and are asked per source whether they are
 * active.
 */
public interface ModemStateListener {
    Logger6 LOG = Logger6.forClassName("com/google/android/apps/scone/satellite/keepalive/listener/impl/ModemStateListener");

    void onSubscriptionChanged(MenuBuilder source, boolean state);

    boolean isActive(MenuBuilder source);
}
