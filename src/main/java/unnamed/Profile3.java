/*
 * Maps profile codes to constants and back. Each constant stores its code in the single field
 * code; getCode and toString read it, and fromCode, also reached through forNumber, resolves a
 * code with a switch that must list one case per constant. Codes run from 0x00 to 0x1E, with 0x0E
 * and 0x0F left unused.
 */
package unnamed;

/**
 * Bluetooth profiles
 */
public enum Profile3 implements CodedEnum {
    PROFILE_UNKNOWN                        (0x00),
    PROFILE_HEADSET                        (0x01),
    PROFILE_A2DP                           (0x02),
    PROFILE_HEALTH                         (0x03),
    PROFILE_HID_HOST                       (0x04),
    PROFILE_PAN                            (0x05),
    PROFILE_PBAP                           (0x06),
    PROFILE_GATT                           (0x07),
    PROFILE_GATT_SERVER                    (0x08),
    PROFILE_MAP                            (0x09),
    PROFILE_SAP                            (0x0A),
    PROFILE_A2DP_SINK                      (0x0B),
    PROFILE_AVRCP_CONTROLLER               (0x0C),
    PROFILE_AVRCP                          (0x0D),
    /**
     * Codes 0x0E and 0x0F are skipped, so from here ordinal() and code part ways:
     * PROFILE_HEADSET_CLIENT has ordinal 14 but code 0x10, which is 16.
     */
    PROFILE_HEADSET_CLIENT                 (0x10),
    PROFILE_PBAP_CLIENT                    (0x11),
    PROFILE_MAP_CLIENT                     (0x12),
    PROFILE_HID_DEVICE                     (0x13),
    PROFILE_OPP                            (0x14),
    PROFILE_HEARING_AID                    (0x15),
    PROFILE_LE_AUDIO                       (0x16),
    PROFILE_VOLUME_CONTROL                 (0x17),
    PROFILE_MCP_SERVER                     (0x18),
    PROFILE_CSIP_SET_COORDINATOR           (0x19),
    PROFILE_LE_AUDIO_BROADCAST             (0x1A),
    PROFILE_LE_CALL_CONTROL                (0x1B),
    PROFILE_HAP_CLIENT                     (0x1C),
    PROFILE_LE_AUDIO_BROADCAST_ASSISTANT   (0x1D),
    /**
     * 0x1E is the highest code; a new constant needs a matching case in fromCode or it cannot be
     * looked up.
     */
    PROFILE_BATTERY                        (0x1E),
    ;

    public final int code;
    Profile3(int code){
        this.code=code;
    }
    @Override
    public final int getCode(){
        return code;
    }

    /**
     * Lookup runs purely on the switch, not on ordinal or values(), so the gap at 0x0E does not
     * shift any result.
     */
    public static Profile3 fromCode(int code){
        switch(code){
            case 0x00: return PROFILE_UNKNOWN;
            case 0x01: return PROFILE_HEADSET;
            case 0x02: return PROFILE_A2DP;
            case 0x03: return PROFILE_HEALTH;
            case 0x04: return PROFILE_HID_HOST;
            case 0x05: return PROFILE_PAN;
            case 0x06: return PROFILE_PBAP;
            case 0x07: return PROFILE_GATT;
            case 0x08: return PROFILE_GATT_SERVER;
            case 0x09: return PROFILE_MAP;
            case 0x0A: return PROFILE_SAP;
            case 0x0B: return PROFILE_A2DP_SINK;
            case 0x0C: return PROFILE_AVRCP_CONTROLLER;
            case 0x0D: return PROFILE_AVRCP;
            case 0x10: return PROFILE_HEADSET_CLIENT;
            case 0x11: return PROFILE_PBAP_CLIENT;
            case 0x12: return PROFILE_MAP_CLIENT;
            case 0x13: return PROFILE_HID_DEVICE;
            case 0x14: return PROFILE_OPP;
            case 0x15: return PROFILE_HEARING_AID;
            case 0x16: return PROFILE_LE_AUDIO;
            case 0x17: return PROFILE_VOLUME_CONTROL;
            case 0x18: return PROFILE_MCP_SERVER;
            case 0x19: return PROFILE_CSIP_SET_COORDINATOR;
            case 0x1A: return PROFILE_LE_AUDIO_BROADCAST;
            case 0x1B: return PROFILE_LE_CALL_CONTROL;
            case 0x1C: return PROFILE_HAP_CLIENT;
            case 0x1D: return PROFILE_LE_AUDIO_BROADCAST_ASSISTANT;
            case 0x1E: return PROFILE_BATTERY;
            // Reached for 0x0E, 0x0F, any code above 0x1E and negatives, all of which return null.
            default: return null;
        }
    }

    /**
     * Prints the decimal code: PROFILE_BATTERY (0x1E) gives "30", and PROFILE_HEADSET_CLIENT gives
     * "16", not its ordinal 14.
     */
    @Override
    public final String toString(){
        return Integer.toString(code);
    }

    /**
     * Identical to fromCode, null result included.
     */
    public static Profile3 forNumber(int number) {
        return fromCode(number);
    }
}
