/*
 * A SAR rule holding a required state per device attribute and a power limit per channel.
 * SarConfigBuilder fills its maps, starting from createDefault, which writes the wildcard and
 * 32767 defaults into the builder's shared static maps. matches checks this rule's attribute
 * states against another instance that describes the current state. toSparseArray and toString
 * expose the channel limits.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.Locale;
import com.google.common.collect.ImmutableMap;

public final class SarConfigParams implements RuleMatcher {
   private final ImmutableMap deviceAttributeStates;
   private final ImmutableMap channelPowerLimits;

   public SarConfigParams(ImmutableMap deviceAttributeStates, ImmutableMap channelPowerLimits) {
      this.deviceAttributeStates = deviceAttributeStates;
      this.channelPowerLimits = channelPowerLimits;
   }

   // Every attribute matches any state and every channel gets the 32767 default limit.
   public static SarConfigBuilder createDefault() {
      // The returned builder holds no state of its own; the defaults live in SarConfigBuilder's
      // static maps, so this call discards whatever the last row wrote.
      SarConfigBuilder builder = new SarConfigBuilder();
      DeviceAttribute[] attributes = DeviceAttribute.values();
      int length = attributes.length;

      int i;
      DeviceAttribute attribute;
      for (i = 0; i < length; ++i) {
         attribute = attributes[i];
         SarConfigBuilder.putAttributeState(attribute, AttributeState.STATE_ANY);
      }

      ChannelPower[] channels = ChannelPower.values();
      length = channels.length;

      for (i = 0; i < length; ++i) {
         ChannelPower channel = channels[i];
         SarConfigBuilder.putChannelLimit(channel, Integer.valueOf(32767));
      }

      return builder;
   }

   public final SparseIntArray toSparseArray() {
      SparseIntArray array = new SparseIntArray();
      ChannelPower[] channels = ChannelPower.values();
      int length = channels.length;

      for (int i = 0; i < length; ++i) {
         ChannelPower channel = channels[i];
         if (channel != ChannelPower.INVALID_CHANNEL) {
            // Keys are channel numbers 11 to 26, 16 entries; a channel missing from the map gets
            // 32767.
            int limit = ((Integer) this.channelPowerLimits.getOrDefault(channel, Integer.valueOf(32767))).intValue();
            array.put(channel.channelNumber.intValue(), limit);
         }
      }

      return array;
   }

   @Override
   public final boolean matches(Object other) {
      // Anything that is not a SarConfigParams, null included, never matches.
      if (other instanceof SarConfigParams) {
         SarConfigParams params = (SarConfigParams) other;
         DeviceAttribute[] attributes = DeviceAttribute.values();
         int length = attributes.length;

         for (int i = 0; i < length; ++i) {
            DeviceAttribute attribute = attributes[i];
            AttributeState expected = (AttributeState) this.deviceAttributeStates.get(attribute);
            AttributeState actual = (AttributeState) params.deviceAttributeStates.get(attribute);
            // this is the rule and params the current state. STATE_ANY accepts ON or OFF but not
            // INVALID_STATE, while any other expected state must equal the actual one. E.g.
            // expected ANY with actual ON passes, expected ON with actual OFF fails, and expected
            // ANY with actual INVALID_STATE fails.
            if ((expected != AttributeState.STATE_ANY || actual == AttributeState.INVALID_STATE) && expected != actual) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         if (other instanceof SarConfigParams) {
            SarConfigParams params = (SarConfigParams) other;
            // Compares both maps with jyf.u; channel limits count here even though matches ignores
            // them.
            if (jyf.u(this.deviceAttributeStates, params.deviceAttributeStates) && jyf.u(this.channelPowerLimits, params.channelPowerLimits)) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return (this.deviceAttributeStates.hashCode() ^ 1000003) * 1000003 ^ this.channelPowerLimits.hashCode();
   }

   @Override
   public final String toString() {
      // Only channel limits are printed; attribute states are left out.
      StringBuilder builder = new StringBuilder("ThreadSarConfigParams {\n  Channel Power Limits (dBm):\n");

      for (ChannelPower channel : ChannelPower.values()) {
         if (channel != ChannelPower.INVALID_CHANNEL) {
            int limit = ((Integer) this.channelPowerLimits.getOrDefault(channel, Integer.valueOf(32767))).intValue();
            builder.append(String.format(Locale.US, "    %s: %d dBm\n", channel.channelName, limit));
         }
      }

      builder.append("}");
      return builder.toString();
   }

   public SarConfigParams() {
      throw null;
   }
}
