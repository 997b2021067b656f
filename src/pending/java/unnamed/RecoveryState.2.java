package unnamed;

/**
 * Declaration order sets the iteration order of the weight map in RecoveryStateListener.
 */
public enum RecoveryState {
   INITIAL_CHECK,
   OTA_UPDATE,
   RECOVERY_ACTIONS,
   WAIT_FOR_LOSS,
   WAIT_FOR_RECOVERY,
   WAIT_FOR_IMS_REGISTRATION,
   PHONE_NUMBER_WAIT;

   public static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());
}
