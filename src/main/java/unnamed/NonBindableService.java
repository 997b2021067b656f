/*
 * Android service whose onBind always throws UnsupportedOperationException, so no client can bind
 * to it.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class NonBindableService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }
}
