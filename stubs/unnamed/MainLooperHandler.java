/*
 * Stand-in for Play services' handler base (the library's Handler subclass bound to a looper),
 * under the name its callers use; no registry serves it. A Handler on the given looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
    }
}
