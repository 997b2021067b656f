/*
 * Collects the 24 values of a BluetoothSarConfigParams one setter at a time. It also acts as a
 * RuleFactory that turns parallel key and value string lists into such a rule. Each setter stores
 * its value and sets its own bit in flags, and build() checks that all 24 bits are present,
 * otherwise naming the unset fields in an IllegalStateException. buildRule maps eight mode keys
 * through parseMode to 0, 1 or 2 and sixteen power keys through parsePower to an int, with absent
 * keys giving 2 and -1, then builds the rule.
 */
package unnamed;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BluetoothSarConfigParamsBuilder implements RuleFactory {
    private int head;
    private int btHotSpot;
    private int wifi5g;
    private int hotspotVoice;
    private int cell;
    private int imu;
    private int hall;
    private int cellActive;
    private int bluetoothBDRPowerSC0;
    private int bluetoothEDRPowerSC0;
    private int bluetoothBLEPowerSC0;
    private int bluetoothHRPowerSC0;
    private int bluetoothBDRPowerSC1;
    private int bluetoothEDRPowerSC1;
    private int bluetoothBLEPowerSC1;
    private int bluetoothHRPowerSC1;
    private int bluetoothBDRPowerDC0;
    private int bluetoothEDRPowerDC0;
    private int bluetoothBLEPowerDC0;
    private int bluetoothHRPowerDC0;
    private int bluetoothBDRPowerDC1;
    private int bluetoothEDRPowerDC1;
    private int bluetoothBLEPowerDC1;
    private int bluetoothHRPowerDC1;
    /**
     * One bit per field in declaration order: bit 0 (1) for head through bit 23 (0x800000) for
     * bluetoothHRPowerDC1. A fresh builder has no bits set, so build() on it reports all 24 names;
     * BluetoothSarConfigParams.builder() sets them all.
     */
    private int flags;

    // Missing key means -1
    private static int parsePower(String key, Map configMap) {
        // Yields null when the key is absent or mapped to null. A value that is not a String fails
        // the cast with ClassCastException.
        String value = (String) Map$_EL.getOrDefault(configMap, key, null);
        if (value == null) {
            return -1;
        }
        try {
            // Integer.parseInt accepts an optional sign, so -3 and +7 parse. An empty string, text
            // with spaces, or 7.5 throws NumberFormatException.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // The NumberFormatException is kept as the cause. The message is produced by
            // ErrorLogger.format from the value, the key and the two literal fragments.
            throw new IllegalArgumentException(
                    ErrorLogger.format(value, key, "Invalid power value for key ", ": "), e);
        }
    }

    // off -> 0, on -> 1, any or missing -> 2
    private static int parseMode(String key, Map configMap) {
        String value = (String) Map$_EL.getOrDefault(configMap, key, null);
        if (value == null) {
            // An absent key and an explicit any both give 2, so later code cannot tell them apart.
            return 2;
        }
        if (StringUtils.equalsIgnoreCase(value, "off")) {
            return 0;
        }
        if (StringUtils.equalsIgnoreCase(value, "on")) {
            return 1;
        }
        if (StringUtils.equalsIgnoreCase(value, "any")) {
            return 2;
        }
        // Any other text is rejected rather than treated as a wildcard, so one bad mode value
        // makes buildRule fail.
        throw new IllegalArgumentException(
                ErrorLogger.format(value, key, "Unexpected config for key ", ": "));
    }

    /**
     * Builds a rule from parallel lists, where keysList.get(i) names a setting and
     * valuesList.get(i) holds its text. Keys outside the 24 known names are ignored, and a
     * repeated key keeps its last value because later puts overwrite earlier ones. Example: keys
     * [Head, BDR_Single_Chain_0] with values [on, 10] give head=1, the seven other modes 2,
     * bluetoothBDRPowerSC0=10 and the fifteen other powers -1.
     */
    @Override
    public final RuleMatcher buildRule(List keysList, List valuesList) {
        // Lists of unequal length are rejected before any parsing. Two empty lists pass and yield
        // an all-wildcard rule with every power at -1.
        if (keysList.size() != valuesList.size()) {
            throw new IllegalArgumentException("Parameter lists don\'t match");
        }
        Map configMap = new HashMap();
        for (int i = 0; i < keysList.size(); i++) {
            configMap.put(keysList.get(i), valuesList.get(i));
        }

        // Starts from a separate builder with every field preset, so build() below cannot fail on
        // missing properties. This builder's own fields and flags are left untouched.
        BluetoothSarConfigParamsBuilder builder = BluetoothSarConfigParams.builder();
        // Mode keys are parsed first, so a bad mode value throws before any power value is
        // examined.
        builder.setHead(parseMode("Head", configMap));
        builder.setBtHotSpot(parseMode("BTHotspot", configMap));
        builder.setWifi5g(parseMode("WIFI5Ghz", configMap));
        builder.setHotspotVoice(parseMode("HotspotVoice", configMap));
        builder.setCell(parseMode("Cell", configMap));
        builder.setImu(parseMode("IMU", configMap));
        builder.setHall(parseMode("Hall", configMap));
        builder.setCellActive(parseMode("CellActive", configMap));

        // Power keys follow the pattern protocol_Single or Dual_Chain_index and map onto the SC0,
        // SC1, DC0 and DC1 fields.
        builder.setBluetoothBDRPowerSC0(parsePower("BDR_Single_Chain_0", configMap));
        builder.setBluetoothEDRPowerSC0(parsePower("EDR_Single_Chain_0", configMap));
        builder.setBluetoothBLEPowerSC0(parsePower("BLE_Single_Chain_0", configMap));
        builder.setBluetoothHRPowerSC0(parsePower("HR_Single_Chain_0", configMap));
        builder.setBluetoothBDRPowerSC1(parsePower("BDR_Single_Chain_1", configMap));
        builder.setBluetoothEDRPowerSC1(parsePower("EDR_Single_Chain_1", configMap));
        builder.setBluetoothBLEPowerSC1(parsePower("BLE_Single_Chain_1", configMap));
        builder.setBluetoothHRPowerSC1(parsePower("HR_Single_Chain_1", configMap));
        builder.setBluetoothBDRPowerDC0(parsePower("BDR_Dual_Chain_0", configMap));
        builder.setBluetoothEDRPowerDC0(parsePower("EDR_Dual_Chain_0", configMap));
        builder.setBluetoothBLEPowerDC0(parsePower("BLE_Dual_Chain_0", configMap));
        builder.setBluetoothHRPowerDC0(parsePower("HR_Dual_Chain_0", configMap));
        builder.setBluetoothBDRPowerDC1(parsePower("BDR_Dual_Chain_1", configMap));
        builder.setBluetoothEDRPowerDC1(parsePower("EDR_Dual_Chain_1", configMap));
        builder.setBluetoothBLEPowerDC1(parsePower("BLE_Dual_Chain_1", configMap));
        builder.setBluetoothHRPowerDC1(parsePower("HR_Dual_Chain_1", configMap));
        return builder.build();
    }

    /**
     * Requires flags == 16777215 (0xFFFFFF, all 24 low bits set). If any bit is clear, each unset
     * field's name is appended with a leading space in declaration order and an
     * IllegalStateException is thrown. Example: after only setHead and setCell, flags = 1 | 16 =
     * 17, and the message begins Missing required properties: btHotSpot wifi5g hotspotVoice imu.
     */
    public final BluetoothSarConfigParams build() {
        if (flags != 16777215) {
            StringBuilder sb = new StringBuilder();
            if((flags & 1) == 0) {
                sb.append(" head");
            }

            if((flags & 2) == 0) {
                sb.append(" btHotSpot");
            }

            if((flags & 4) == 0) {
                sb.append(" wifi5g");
            }

            if((flags & 8) == 0) {
                sb.append(" hotspotVoice");
            }

            if((flags & 16) == 0) {
                sb.append(" cell");
            }

            if((flags & 32) == 0) {
                sb.append(" imu");
            }

            if((flags & 64) == 0) {
                sb.append(" hall");
            }

            if((flags & 128) == 0) {
                sb.append(" cellActive");
            }

            if((flags & 256) == 0) {
                sb.append(" bluetoothBDRPowerSC0");
            }

            if((flags & 512) == 0) {
                sb.append(" bluetoothEDRPowerSC0");
            }

            if((flags & 1024) == 0) {
                sb.append(" bluetoothBLEPowerSC0");
            }

            if((flags & 2048) == 0) {
                sb.append(" bluetoothHRPowerSC0");
            }

            if((flags & 4096) == 0) {
                sb.append(" bluetoothBDRPowerSC1");
            }

            if((flags & 8192) == 0) {
                sb.append(" bluetoothEDRPowerSC1");
            }

            if((flags & 16384) == 0) {
                sb.append(" bluetoothBLEPowerSC1");
            }

            if((flags & 32768) == 0) {
                sb.append(" bluetoothHRPowerSC1");
            }

            if((flags & 65536) == 0) {
                sb.append(" bluetoothBDRPowerDC0");
            }

            if((flags & 131072) == 0) {
                sb.append(" bluetoothEDRPowerDC0");
            }

            if((flags & 262144) == 0) {
                sb.append(" bluetoothBLEPowerDC0");
            }

            if((flags & 524288) == 0) {
                sb.append(" bluetoothHRPowerDC0");
            }

            if((flags & 1048576) == 0) {
                sb.append(" bluetoothBDRPowerDC1");
            }

            if((flags & 2097152) == 0) {
                sb.append(" bluetoothEDRPowerDC1");
            }

            if((flags & 4194304) == 0) {
                sb.append(" bluetoothBLEPowerDC1");
            }

            if((flags & 8388608) == 0) {
                sb.append(" bluetoothHRPowerDC1");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        } else return new BluetoothSarConfigParams(this.head, this.btHotSpot, this.wifi5g, this.hotspotVoice,
                this.cell, this.imu, this.hall, this.cellActive, this.bluetoothBDRPowerSC0, this.bluetoothEDRPowerSC0,
                this.bluetoothBLEPowerSC0, this.bluetoothHRPowerSC0, this.bluetoothBDRPowerSC1, this.bluetoothEDRPowerSC1,
                this.bluetoothBLEPowerSC1, this.bluetoothHRPowerSC1, this.bluetoothBDRPowerDC0, this.bluetoothEDRPowerDC0,
                this.bluetoothBLEPowerDC0, this.bluetoothHRPowerDC0, this.bluetoothBDRPowerDC1, this.bluetoothEDRPowerDC1,
                this.bluetoothBLEPowerDC1, this.bluetoothHRPowerDC1);
    }

    /**
     * Each setter writes one field and ORs in that field's bit. The hex masks here match the
     * decimal masks in build(): for example, 0x10000 = 65536 is bit 16 for bluetoothBDRPowerDC0.
     * Calling a setter again only overwrites the value, and the bit stays set.
     */
    public final void setBluetoothBDRPowerDC0(int value) {
        this.bluetoothBDRPowerDC0 = value;
        this.flags |= 0x10000;
    }

    public final void setBluetoothBDRPowerDC1(int value) {
        this.bluetoothBDRPowerDC1 = value;
        this.flags |= 0x100000;
    }

    public final void setBluetoothBDRPowerSC0(int value) {
        this.bluetoothBDRPowerSC0 = value;
        this.flags |= 0x100;
    }

    public final void setBluetoothBDRPowerSC1(int value) {
        this.bluetoothBDRPowerSC1 = value;
        this.flags |= 0x1000;
    }

    public final void setBluetoothBLEPowerDC0(int value) {
        this.bluetoothBLEPowerDC0 = value;
        this.flags |= 0x40000;
    }

    public final void setBluetoothBLEPowerDC1(int value) {
        this.bluetoothBLEPowerDC1 = value;
        this.flags |= 0x400000;
    }

    public final void setBluetoothBLEPowerSC0(int value) {
        this.bluetoothBLEPowerSC0 = value;
        this.flags |= 0x400;
    }

    public final void setBluetoothBLEPowerSC1(int value) {
        this.bluetoothBLEPowerSC1 = value;
        this.flags |= 0x4000;
    }

    public final void setBluetoothEDRPowerDC0(int value) {
        this.bluetoothEDRPowerDC0 = value;
        this.flags |= 0x20000;
    }

    public final void setBluetoothEDRPowerDC1(int value) {
        this.bluetoothEDRPowerDC1 = value;
        this.flags |= 0x200000;
    }

    public final void setBluetoothEDRPowerSC0(int value) {
        this.bluetoothEDRPowerSC0 = value;
        this.flags |= 0x200;
    }

    public final void setBluetoothEDRPowerSC1(int value) {
        this.bluetoothEDRPowerSC1 = value;
        this.flags |= 0x2000;
    }

    public final void setBluetoothHRPowerDC0(int value) {
        this.bluetoothHRPowerDC0 = value;
        this.flags |= 0x80000;
    }

    public final void setBluetoothHRPowerDC1(int value) {
        this.bluetoothHRPowerDC1 = value;
        this.flags |= 0x800000;
    }

    public final void setBluetoothHRPowerSC0(int value) {
        this.bluetoothHRPowerSC0 = value;
        this.flags |= 0x800;
    }

    public final void setBluetoothHRPowerSC1(int value) {
        this.bluetoothHRPowerSC1 = value;
        this.flags |= 0x8000;
    }

    /**
     * Setters appear alphabetically, not by bit order: btHotSpot is bit 1 (2), while head, bit 0
     * (1), comes further down.
     */
    public final void setBtHotSpot(int value) {
        this.btHotSpot = value;
        this.flags |= 2;
    }

    public final void setCell(int value) {
        this.cell = value;
        this.flags |= 0x10;
    }

    public final void setCellActive(int value) {
        this.cellActive = value;
        this.flags |= 0x80;
    }

    public final void setHall(int value) {
        this.hall = value;
        this.flags |= 0x40;
    }

    public final void setHead(int value) {
        this.head = value;
        this.flags |= 1;
    }

    public final void setHotspotVoice(int value) {
        this.hotspotVoice = value;
        this.flags |= 8;
    }

    public final void setImu(int value) {
        this.imu = value;
        this.flags |= 0x20;
    }

    public final void setWifi5g(int value) {
        this.wifi5g = value;
        this.flags |= 4;
    }
}
