/*
 * Channels 11 to 26, each tied to the CSV column name that carries its power limit and to the
 * channel number used as the key in SarConfigParams.toSparseArray. INVALID_CHANNEL, numbered -1,
 * is the no-match result of the column lookup and is skipped when limits are exported or printed.
 */
package unnamed;

public enum ChannelPower {
   CHANNEL_11("Thread_Power_Ch_11", 11),
   CHANNEL_12("Thread_Power_Ch_12", 12),
   CHANNEL_13("Thread_Power_Ch_13", 13),
   CHANNEL_14("Thread_Power_Ch_14", 14),
   CHANNEL_15("Thread_Power_Ch_15", 15),
   CHANNEL_16("Thread_Power_Ch_16", 16),
   CHANNEL_17("Thread_Power_Ch_17", 17),
   CHANNEL_18("Thread_Power_Ch_18", 18),
   CHANNEL_19("Thread_Power_Ch_19", 19),
   CHANNEL_20("Thread_Power_Ch_20", 20),
   CHANNEL_21("Thread_Power_Ch_21", 21),
   CHANNEL_22("Thread_Power_Ch_22", 22),
   CHANNEL_23("Thread_Power_Ch_23", 23),
   CHANNEL_24("Thread_Power_Ch_24", 24),
   CHANNEL_25("Thread_Power_Ch_25", 25),
   CHANNEL_26("Thread_Power_Ch_26", 26),
   INVALID_CHANNEL("Thread_Power_Ch_Invalid", -1);

   public final String channelName;
   public final Integer channelNumber;

   private ChannelPower(String channelName, Integer channelNumber) {
      this.channelName = channelName;
      this.channelNumber = channelNumber;
   }
}
