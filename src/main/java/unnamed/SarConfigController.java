/*
 * Chooses and applies Bluetooth transmit power caps from a rule table each time the device state
 * changes. A table carried in a flag as base64 gzip text is tried first; failing that, a CSV file
 * is chosen from device-protected storage or /vendor/etc/ by OEM key and regulatory domain. The
 * current radio, sensor and hotspot states are then encoded into a params object, the rules are
 * scanned for the first match, and its caps go to the modem setter. Fields carry state between
 * calls: the last applied caps suppress repeat sends, and the last chosen path avoids rereading
 * the file.
 */
package unnamed;

import android.content.Context;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.file.Path;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import com.google.common.collect.ImmutableList;

/**
 * On each device state, picks a Bluetooth SAR rule list, describes the current state as a
 * SarConfig and sends the power caps of the first matching rule to the modem.
 */
public final class SarConfigController implements DeviceStateListener {
    private static final hyo logger = hyo.m("com/google/android/apps/scone/coex/sar/BluetoothSarController");
    private final Context context;
    /**
     * Caps list last accepted by the setter; null before any success or after Bluetooth reports 0,
     * so the next match is always sent.
     */
    private List lastAppliedConfig;
    /**
     * Path of the last chosen file; null at first and set to empty when Bluetooth reports 0.
     * buildConfigPath never returns an empty string, so either value forces a reload on the next
     * lookup.
     */
    private String lastConfigPath;
    private final GrilManager sarSetter;
    private final ConnectivityHelper configFileHelper;
    /**
     * Rules parsed from the flag on the latest call; null when the flag is empty or cannot be
     * decoded or decompressed, which sends the call down the file path.
     */
    private ImmutableList compressedConfig;
    /**
     * Rules from the chosen file, kept across calls and replaced only when the chosen path
     * changes; null if the file is unknown or could not be read.
     */
    private ImmutableList fallbackConfig;

    /**
     * True only when none of the four HR caps is -1. When true, four caps per chain are logged and
     * sent; otherwise the HR values are dropped and three caps per chain are used.
     */
    private static final boolean hasAllChains(BluetoothSarConfigParams sarConfig) {
        return (sarConfig.bluetoothHRPowerSC0 == -1 || sarConfig.bluetoothHRPowerSC1 == -1 || sarConfig.bluetoothHRPowerDC0 == -1 || sarConfig.bluetoothHRPowerDC1 == -1) ? false : true;
    }

    public SarConfigController(Context context, GrilManager grilManager, ConnectivityHelper connectivityHelper) {
        this.context = context;
        this.sarSetter = grilManager;
        this.configFileHelper = connectivityHelper;
    }

