/*
 * Maps a Bluetooth model name to a DeviceId by substring matching against a fixed, ordered table,
 * and reports whether the app holds BLUETOOTH_PRIVILEGED. The table is static and filled in the
 * constructor; findDeviceId walks it in insertion order and returns the first key the name
 * contains.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeviceIdResolver {
    /**
     * Shared by all instances. A later constructor re-puts the same keys, which keeps their first
     * positions because LinkedHashMap does not reorder on re-insert.
     */
    private static final LinkedHashMap<String, DeviceId> deviceNames = new LinkedHashMap<>();

    final Context context;

    public DeviceIdResolver(Context context) {
        super();
        this.context = context;
        // Insertion order matters: more specific names come before their prefixes
        LinkedHashMap<String, DeviceId> deviceNames = DeviceIdResolver.deviceNames;
        deviceNames.put("Pixel Watch 3", DeviceId.DEVICE_PIXEL_WATCH_3);
        deviceNames.put("Pixel Watch 2", DeviceId.DEVICE_PIXEL_WATCH_2);
        deviceNames.put("Pixel Watch", DeviceId.DEVICE_PIXEL_WATCH_1);
        // "Pixel Buds Pro 2" also contains "Pixel Buds Pro" and "Pixel Buds", so only its earlier
        // place makes it resolve to PRO_2.
        deviceNames.put("Pixel Buds Pro 2", DeviceId.DEVICE_PIXEL_BUDS_PRO_2);
        deviceNames.put("Pixel Buds Pro", DeviceId.DEVICE_PIXEL_BUDS_PRO);
        deviceNames.put("Pixel Buds A", DeviceId.DEVICE_PIXEL_BUDS_A);
        deviceNames.put("Pixel Buds 2", DeviceId.DEVICE_PIXEL_BUDS_2);
        deviceNames.put("Pixel Buds", DeviceId.DEVICE_PIXEL_BUDS_1);
        deviceNames.put("Pixel 4a", DeviceId.DEVICE_PIXEL_PHONE_4A);
        deviceNames.put("Pixel 5a", DeviceId.DEVICE_PIXEL_PHONE_5A);
        deviceNames.put("Pixel 5", DeviceId.DEVICE_PIXEL_PHONE_5);
        deviceNames.put("Pixel 6 Pro", DeviceId.DEVICE_PIXEL_PHONE_6PRO);
        deviceNames.put("Pixel 6a", DeviceId.DEVICE_PIXEL_PHONE_6A);
        deviceNames.put("Pixel 6", DeviceId.DEVICE_PIXEL_PHONE_6);
        deviceNames.put("Pixel 7 Pro", DeviceId.DEVICE_PIXEL_PHONE_7PRO);
        deviceNames.put("Pixel 7a", DeviceId.DEVICE_PIXEL_PHONE_7A);
        deviceNames.put("Pixel 7", DeviceId.DEVICE_PIXEL_PHONE_7);
        deviceNames.put("Pixel 8 Pro", DeviceId.DEVICE_PIXEL_PHONE_8PRO);
        deviceNames.put("Pixel 8a", DeviceId.DEVICE_PIXEL_PHONE_8A);
        deviceNames.put("Pixel 8", DeviceId.DEVICE_PIXEL_PHONE_8);
        deviceNames.put("Pixel 9 Pro", DeviceId.DEVICE_PIXEL_PHONE_9PRO);
        deviceNames.put("Pixel 9", DeviceId.DEVICE_PIXEL_PHONE_9);
        deviceNames.put("Pixel Fold", DeviceId.DEVICE_PIXEL_FOLD_1);
        // A second key that also maps to PIXEL_BUDS_PRO_2.
        deviceNames.put("LR10_FF_", DeviceId.DEVICE_PIXEL_BUDS_PRO_2);
        deviceNames.put("Galaxy Buds2 Pro", DeviceId.DEVICE_SAMSUNG_GALAXY_BUDS2_PRO);
        deviceNames.put("Galaxy Buds3 Pro", DeviceId.DEVICE_SAMSUNG_GALAXY_BUDS3_PRO);
        // Any name containing this key maps to the XM5 id.
        deviceNames.put("WF-1000XM", DeviceId.DEVICE_SONY_WF_1000XM5);
        deviceNames.put("INZONE Buds", DeviceId.DEVICE_SONY_INZONE_BUDS);
        deviceNames.put("LinkBuds S", DeviceId.DEVICE_SONY_LINKBUDS_S);
        deviceNames.put("YY2975", DeviceId.DEVICE_SONY_LINKBUDS_FIT);
        deviceNames.put("YY2964", DeviceId.DEVICE_SONY_LINKBUDS_OPEN);
    }

    /**
     * Case-sensitive. For example, "Google Pixel 8 Pro" skips every earlier key and first matches
     * "Pixel 8 Pro". A null name, or one that matches no key, gives DEVICE_ID_UNKNOWN.
     */
    public final DeviceId findDeviceId(String model) {
        if (model != null) {
            for (Map.Entry entry2 : DeviceIdResolver.deviceNames.entrySet()) {
                if (model.contains((CharSequence)entry2.getKey())) {
                    return (DeviceId)entry2.getValue();
                }
            }
        }
        return  DeviceId.DEVICE_ID_UNKNOWN;
    }

    public final boolean hasBluetoothPrivilegedPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return this.context.checkSelfPermission("android.permission.BLUETOOTH_PRIVILEGED") == 0;
    }
}
