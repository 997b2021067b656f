/*
 * Turns one CSV row into a SarConfigParams rule. buildRule pairs column names with values and
 * resets the shared static maps to defaults through SarConfigParams.createDefault. It then writes
 * each recognized column: attribute columns set an AttributeState read from on, off or any, and
 * other columns matching a ChannelPower name set that channel's integer limit. build snapshots
 * both static maps into immutable copies, so the steps must run in the order reset, put, build,
 * with no other builder using the maps in between.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableMap;

public final class SarConfigBuilder implements RuleFactory {
   // Shared by all builders; reset to defaults by SarConfigParams.createDefault().
   private static final EnumMap attributeStateMap = new EnumMap(DeviceAttribute.class);
   /**
    * Holds the integer limit per channel under the same sharing and reset rules as the attribute
    * map.
    */
   private static final EnumMap channelPowerLimitMap = new EnumMap(ChannelPower.class);
   /**
    * Set only by build, from the static maps as they are at that moment.
    */
   private ImmutableMap deviceAttributeStateMap;
   private ImmutableMap supportedChannelPowerLimitDbmMap;

   public static final void putChannelLimit(ChannelPower channel, Integer limit) {
      channelPowerLimitMap.put(channel, limit);
   }

   /**
    * Rejects INVALID_STATE, which buildRule produces for a null value or any text other than on,
    * off or any after hnn.l; the exception ends parsing of the whole file in parseSarConfig.
    */
   public static final void putAttributeState(DeviceAttribute attribute, AttributeState state) {
      if (state == AttributeState.INVALID_STATE) {
         throw new IllegalArgumentException("Invalid state: ".concat(String.valueOf(String.valueOf(state))));
      } else {
         attributeStateMap.put(attribute, state);
      }
   }

   @Override
   public final RuleMatcher buildRule(List columns, List values) {
      // A row with more or fewer fields than the header throws here; because the lines are split
      // keeping trailing empty fields, a row such as a,b, counts three fields.
      if (columns.size() != values.size()) {
         throw new IllegalArgumentException("Parameter lists don't match");
      } else {
         // In a HashMap a repeated column name keeps only its last value, and entries are visited
         // in no fixed order.
         Map row = new HashMap<>();

         for (int i = 0; i < columns.size(); ++i) {
            row.put((String) columns.get(i), (String) values.get(i));
         }

         // Resets every attribute to STATE_ANY and every channel to 32767, so nothing written for
         // the previous row leaks into this one.
         SarConfigBuilder builder = SarConfigParams.createDefault();

         for (Map.Entry entry : (Set<Map.Entry>) row.entrySet()) {
            String key = (String) entry.getKey();
            int index;
            if (key == null) {
               index = -1;
            } else {
               key = hnn.l(key);
               index = -1;
               // The key, passed through hnn.l, is matched against fixed names: the hashCode
               // switch is a string switch, and equals guards against hash collisions. Any other
               // key keeps index -1.
               switch (key.hashCode()) {
                  case -1341537287:
                     if (key.equals("wifi5ghz")) {
                        index = 3;
                     }
                     break;
                  case -439774843:
                     if (key.equals("threadhotspot")) {
                        index = 2;
                     }
                     break;
                  case 104401:
                     if (key.equals("imu")) {
                        index = 6;
                     }
                     break;
                  case 3049826:
                     if (key.equals("cell")) {
                        index = 5;
                     }
                     break;
                  case 3194937:
                     if (key.equals("hall")) {
                        index = 7;
                     }
                     break;
                  case 3198432:
                     if (key.equals("head")) {
                        index = 1;
                     }
                     break;
                  case 710290371:
                     if (key.equals("hotspotvoice")) {
                        index = 4;
                     }
                     break;
                  case 1959784951:
                     if (key.equals("invalid")) {
                        index = 0;
                     }
               }
            }

            DeviceAttribute attribute;
            switch (index) {
               case 0:
                  attribute = DeviceAttribute.INVALID_ATTRIBUTE;
                  break;
               case 1:
                  attribute = DeviceAttribute.HEAD;
                  break;
               case 2:
                  attribute = DeviceAttribute.THREAD_HOTSPOT;
                  break;
               case 3:
                  attribute = DeviceAttribute.WIFI5G;
                  break;
               case 4:
                  attribute = DeviceAttribute.HOTSPOT_VOICE;
                  break;
               case 5:
                  attribute = DeviceAttribute.CELL;
                  break;
               case 6:
                  attribute = DeviceAttribute.IMU;
                  break;
               case 7:
                  attribute = DeviceAttribute.HALL;
                  break;
               default:
                  attribute = DeviceAttribute.INVALID_ATTRIBUTE;
            }

            // Both the invalid column and unknown keys reach the channel lookup below.
            if (attribute != DeviceAttribute.INVALID_ATTRIBUTE) {
               String value = (String) entry.getValue();
               AttributeState state;
               if (value == null) {
                  state = AttributeState.INVALID_STATE;
               } else {
                  value = hnn.l(value);
                  switch (value.hashCode()) {
                     case 3551:
                        if (value.equals("on")) {
                           state = AttributeState.STATE_ON;
                        } else {
                           state = AttributeState.INVALID_STATE;
                        }
                        break;
                     case 96748:
                        if (value.equals("any")) {
                           state = AttributeState.STATE_ANY;
                        } else {
                           state = AttributeState.INVALID_STATE;
                        }
                        break;
                     case 109935:
                        if (value.equals("off")) {
                           state = AttributeState.STATE_OFF;
                        } else {
                           state = AttributeState.INVALID_STATE;
                        }
                        break;
                     default:
                        state = AttributeState.INVALID_STATE;
                  }
               }

               putAttributeState(attribute, state);
            } else {
               // Columns that are no device attribute may name a channel power limit.
               ChannelPower channel = ChannelPower.INVALID_CHANNEL;
               // This lookup uses the raw key, not the hnn.l result, and tests each channel name
               // with hnn.n; the first one accepted wins.
               String channelKey = (String) entry.getKey();
               ChannelPower[] channels = ChannelPower.values();
               int length = channels.length;

               for (int i = 0; i < length; ++i) {
                  ChannelPower candidate = channels[i];
                  if (hnn.n(candidate.channelName, channelKey)) {
                     channel = candidate;
                     break;
                  }
               }

               // Unmatched columns are ignored. parseInt throws NumberFormatException, an
               // IllegalArgumentException, on text such as an empty cell, which parseSarConfig
               // catches like the other errors. E.g. a cell 10 under the column accepted for
               // CHANNEL_15 sets its limit to 10 while the other channels keep 32767.
               if (channel != ChannelPower.INVALID_CHANNEL) {
                  putChannelLimit(channel, Integer.parseInt((String) entry.getValue()));
               }
            }
         }

         // builder is the instance from createDefault; its build reads the static maps just
         // filled.
         return builder.build();
      }
   }

   public final SarConfigParams build() {
      // Copying through a new HashMap detaches the snapshot, so later resets of the static maps do
      // not change params already built; ImmutableMap.copyOf rejects null keys and values.
      this.deviceAttributeStateMap = ImmutableMap.copyOf(new HashMap(attributeStateMap));
      EnumMap limits = channelPowerLimitMap;
      this.supportedChannelPowerLimitDbmMap = ImmutableMap.copyOf(new HashMap(limits));
      if (this.deviceAttributeStateMap != null && this.supportedChannelPowerLimitDbmMap != null) {
         return new SarConfigParams(this.deviceAttributeStateMap, this.supportedChannelPowerLimitDbmMap);
      } else {
         StringBuilder missing = new StringBuilder();
         if (this.deviceAttributeStateMap == null) {
            missing.append(" deviceAttributeStateMap");
         }

         if (this.supportedChannelPowerLimitDbmMap == null) {
            missing.append(" supportedChannelPowerLimitDbmMap");
         }

         throw new IllegalStateException("Missing required properties:".concat(String.valueOf(missing)));
      }
   }
}
