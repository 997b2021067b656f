package unnamed;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Plays the pointing UI's haptic feedback: a click for a sent message, a double click for a failed
 * send, a heavy click once connected to the satellite, and a repeating pulse while connecting that
 * lasts until it is cancelled or another effect replaces it.
 */
public final class VibrationPlayer {
    /** Off/on pairs in milliseconds; the pattern repeats from its start while connecting. */
    private static final long[] CONNECTING_PATTERN = {0L, 60L, 940L};

    private final Vibrator vibrator;

    public VibrationPlayer(Context context) {
        this.vibrator = context.getSystemService(Vibrator.class);
    }

    public final void playSendSuccessVibration() {
        play(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
    }

    public final void playSendFailedVibration() {
        play(VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK));
    }

    public final void playConnectedVibration() {
        play(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK));
    }

    public final void playConnectingVibration() {
        play(VibrationEffect.createWaveform(CONNECTING_PATTERN, 0));
    }

    public final void cancelConnectingVibration() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    /** A device without a vibrator plays nothing. */
    private void play(VibrationEffect effect) {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(effect);
        }
    }
}
