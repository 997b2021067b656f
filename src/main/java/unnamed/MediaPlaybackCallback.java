package unnamed;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import com.google.android.apps.scone.coex.StateService;

import java.util.Iterator;
import java.util.List;

/** MediaPlaybackCallback monitors media status */
public final class MediaPlaybackCallback extends AudioManager.AudioPlaybackCallback {
  private boolean mediaPlaying = false;
  final StateService service;

  public MediaPlaybackCallback(StateService service) {
    this.service = service;
  }

  @Override
  public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
    // True if any current playback has media usage. Other usages are ignored.
    boolean media = false;
    Iterator i = configs.iterator();
    while (i.hasNext()) {
      AudioPlaybackConfiguration config = (AudioPlaybackConfiguration) i.next();
      AudioAttributes attr = config.getAudioAttributes();
      if (attr.getUsage() == AudioAttributes.USAGE_MEDIA) {
        media = true;
        break;
      }
    }

    StateService.logDebug("Media usage status " + media);
    // Posts only on a change, so repeated callbacks in the same state send nothing. btStateValue
    // is 1 while media plays and 2 once it stops.
    if (mediaPlaying != media) {
      mediaPlaying = media;
      DeviceStateTask task = service.getDeviceStateTask();
      task.btStateValue = mediaPlaying ? 1 : 2;
      task.btStateUpdated = true;
      service.handler.post(task);
    }
  }
}
