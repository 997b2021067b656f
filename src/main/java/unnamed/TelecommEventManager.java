/*
 * Turns a telecom event proto into one debug log line and hands the event, with metadata carrying
 * its subscription id, to the listeners iterated from
 * ConnectivityMonitorEventDispatcher.INSTANCE's listener set. The static dispatch path reads no
 * instance state. An instance only bundles an AudioManager, a ServiceHub built from the same
 * Context, a callback map and an optional pending event. Missing nested messages are read through
 * their default instances, so the formatting never dereferences a null message.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;

public final class TelecommEventManager {
    public static TelecommEventManager instance;
    public final AudioManager audioManager;
    public final HashMap callbacks;
    public Optional pendingEvent;
    public final ServiceHub telecommHelper;

    public TelecommEventManager(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(AudioManager.class);
        ServiceHub callTracker = new ServiceHub(context);
        this.audioManager = audioManager;
        this.telecommHelper = callTracker;
        this.callbacks = new HashMap();
        // Starts with no callbacks and no pending event.
        this.pendingEvent = Optional.empty();
    }

    /**
     * presenceBits value 1 gates the call-status section and value 2 the audio section; with
     * neither set, the log line is just the prefix, yet listeners are still notified.
     */
    public static final void dispatchTelecommEvent(TelecomEventProto telecomEvent) {
        String str;
        String str2;
        StringBuilder sb = new StringBuilder("TELECOMM_EVENT:");
        if ((telecomEvent.presenceBits & 1) != 0) {
            CallEventProto callEvent = telecomEvent.callStatus;
            CallPropertiesProto callProperties = (callEvent == null ? CallEventProto.defaultInstance : callEvent).properties;
            if (callProperties == null) {
                callProperties = CallPropertiesProto.defaultInstance;
            }
            int callStateNumber = TelecommEnums.toCallState((callEvent == null ? CallEventProto.defaultInstance : callEvent).callState);
            // A call state that maps to 0 is logged as state 1 instead.
            if (callStateNumber == 0) {
                callStateNumber = 1;
            }
            int i = ErrorLogger.enumForNumber((callEvent == null ? CallEventProto.defaultInstance : callEvent).callCategory);
            // Numbers 0 and 1 both log as unknown, and 2, 3 and 4 have their own names; any other
            // value, for example 5, falls to TELEPHONY_WIFI_CALL.
            if (i == 0 || i == 1) {
                str = "TELECOMM_CALL_CATEGORY_UNKNOWN";
            } else if (i == 2) {
                str = "TELECOMM_CALL_CATEGORY_OTT_CELLULAR_CALL";
            } else if (i == 3) {
                str = "TELECOMM_CALL_CATEGORY_OTT_WIFI_CALL";
            } else if (i != 4) {
                str = "TELECOMM_CALL_CATEGORY_TELEPHONY_WIFI_CALL";
            } else {
                str = "TELECOMM_CALL_CATEGORY_TELEPHONY_CELLULAR_CALL";
            }
            int i3 = TelecommEnums.toCallDirection((callEvent == null ? CallEventProto.defaultInstance : callEvent).callDirection);
            // 0 and 1 are unknown and 2 is incoming; every other value, for example 3, logs as
            // outgoing.
            if (i3 == 0 || i3 == 1) {
                str2 = "TELECOMM_CALL_DIRECTION_UNKNOWN";
            } else if (i3 != 2) {
                str2 = "TELECOMM_CALL_DIRECTION_OUTGOING";
            } else {
                str2 = "TELECOMM_CALL_DIRECTION_INCOMING";
            }
            sb.append(" CallStatus - [" + ("CallState: " + TelecommEnums.callStateToString(callStateNumber) + ", CallCategory: " + str + ", CallDirection: " + str2 + ", isConferenceCall: " + callProperties.isConferenceCall + ", isRttCall: " + callProperties.isRttCall + ", isEcbmMode: " + callProperties.isEcbmMode + ", isUsingCrossSim: " + callProperties.isUsingCrossSim + ", isAssistedDialingUsed: " + callProperties.isAssistedDialingUsed + ", isHighDefAudio: " + callProperties.isHighDefAudio) + "]");
        }
        if ((telecomEvent.presenceBits & 2) != 0) {
            AudioRouteProto audioRoute = telecomEvent.audioStatus;
            String str3;
            int i5 = ErrorLogger.enumForNumber((audioRoute == null ? AudioRouteProto.defaultInstance : audioRoute).route);
            // 0 and 1 are unknown, 2 is Bluetooth, 3 is speaker and 4 is earpiece; any other value
            // logs as a wired headset.
            if (i5 == 0 || i5 == 1) {
                str3 = "AUDIO_DEVICE_UNKNOWN";
            } else if (i5 == 2) {
                str3 = "AUDIO_DEVICE_BLUETOOTH";
            } else if (i5 == 3) {
                str3 = "AUDIO_DEVICE_SPEAKER";
            } else if (i5 != 4) {
                str3 = "AUDIO_DEVICE_WIRED_HEADSET";
            } else {
                str3 = "AUDIO_DEVICE_EARPIECE";
            }
            sb.append(" AudioStatus - [" + ("activeAudioDevice: " + str3 + ", isMuted: " + (audioRoute == null ? AudioRouteProto.defaultInstance : audioRoute).muted) + "]");
        }
        Log.d("TelecommEventManager", sb.toString());
        ConnectivityMonitorEventDispatcher connectivityMonitorEventDispatcher = ConnectivityMonitorEventDispatcher.INSTANCE;
        CallEventProto callEvent2 = telecomEvent.callStatus;
        if (callEvent2 == null) {
            callEvent2 = CallEventProto.defaultInstance;
        }
        // The subscription id is read even when bit value 1 is clear; it then comes from the
        // default call event.
        int i7 = callEvent2.subscriptionId;
        ConnectivityEventsQueryParametersBuilder builder = connectivityMonitorEventDispatcher.newEventMetadata();
        builder.setEventSubtypeId(i7);
        ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
        ListenerSet listenerSet = connectivityMonitorEventDispatcher.listeners;
        // Listeners are called while the set's monitor is held, so a slow listener delays other
        // threads that synchronize on the same set.
        synchronized (listenerSet) {
            Iterator listenerIterator = new ListenerIterator(listenerSet);
            while (listenerIterator.hasNext()) {
                ((ConnectivityMonitorListener) listenerIterator.next()).onEmergencyCallEvent(metadata, telecomEvent);
            }
        }
    }
}
