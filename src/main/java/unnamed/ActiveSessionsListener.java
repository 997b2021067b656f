/*
 * Relays media-session changes to AudioSignalSource. Each callback packs the controller list and
 * the package manager into an ExecutorTask and queues it on the source's sequential executor, so
 * the work leaves the platform callback thread and runs in order with the source's other audio
 * updates.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.media.session.MediaSessionManager;

import java.util.List;

public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    final PackageManager packageManager;
    public final AudioSignalSource source;

    public ActiveSessionsListener(AudioSignalSource source, PackageManager packageManager) {
        this.packageManager = packageManager;
        this.source = source;
    }

    @Override
    public final void onActiveSessionsChanged(List controllers) {
        AudioSignalSource audioModeController = this.source;
        PackageManager packageManager = this.packageManager;
        audioModeController.executor.execute(new ExecutorTask((Object) this, (Object) controllers, (Object) packageManager, 9, (short[]) null));
    }
}
