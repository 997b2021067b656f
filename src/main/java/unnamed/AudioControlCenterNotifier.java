/*
 * Keeps a binding to the DC service open while a phone call or a qualifying audio playback is
 * active, and drops it a minute after both end. onCallStateChanged and onPlaybackConfigsChanged
 * each recompute two activity flags and pass them to updateServiceBinding. That method binds at
 * once when something is active. When activity stops, it posts unbindDcService on the shared
 * handler to run later, and cancels that post if activity comes back first. setHandler must run
 * before any event arrives, and release drops the binding immediately.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.List;

public final class AudioControlCenterNotifier implements AudioEventNotifier {
    /**
     * 60000 ms is a 60 s grace period between the last activity ending and the unbind.
     */
    private static final long UNBIND_DELAY_MILLIS = 60000L;
    private final AudioManager audioManager;
    private final Context context;
    private Handler handler;
    private final PackageManager packageManager;
    /**
     * One fixed Runnable instance, so hasCallbacks and removeCallbacks can match the posted unbind
     * by identity.
     */
    private final Runnable unbindRunnable = this::unbindDcService;
    /**
     * Set by the bindService path and cleared by unbindDcService, so a non-null value means a
     * binding is held.
     */
    private ServiceConnection serviceConnection;
    /**
     * Starts at 0, the value of TelephonyManager.CALL_STATE_IDLE, so no call is assumed before the
     * first onCallStateChanged.
     */
    private int callState = 0;

    public AudioControlCenterNotifier(Context context, AudioManager audioManager, PackageManager packageManager) {
        this.context = context;
        this.audioManager = audioManager;
        this.packageManager = packageManager;
    }

    /**
     * Logs under a fixed tag only when BuildFlags.isDebugBuild is true; callers still build the
     * message string either way.
     */
    public static void logDebug(String message) {
        if (BuildFlags.isDebugBuild) {
            Log.d("AudioControlCenterNotifier", message);
        }
    }

    /**
     * Example: a binding is held and the call ends, so the first idle update schedules the unbind
     * 60 s out. A second idle update within that minute sees the pending callback and posts
     * nothing. A new call in that minute removes the callback and, since serviceConnection is
     * still set, does not rebind. An idle update with no binding does nothing.
     */
    private void updateServiceBinding(boolean hasActiveVoipCall, boolean hasActiveTelephonyCall) {
        boolean hasActiveCall = hasActiveVoipCall || hasActiveTelephonyCall;
        if (!hasActiveCall && serviceConnection != null && !handler.hasCallbacks(unbindRunnable)) {
            // there's no active call, we could wait and close the service binding
            logDebug("No active audio event, delay to unbind DC service");
            handler.postDelayed(unbindRunnable, UNBIND_DELAY_MILLIS);
        } else if (hasActiveCall) {
            // there's active call we should have DC service binding
            logDebug("Has active call, hasActiveVoipCall=" + hasActiveVoipCall + ", hasActiveTelephonyCall=" + hasActiveTelephonyCall);
            // Cancelling the pending unbind first stops the earlier timer from dropping the
            // binding during the new call.
            if (handler.hasCallbacks(unbindRunnable)) {
                // we have pending unbind callback, remove it if we get active call
                handler.removeCallbacks(unbindRunnable);
            }
            // Binds only once; repeated active updates reuse the connection already held.
            if (serviceConnection == null) {
                serviceConnection = new DcServiceConnection(1);
                // Explicit component intent for the DC service; BIND_AUTO_CREATE lets the platform
                // start the service for this binding if it is not running.
                Intent intent = new Intent("com.google.android.apps.pixel.dcservice.service.ACTION_BIND");
                intent.setClassName("com.google.android.apps.pixel.dcservice", "com.google.android.apps.pixel.dcservice.service.DeviceConnectivityService");
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                logDebug("Try to bind DC service for audio events");
            }
        }
    }


    // check if we're in a phone call
    private boolean isInCall() { return callState != TelephonyManager.CALL_STATE_IDLE; }

    /**
     * Stores the new state before recomputing so isInCall sees it; playback is re-read from
     * AudioManager because this callback carries no playback list.
     */
    @Override
    public void onCallStateChanged(int newState) {
        logDebug(StringConcat.prefixInt(newState, "onCallStateChanged, new state="));
        callState = newState;
        updateServiceBinding(hasActiveAudioPlayback(audioManager.getActivePlaybackConfigurations()), isInCall());
    }

    @Override
    public void release() {
        unbindDcService();
    }

    /**
     * Returns true at the first player in the started state whose usage, written as a decimal
     * string (usage 2 becomes "2"), is in the supported-usages flag set. An empty list, or one
     * with no such player, returns false.
     */
    private boolean hasActiveAudioPlayback(List playbackConfigurations) {
        for (AudioPlaybackConfiguration config : (List<AudioPlaybackConfiguration>) playbackConfigurations) {
            if (config.getPlayerState() == AudioPlaybackConfiguration.PLAYER_STATE_STARTED) {
                AudioAttributes audioAttributes = config.getAudioAttributes();

                // Only usages listed in the supported usages flag count
                if (AudioUsageFlags.INSTANCE.get().supportedUsages().values.contains(Integer.toString(audioAttributes.getUsage()))) {

                    // Get the packages that are associated with the audio playback
                    int uid = config.getClientUid();

                    if (uid > 0) {
                        String[] packages = packageManager.getPackagesForUid(uid);
                        if (packages != null) {
                            int packageCount = packages.length;
                        }
                    }

                    // Active audio playback is detected
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onPlaybackConfigsChanged(List configurations) {
        // Uses the list supplied by the callback instead of querying AudioManager again; the call
        // side comes from the last stored callState.
        updateServiceBinding(hasActiveAudioPlayback(configurations), isInCall());
    }

    @Override
    public void setHandler(Handler handler) {
        // Must be set before the first event, since updateServiceBinding calls hasCallbacks on
        // this handler without a null check.
        this.handler = handler;
    }

    /**
     * Does nothing when no binding is held, so a delayed run that fires after release, or a second
     * release, has no effect.
     */
    public void unbindDcService() {
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
            serviceConnection = null;
            logDebug("Try to unbind DC service");
        }
    }
}
