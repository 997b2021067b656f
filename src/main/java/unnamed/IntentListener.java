/*
 * Single-method callback that is handed an Android Intent by its caller.
 */
package unnamed;

import android.content.Intent;

public interface IntentListener {
    void onIntent(Intent intent);
}
