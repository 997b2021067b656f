/*
 * Every key is built as "issue_<type>_<name>", so the public key helpers give each issue type its
 * own set of entries in one preferences file. Callers write most entries through the public
 * preferences field and these helpers; addLabel is the only writer in this class. The readers take
 * the same keys back apart: hasStoredIssue and getLastUpdateTime look at the timestamp, loadEvent
 * rebuilds a SessionMessage with nested network and roaming messages, and loadMetadata rebuilds
 * the session metadata.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Optional;

/**
 * The open IMS issues' pending records, kept in shared preferences so that they outlive the
 * process: one set of keys per issue type, written by ImsIssueLogger when an issue opens and
 * removed when it closes. Labels are kept in order under one key, separated by a line feed, with
 * their count beside them.
 */
public final class IssueStore {
    /**
     * loadEvent splits on this same string, so a label that itself holds a line feed comes back as
     * two labels.
     */
    private static final String LABEL_SEPARATOR = "\n";

    /**
     * Public so that callers can write the per-type entries under the keys below.
     */
    public final SharedPreferences preferences;

    public IssueStore(Context context) {
        // On Android one SharedPreferences object is returned per file name within a process, so
        // every IssueStore made from the same app shares the same in-memory data; MODE_PRIVATE
        // keeps the file to this app.
        this.preferences = context.getSharedPreferences("ims_issue_store", Context.MODE_PRIVATE);
    }

    /**
     * For example, type 3 with name "labels" gives "issue_3_labels".
     */
    private static String key(int type, String name) {
        return "issue_" + type + "_" + name;
    }

    public static String timestampKey(int type) {
        // hasStoredIssue treats the presence of this key alone as the marker of a stored record.
        return key(type, "timestamp");
    }

    public static String networkOperatorKey(int type) {
        return key(type, "network_operator");
    }

    public static String simOperatorKey(int type) {
        return key(type, "sim_operator");
    }

    public static String simCarrierIdKey(int type) {
        return key(type, "sim_carrier_id");
    }

    public static String apnTypesKey(int type) {
        return key(type, "apn_types");
    }

    public static String labelsKey(int type) {
        return key(type, "labels");
    }

    public static String labelCountKey(int type) {
        // Kept in step by addLabel, one per appended label; loadEvent does not read it and counts
        // the split labels instead.
        return key(type, "label_count");
    }

    public static String dataNetworkStateKey(int type) {
        return key(type, "data_network_state");
    }

    public static String dataNetworkTypeKey(int type) {
        return key(type, "data_network_type");
    }

    public static String voiceNetworkStateKey(int type) {
        return key(type, "voice_network_state");
    }

    public static String voiceNetworkTypeKey(int type) {
        return key(type, "voice_network_type");
    }

    public static String signalKey(int type) {
        return key(type, "signal_strength");
    }

    public static String detailKey(int type) {
        return key(type, "detail");
    }

    public static String roamingKey(int type) {
        return key(type, "roaming");
    }

    public static String roamingTypeKey(int type) {
        return key(type, "roaming_type");
    }

    public static String sessionTimestampKey(int type) {
        return key(type, "session_timestamp");
    }

    public static String subIdKey(int type) {
        return key(type, "sub_id");
    }

    public static String reportedKey(int type) {
        return key(type, "reported");
    }

    /** Whether a pending record of the type is stored; its timestamp marks it. */
    public final boolean hasStoredIssue(int type) {
        // A record whose other keys are stored but whose timestamp is missing counts as absent.
        return preferences.contains(timestampKey(type));
    }

    /** When the stored record of the type was written, in ms since the epoch; 0 without one. */
    public final long getLastUpdateTime(int type) {
        return preferences.getLong(timestampKey(type), 0L);
    }

    /** Appends a label to the type's stored labels. */
    public final void addLabel(int type, String label) {
        // A null result means no label is stored yet, so the first label is written bare and later
        // ones are joined after a line feed.
        String labels = preferences.getString(labelsKey(type), null);
        int count = preferences.getInt(labelCountKey(type), 0);
        // Worked example: addLabel(2, "a") then addLabel(2, "b") stores "a\nb" with count 2;
        // apply() updates memory at once and writes the file in the background.
        preferences.edit()
                .putString(labelsKey(type), labels == null ? label : labels + LABEL_SEPARATOR + label)
                .putInt(labelCountKey(type), count + 1)
                .apply();
    }

