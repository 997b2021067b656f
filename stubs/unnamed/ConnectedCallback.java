/*
 * Stand-in for Play services' client connection callbacks (ConnectionCallbacks), under the name
 * its callers use; no registry serves it. Told when an API client connects.
 */
package unnamed;

import android.os.Bundle;

public interface ConnectedCallback {
    void onConnected(Bundle connectionHint);
}
