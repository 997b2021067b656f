/*
 * A callback with one method that is handed a DataRetentionReceiver instance.
 */
package unnamed;

import com.google.android.apps.scone.connectivitymonitor.storage.retention.DataRetentionReceiver;

public interface DataRetentionListener {
    void onRetentionReceiver(DataRetentionReceiver receiver);
}
