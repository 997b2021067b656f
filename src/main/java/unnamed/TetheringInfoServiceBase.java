package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

/**
 * Base of the services that hear the device's tethering state. A subclass gets each new list of
 * tethering states through onTetheringStateChanged; the service offers no binding.
 */
public abstract class TetheringInfoServiceBase extends Service {

  /** Called with the current tethering states; an empty list means nothing is tethered. */
  public abstract void onTetheringStateChanged(List states);

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
