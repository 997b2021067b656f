/*
 * Turns one CSV row of a SAR configuration into ThreadSarConfigParams, and also assembles the live
 * device parameters for ThreadSarController. All of its state is in two static EnumMaps shared by
 * every instance, so calls must follow one order. ThreadSarConfigParams.createDefault first resets
 * every attribute to STATE_ANY and every channel to 32767. putAttributeState and putChannelLimit
 * then overwrite entries, and build snapshots both maps into immutable copies. buildParams runs
 * this sequence for each row: attribute columns become states, channel columns become power
 * limits, and any other column is ignored.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class SarConfigParamsBuilder implements SarRowFactory {
    /**
     * Static, so settings written through any instance are visible to all; the instance fields
     * only hold the snapshot from the last build.
     */
    private static final EnumMap attributeStates = new EnumMap<>(SarAttribute.class);
    private static final EnumMap channelLimits = new EnumMap<>(ThreadChannel.class);

    public ImmutableMap deviceAttributeStateMap;
    public ImmutableMap supportedChannelPowerLimitDbmMap;
    
    public static final void putAttributeState(SarAttribute attribute, SarState sarState) {
        // A CSV value other than on, off or any reaches here as INVALID_STATE; the exception
        // aborts parseSarConfig, which then returns null for the whole file.
        if (sarState == SarState.INVALID_STATE) {
            throw new IllegalArgumentException("Invalid state: ".concat(String.valueOf(sarState)));
        }
        attributeStates.put(attribute, sarState);
    }

    public static final void putChannelLimit(ThreadChannel threadChannel, Integer integer) {
        channelLimits.put(threadChannel, integer);
    }

    public SarConfigParamsBuilder() {}

    @Override
    public final SarConfigMatcher buildParams(List list0, List list1) {
        // For example, three header columns and a row with two fields throw here, which again
        // discards the whole file.
        if (list0.size() != list1.size()) {
            throw new IllegalArgumentException("Parameter lists don't match");
        }
        // If a column name repeats, only its last value survives in this map.
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < list0.size(); i++) {
            map.put((String) list0.get(i), (String) list1.get(i));
        }

        // Resets the shared maps for each row, so values from the previous row never carry over.
        SarConfigParamsBuilder builder0 = ThreadSarConfigParams.createDefault();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String s = entry.getKey();
            SarAttribute sarAttribute = SarAttribute.INVALID_ATTRIBUTE;
            if (s == null) {
                sarAttribute = SarAttribute.INVALID_ATTRIBUTE;
            } else {
                // The key is passed through hnn.l before matching; keys outside these cases keep
                // INVALID_ATTRIBUTE and go on to the channel lookup.
                switch ((String) hnn.l((String) s)) {
                    case "head": {
                        sarAttribute = SarAttribute.HEAD;
                        break;
                    }
                    case "wifi5ghz": {
                        sarAttribute = SarAttribute.WIFI5G;
                        break;
                    }
                    case "threadhotspot": {
                        sarAttribute = SarAttribute.THREAD_HOTSPOT;
                        break;
                    }
                    case "hotspotvoice": {
                        sarAttribute = SarAttribute.HOTSPOT_VOICE;
                        break;
                    }
                    case "cell": {
                        sarAttribute = SarAttribute.CELL;
                        break;
                    }
                    case "imu": {
                        sarAttribute = SarAttribute.IMU;
                        break;
                    }
                    case "hall": {
                        sarAttribute = SarAttribute.HALL;
                        break;
                    }
                }
            }
            if (sarAttribute != SarAttribute.INVALID_ATTRIBUTE) {
                SarState sarState;
                String string = (String) entry.getValue();
                if (string == null) {
                    sarState = SarState.INVALID_STATE;
                } else {
                    switch (hnn.l(string)) {
                        case "on": {
                            sarState = SarState.STATE_ON;
                            break;
                        }
                        case "off": {
                            sarState = SarState.STATE_OFF;
                            break;
                        }
                        case "any": {
                            sarState = SarState.STATE_ANY;
                            break;
                        }
                        default: {
                            sarState = SarState.INVALID_STATE;
                            break;
                        }
                    }
                }
                SarConfigParamsBuilder.putAttributeState(sarAttribute, sarState);
                continue;
            }
            ThreadChannel threadChannel = ThreadChannel.INVALID_CHANNEL;

            for (ThreadChannel threadChannel1 : ThreadChannel.values()) {
                // A column such as Thread_Power_Ch_15 is compared with each channelName through
                // hnn.n; a match on INVALID_CHANNEL counts as no match.
                if (hnn.n(threadChannel1.channelName, s)) {
                    threadChannel = threadChannel1;
                    break;
                }
            }
            if (threadChannel != ThreadChannel.INVALID_CHANNEL) {
                // Non-numeric text throws NumberFormatException, a subclass of
                // IllegalArgumentException, so parseSarConfig also drops the whole file.
                int n = Integer.parseInt((String) entry.getValue());
                putChannelLimit(threadChannel, n);
                continue;
            }
        }

        return builder0.build();
    }

    public final ThreadSarConfigParams build() {
        // Copies the static maps, so later puts for other rows or device states do not change the
        // returned params.
        this.deviceAttributeStateMap = ImmutableMap.copyOf(new HashMap(attributeStates));
        this.supportedChannelPowerLimitDbmMap = ImmutableMap.copyOf(new HashMap(channelLimits));

        if (this.deviceAttributeStateMap != null && this.supportedChannelPowerLimitDbmMap != null) {
            return new ThreadSarConfigParams(this.deviceAttributeStateMap, this.supportedChannelPowerLimitDbmMap);
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (this.deviceAttributeStateMap == null) stringBuilder.append(" deviceAttributeStateMap");
        if (this.supportedChannelPowerLimitDbmMap == null) stringBuilder.append(" supportedChannelPowerLimitDbmMap");
        throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
    }
}
