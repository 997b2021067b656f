package unnamed;

import android.app.Service;
import android.os.Binder;

/**
 * Given to clients that bind to a service in this process: it holds the service it was made by.
 */
public final class LocalServiceBinder extends Binder {
    final Service service;

    public LocalServiceBinder(Service service) {
        this.service = service;
    }
}