    /**
     * The stored record of the type as an event of that issue: the fields ImsIssueLogger stores,
     * each with its presence bit, and the network values only where one was stored.
     */
    public final SessionMessage loadEvent(int type) {
        MessageBuilder builder = SessionMessage.DEFAULT_INSTANCE.createBuilder();
        // The builder is made to hold its own instance before the fields are written directly, so
        // the shared DEFAULT_INSTANCE is never changed.
        builder.copyOnWrite();
        SessionMessage event = (SessionMessage) builder.instance;
        // The issue type is what goes into startTimeMs, and its presence bit is set with it.
        event.startTimeMs = type;
        event.bitField0 |= 1;
        // From here on each field is set together with its presence bit even when nothing is
        // stored, so a missing timestamp reads as 0, missing strings as "" and a missing carrier
        // id as 0.
        event.endTime_ = preferences.getLong(timestampKey(type), 0L);
        event.bitField0 |= 2;
        event.id_ = preferences.getString(networkOperatorKey(type), "");
        event.bitField0 |= 8;
        event.name_ = preferences.getString(simOperatorKey(type), "");
        event.bitField0 |= 0x10;
        event.version_ = preferences.getString(apnTypesKey(type), "");
        event.bitField0 |= 0x20;
        event.reason_ = preferences.getInt(simCarrierIdKey(type), 0);
        event.bitField0 |= 0x8000;

        MessageBuilder typesBuilder = NetworkTypeProto.DEFAULT_INSTANCE.createBuilder();
        typesBuilder.copyOnWrite();
        NetworkTypeProto networkTypes = (NetworkTypeProto) typesBuilder.instance;
        // Unlike the fields above, each network value and its bit are set only when its key is
        // stored.
        if (preferences.contains(voiceNetworkTypeKey(type))) {
            networkTypes.voiceNetworkType = preferences.getInt(voiceNetworkTypeKey(type), 0);
            networkTypes.bitField0 |= 1;
        }
        if (preferences.contains(voiceNetworkStateKey(type))) {
            networkTypes.voiceNetworkState = preferences.getInt(voiceNetworkStateKey(type), 0);
            networkTypes.bitField0 |= 2;
        }
        if (preferences.contains(dataNetworkTypeKey(type))) {
            networkTypes.dataNetworkType = preferences.getInt(dataNetworkTypeKey(type), 0);
            networkTypes.bitField0 |= 4;
        }
        if (preferences.contains(dataNetworkStateKey(type))) {
            networkTypes.dataNetworkState = preferences.getInt(dataNetworkStateKey(type), 0);
            networkTypes.bitField0 |= 8;
        }
        if (preferences.contains(signalKey(type))) {
            networkTypes.signalStrength = preferences.getInt(signalKey(type), 0);
            networkTypes.bitField0 |= 0x10;
        }
        // The network sub-message and bit 0x100 are attached every time, even when no network
        // value was stored and it is empty.
        event.phoneRegistrationInfo_ = (NetworkTypeProto) typesBuilder.buildPartial();
        event.bitField0 |= 0x100;

        if (preferences.contains(detailKey(type))) {
            event.label_ = preferences.getString(detailKey(type), "");
            event.bitField0 |= 0x400;
        }
        // A roaming sub-message exists only when the roaming flag is stored; a roaming type stored
        // without that flag is not read.
        if (preferences.contains(roamingKey(type))) {
            MessageBuilder roamingBuilder = RoamingInfo.DEFAULT_INSTANCE.createBuilder();
            roamingBuilder.copyOnWrite();
            RoamingInfo roamingInfo = (RoamingInfo) roamingBuilder.instance;
            roamingInfo.roaming = preferences.getBoolean(roamingKey(type), false);
            roamingInfo.bitField0 |= 1;
            if (preferences.contains(roamingTypeKey(type))) {
                roamingInfo.roamingType = preferences.getInt(roamingTypeKey(type), 0);
                roamingInfo.bitField0 |= 2;
            }
            event.roamingInfo = (RoamingInfo) roamingBuilder.buildPartial();
            event.bitField0 |= 0x1000000;
        }

        String labels = preferences.getString(labelsKey(type), null);
        if (labels != null) {
            // The list is copied into a modifiable one before labels are added, so the list it
            // replaces is left untouched.
            event.entries_ = ProtoMessage.mutableCopy(event.entries_);
            // The limit of -1 keeps trailing empty pieces: "a\n" gives the labels "a" and "".
            for (String label : labels.split(LABEL_SEPARATOR, -1)) {
                event.entries_.add(label);
            }
        }
        // buildPartial returns the message without any required-field check.
        return (SessionMessage) builder.buildPartial();
    }

    /** The session the stored record of the type was written in. */
    public final ConnectivityMonitorEventMetadata loadMetadata(int type) {
        // The -1 default is never returned, because getInt is only reached after contains finds
        // the key.
        Optional subscriptionId = preferences.contains(subIdKey(type))
                ? Optional.of(preferences.getInt(subIdKey(type), -1))
                : Optional.empty();
        // A missing session timestamp reads as 0, and the third value is always empty here.
        return new ConnectivityMonitorEventMetadata(
                preferences.getLong(sessionTimestampKey(type), 0L), subscriptionId, Optional.empty());
    }
}
