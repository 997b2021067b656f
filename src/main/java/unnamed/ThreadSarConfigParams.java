/*
 * Holds one SAR configuration: a state for each attribute and a power limit for each channel. The
 * params built from a CSV row act as a matcher against the device's current params.
 * toSparseIntArray turns the chosen row's limits into a channel-number-to-limit array for the
 * Thread controller. createDefault starts a builder with every attribute at STATE_ANY and every
 * channel at 32767.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.Locale;
import com.google.common.collect.ImmutableMap;

public final class ThreadSarConfigParams implements SarConfigMatcher {

    /**
     * Default limit for channels with no explicit value, also used when a channel is absent from
     * the map.
     */
    private static final int INT16_MAX = 32767;

    private final ImmutableMap channelPowerLimits;
    private final ImmutableMap attributeStates;

    public ThreadSarConfigParams() {
        throw null;
    }

    public ThreadSarConfigParams(ImmutableMap immutableMap0, ImmutableMap immutableMap1) {
        this.attributeStates = immutableMap0;
        this.channelPowerLimits = immutableMap1;
    }

    public static SarConfigParamsBuilder createDefault() {
        SarConfigParamsBuilder ret = new SarConfigParamsBuilder();

        // Covers INVALID_ATTRIBUTE and INVALID_CHANNEL as well, so both maps end up with an entry
        // for every enum constant.
        for (SarAttribute attribute : SarAttribute.values()) {
            SarConfigParamsBuilder.putAttributeState(attribute, SarState.STATE_ANY);
        }

        for (ThreadChannel channel : ThreadChannel.values()) {
            SarConfigParamsBuilder.putChannelLimit(channel, INT16_MAX);
        }

        return ret;

    }

    public final SparseIntArray toSparseIntArray() {
        SparseIntArray out = new SparseIntArray();

        for (ThreadChannel channel : ThreadChannel.values()) {
            if (channel == ThreadChannel.INVALID_CHANNEL) {
                continue;
            }

            // The output always holds the 16 channels 11 to 26, which keeps its size fixed when
            // ThreadSarController compares it with the last applied array.
            int powerLimitDbm = (Integer) this.channelPowerLimits.getOrDefault(channel, INT16_MAX);
            out.put(channel.channelNumber, powerLimitDbm);
        }

        return out;
    }

    @Override
    public final boolean matches(Object other) {
        if (other instanceof ThreadSarConfigParams) {
            ThreadSarConfigParams objOther = (ThreadSarConfigParams) other;

            for (SarAttribute attr : SarAttribute.values()) {
                SarState thisState = (SarState) this.attributeStates.get(attr);
                SarState otherState = (SarState) objOther.attributeStates.get(attr);
                // this is the configuration row and other is the device. A row's STATE_ANY accepts
                // any device state except INVALID_STATE; otherwise the two states must be equal.
                // Example: row HEAD ON against device HEAD OFF fails, while row HEAD ANY against
                // device HEAD ON passes.
                if (thisState != SarState.STATE_ANY || otherState == SarState.INVALID_STATE) {
                    if (thisState != otherState) {
                        return false;
                    }
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof ThreadSarConfigParams) {
            ThreadSarConfigParams objOther = (ThreadSarConfigParams) obj;

            if (hnn.ag(this.attributeStates, objOther.attributeStates) && 
              hnn.ag(this.channelPowerLimits, objOther.channelPowerLimits)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return (((this.attributeStates.hashCode() ^ 1000003) * 1000003) ^ this.channelPowerLimits.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Only the channel limits are printed; attribute states are left out.
        builder.append("ThreadSarConfigParams {\n  Channel Power Limits (dBm):\n");

        for (ThreadChannel channel : ThreadChannel.values()) {
            if (channel == ThreadChannel.INVALID_CHANNEL) {
                continue;
            }
            
            int limit = (Integer) this.channelPowerLimits.getOrDefault(channel, INT16_MAX);
            
            builder.append(String.format(Locale.US, "    %s: %d dBm\n", channel.channelName, limit));
        }
        
        builder.append("}");
        return builder.toString();
    }
}
