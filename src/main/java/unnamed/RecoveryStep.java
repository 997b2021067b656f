/*
 * Lists six recovery steps in declaration order, from an initial check to waiting for recovery.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum RecoveryStep {
    INITIAL_CHECK,
    OTA_UPDATE,
    APN_RECOVERY,
    MODEM_REBOOT,
    WAIT_FOR_LOSS,
    WAIT_FOR_RECOVERY;

    public static final EnumEntries<RecoveryStep> ENTRIES = nhh.e(values());
}
