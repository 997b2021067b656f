package unnamed;

import android.media.AudioPlaybackConfiguration;

import java.util.function.Function;

/**
 * The key and value the audio signal source groups its playback configurations by: kind 8 the
 * playing app's uid, kind 9 the stream's usage (AudioAttributes.USAGE_MEDIA is 1). The source
 * keeps, per uid, the set of usages it is playing.
 */
public final class KeyExtractor implements Function {
    private final int kind;

    public KeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        AudioPlaybackConfiguration configuration = (AudioPlaybackConfiguration) input;
        switch (kind) {
            case 8:
                return configuration.getClientUid();
            case 9:
                return configuration.getAudioAttributes().getUsage();
            default:
                throw new IllegalArgumentException("No key of kind " + kind);
        }
    }
}
