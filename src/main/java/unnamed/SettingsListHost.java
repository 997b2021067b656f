/*
 * Host contract: a ListView, attach and detach hooks, and a readiness check.
 */
package unnamed;

import android.widget.ListView;

public interface SettingsListHost {
    ListView getListView();

    void onAttach();

    void onDetach();

    boolean isReady();
}