    @Override
    public final void onDeviceState(DeviceState2 deviceState2) {
        BluetoothSarConfigParams build;
        // Unless this flag is set nothing happens at all, and no stored state is cleared.
        if (!CoexFlagsProvider.INSTANCE.getCoexFlags().getHallSensorVersionTwoEnabled()) {
            return;
        }
        // With bluetooth at 0, clearing the last caps and the path forces a file reload and a
        // fresh send once it becomes nonzero again.
        if (deviceState2.bluetooth == 0) {
            this.lastAppliedConfig = null;
            this.lastConfigPath = "";
            return;
        }
        ImmutableList immutableList = null;
        String encodedConfig = CoexFlagsProvider.INSTANCE.getCoexFlags().getBluetoothSarTable();
        BluetoothSarConfigParamsBuilder builder = BluetoothSarConfigParams.builder();
        if (!TextUtils.isEmpty(encodedConfig)) {
            byte[] decoded = null;
            try {
                // Flag value 0 is Base64.DEFAULT; malformed text throws IllegalArgumentException,
                // which is logged and leaves decoded null.
                decoded = Base64.decode(encodedConfig, 0);
            } catch (IllegalArgumentException e) {
                SupportUtils.logError(SarConfigHelper.logger.h(), "Failed to parse base64 config", "com/google/android/apps/scone/coex/sar/SarConfigHelper", "parseBase64CompressedSarConfig", (char) 'U', "SarConfigHelper.java", e);
            }
            // Only a successfully decoded payload is decompressed and parsed
            if (decoded != null) {
                try {
                    // The decoded bytes are gunzipped and read as text by the parser; an
                    // IOException such as bad gzip data is logged and leaves the list null.
                    immutableList = SarConfigHelper.parseSarConfig(new BufferedReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(decoded)))), builder);
                } catch (IOException e2) {
                    SupportUtils.logError(SarConfigHelper.logger.h(), "Failed to uncompressed config", "com/google/android/apps/scone/coex/sar/SarConfigHelper", "parseBase64CompressedSarConfig", (char) '_', "SarConfigHelper.java", e2);
                }
            }
        }
        // Recomputed on every call, so a cleared or changed flag takes effect on the next state.
        this.compressedConfig = immutableList;
        if (immutableList == null) {
            String regulatoryDomain = deviceState2.regulatoryDomain;
            // The OEM key comes from a system property and is empty when the property is unset.
            String countryDefault = SystemProperties.get("ro.oem.key1", "");
            // Lookup runs from most to least specific: key and domain, domain only, key only, then
            // the bare name, which is kept even if unknown. Example: key A and domain US try
            // bluetooth_power_limits_A_US.csv, then _US, then _A, then bluetooth_power_limits.csv.
            String configPath = buildConfigPath(countryDefault, regulatoryDomain);
            if (!this.configFileHelper.isFileKnown(configPath)) {
                configPath = buildConfigPath("", regulatoryDomain);
                if (!this.configFileHelper.isFileKnown(configPath)) {
                    configPath = buildConfigPath(countryDefault, "");
                    if (!this.configFileHelper.isFileKnown(configPath)) {
                        configPath = buildConfigPath("", "");
                    }
                }
            }
            // The file is read only when the path changes; the same path keeps the previously
            // loaded fallbackConfig without rereading it.
            if (!configPath.equals(this.lastConfigPath)) {
                logger.f().j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "reloadPreloadedConfig", 298, "BluetoothSarController.java").u("Selected new bluetooth SAR config: %s", configPath);
                this.lastConfigPath = configPath;
                // The bare-name path may still be unknown, in which case fallbackConfig becomes
                // null.
                if (this.configFileHelper.isFileKnown(configPath)) {
                    try {
                        immutableList = SarConfigHelper.loadSarConfig(configPath, BluetoothSarConfigParams.builder());
                    } catch (IOException e3) {
                        logger.h().j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "parseConfig", 273, "BluetoothSarController.java").u("Failed to read SarConfig: %s", e3.getMessage());
                        // lastConfigPath already holds this path, so after a read failure the same
                        // file is not tried again until the path changes or Bluetooth reports 0.
                        this.configFileHelper.clearAll();
                    }
                }
                this.fallbackConfig = immutableList;
            }
        }
        // Rules from the flag take priority over rules from the file.
        ImmutableList immutableList2 = this.compressedConfig;
        if (immutableList2 == null) {
            immutableList2 = this.fallbackConfig;
        }
        if (immutableList2 == null) {
            logger.f().j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "onDeviceStateChanged", 248, "BluetoothSarController.java").r("No config");
            return;
        }
        try {
            // Each state byte must be 0 or 1; any other value makes encodeDeviceState throw,
            // leaving build null, and each rule's matches is then called with null.
            BluetoothSarConfigParamsBuilder builder2 = BluetoothSarConfigParams.builder();
            builder2.setHead(SarStateConverter.encodeDeviceState(deviceState2.earpiece));
            builder2.setBtHotSpot(SarStateConverter.encodeDeviceState(deviceState2.bluetoothTethering));
            byte wifi = deviceState2.wifi;
            byte wifiAp = deviceState2.wifiAp;
            // Derived fields combine raw states through the helper combinators before encoding, so
            // their results must also be 0 or 1 or the build fails.
            builder2.setWifi5g(SarStateConverter.encodeDeviceState(SarConfigHelper.bothOn(SarConfigHelper.either(wifi, wifiAp), SarConfigHelper.hasHotspotFlag(deviceState2))));
            builder2.setHotspotVoice(SarStateConverter.encodeDeviceState(SarConfigHelper.either(SarConfigHelper.bothOn(wifiAp, SarConfigHelper.invert(wifi)), SarConfigHelper.bothOn(deviceState2.voice, SarConfigHelper.invert(deviceState2.wifiCall)))));
            builder2.setCell(SarStateConverter.encodeDeviceState(deviceState2.radio));
            builder2.setImu(SarStateConverter.encodeDeviceState(deviceState2.motion));
            builder2.setHall(SarStateConverter.encodeDeviceState(deviceState2.hallSensor));
            build = builder2.build();
        } catch (IllegalArgumentException e4) {
            SupportUtils.logError(SarStateConverter.logger.h(), "Unable to create SarConfig", "com/google/android/apps/scone/coex/sar/BluetoothSarConverter", "convert", '*', "BluetoothSarConverter.java", e4);
            build = null;
        }
        int size = immutableList2.size();
        // The loop stops at the first match in list order, which is sent only if its caps differ
        // from the last applied ones.
        for (int i = 0; i < size; i++) {
            RuleMatcher sarConfig2 = (RuleMatcher) immutableList2.get(i);
            if (sarConfig2.matches(build)) {
                BluetoothSarConfigParams sarConfig3 = (BluetoothSarConfigParams) sarConfig2;
                if (!sarConfig3.asList().equals(this.lastAppliedConfig)) {
                    hyf logger2 = logger;
                    logger2.e().j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 94, "BluetoothSarController.java").r("Found matched config:");
                    // Logging mirrors the send below: three caps per chain without HR values, four
                    // with them.
                    if (!hasAllChains(sarConfig3)) {
                        logger2.e().j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 96, "BluetoothSarController.java").F("[Single Chain 0] Power Cap: (%d %d %d)", sarConfig3.bluetoothBDRPowerSC0, sarConfig3.bluetoothEDRPowerSC0, sarConfig3.bluetoothBLEPowerSC0);
                        logger2.e().j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 101, "BluetoothSarController.java").F("[Single Chain 1] Power Cap: (%d %d %d)", sarConfig3.bluetoothBDRPowerSC1, sarConfig3.bluetoothEDRPowerSC1, sarConfig3.bluetoothBLEPowerSC1);
                        logger2.e().j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 106, "BluetoothSarController.java").I("[Dual Chain] Power Cap: (%d %d %d) (%d %d %d)", sarConfig3.bluetoothBDRPowerDC0, sarConfig3.bluetoothEDRPowerDC0, sarConfig3.bluetoothBLEPowerDC0, sarConfig3.bluetoothBDRPowerDC1, sarConfig3.bluetoothEDRPowerDC1, sarConfig3.bluetoothBLEPowerDC1);
                    } else {
                        logger2.e().j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 115, "BluetoothSarController.java").G("[Single Chain 0] Power Cap: (%d %d %d %d)", sarConfig3.bluetoothBDRPowerSC0, sarConfig3.bluetoothEDRPowerSC0, sarConfig3.bluetoothBLEPowerSC0, sarConfig3.bluetoothHRPowerSC0);
                        logger2.e().j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 121, "BluetoothSarController.java").G("[Single Chain 1] Power Cap: (%d %d %d %d)", sarConfig3.bluetoothBDRPowerSC1, sarConfig3.bluetoothEDRPowerSC1, sarConfig3.bluetoothBLEPowerSC1, sarConfig3.bluetoothHRPowerSC1);
                        logger2.e().j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 127, "BluetoothSarController.java").K("[Dual Chain] Power Cap: (%d %d %d %d) (%d %d %d %d)", sarConfig3.bluetoothBDRPowerDC0, sarConfig3.bluetoothEDRPowerDC0, sarConfig3.bluetoothBLEPowerDC0, sarConfig3.bluetoothHRPowerDC0, sarConfig3.bluetoothBDRPowerDC1, sarConfig3.bluetoothEDRPowerDC1, sarConfig3.bluetoothBLEPowerDC1, sarConfig3.bluetoothHRPowerDC1);
                    }
                    // Arrays are passed as chain 0 single, chain 1 single, then dual with chain 0
                    // values before chain 1: 4, 4 and 8 entries with HR, 3, 3 and 6 without.
                    if (hasAllChains(sarConfig3)) {
                        byte[] byteArray = ikr.K(new ArrayList(ImmutableList.of(sarConfig3.bluetoothBDRPowerSC0, sarConfig3.bluetoothEDRPowerSC0, sarConfig3.bluetoothBLEPowerSC0, sarConfig3.bluetoothHRPowerSC0)));
                        byte[] byteArray2 = ikr.K(new ArrayList(ImmutableList.of(sarConfig3.bluetoothBDRPowerSC1, sarConfig3.bluetoothEDRPowerSC1, sarConfig3.bluetoothBLEPowerSC1, sarConfig3.bluetoothHRPowerSC1)));
                        byte[] byteArray3 = ikr.K(new ArrayList(ImmutableList.of(sarConfig3.bluetoothBDRPowerDC0, sarConfig3.bluetoothEDRPowerDC0, sarConfig3.bluetoothBLEPowerDC0, sarConfig3.bluetoothHRPowerDC0, sarConfig3.bluetoothBDRPowerDC1, sarConfig3.bluetoothEDRPowerDC1, sarConfig3.bluetoothBLEPowerDC1, sarConfig3.bluetoothHRPowerDC1)));
                        // Only a return of 0 records the caps; any other result keeps the old
                        // value, so the same rule is sent again on the next state.
                        this.lastAppliedConfig = this.sarSetter.setBluetoothTxPowerCap(byteArray, byteArray2, byteArray3) == 0 ? sarConfig3.asList() : this.lastAppliedConfig;
                    } else {
                        byte[] byteArray4 = ikr.K(new ArrayList(ImmutableList.of(sarConfig3.bluetoothBDRPowerSC0, sarConfig3.bluetoothEDRPowerSC0, sarConfig3.bluetoothBLEPowerSC0)));
                        byte[] byteArray5 = ikr.K(new ArrayList(ImmutableList.of(sarConfig3.bluetoothBDRPowerSC1, sarConfig3.bluetoothEDRPowerSC1, sarConfig3.bluetoothBLEPowerSC1)));
                        byte[] byteArray6 = ikr.K(new ArrayList(ImmutableList.of(sarConfig3.bluetoothBDRPowerDC0, sarConfig3.bluetoothEDRPowerDC0, sarConfig3.bluetoothBLEPowerDC0, sarConfig3.bluetoothBDRPowerDC1, sarConfig3.bluetoothEDRPowerDC1, sarConfig3.bluetoothBLEPowerDC1)));
                        this.lastAppliedConfig = this.sarSetter.setBluetoothTxPowerCap(byteArray4, byteArray5, byteArray6) == 0 ? sarConfig3.asList() : this.lastAppliedConfig;
                    }
                }
                // Scanning stops at the first match even when nothing was sent; if no rule
                // matches, nothing is sent and lastAppliedConfig stays unchanged.
                break;
            }
        }
    }

    /**
     * Nothing to finish here; all work happens per device state.
     */
    @Override
    public final void onDone() {
    }

    /**
     * Builds bluetooth_power_limits[_key][_domain].csv, skipping empty parts, and prefers the copy
     * in device-protected storage when the helper knows it. Otherwise, or with a null context, the
     * /vendor/etc/ path is returned even if unknown, which is why callers check isFileKnown again.
     */
    final String buildConfigPath(String oemKey, String regulatoryDomain) {
        StringBuilder sb = new StringBuilder("bluetooth_power_limits");
        if (!TextUtils.isEmpty(oemKey)) {
            sb.append("_");
            sb.append(oemKey);
        }
        if (!TextUtils.isEmpty(regulatoryDomain)) {
            sb.append("_");
            sb.append(regulatoryDomain);
        }
        sb.append(".csv");
        String filename = sb.toString();
        String path = null;
        Context context = this.context;
        if (context != null) {
            path = Path.of(context.createDeviceProtectedStorageContext().getFilesDir().getPath(), filename).toString();
        }
        if (path != null && this.configFileHelper.isFileKnown(path)) {
            return path;
        }
        return Path.of("/vendor/etc/", filename).toString();
    }
}
