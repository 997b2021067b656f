/*
 * Contract for receiving call-state and playback changes, taking a handler, and releasing held
 * resources.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

public interface AudioEventNotifier {
    void onCallStateChanged(int state);

    void release();

    void onPlaybackConfigsChanged(List configs);

    void setHandler(Handler handler);
}
