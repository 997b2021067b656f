/*
 * Applies Bluetooth transmit power caps according to device state. On each state event it takes
 * its rules from a compressed flag value, or else from a CSV file chosen by OEM key and regulatory
 * variant. It then builds a params object from the event's statuses and sends the caps of the
 * first matching rule to sarChecker.setBluetoothTxPowerCap. The fields carry state across events:
 * the loaded rules, the last chosen file path, and the last caps that were accepted. Together
 * these stop the file from being reread and equal caps from being resent, and Bluetooth turning
 * off clears the last two.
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

public final class BluetoothSarController implements DeviceStateListener {
   private static final kko log = kko.m("com/google/android/apps/scone/coex/sar/BluetoothSarController");
   private final Context context;
   private final GrilManager sarChecker;
   private final ConnectivityMonitorManager configStore;
   /**
    * Rules parsed from the flag on the latest event with Bluetooth on, or null; overwritten on
    * every such event and preferred over fallbackConfig.
    */
   private ImmutableList preloadedConfig;
   /**
    * Rules from the selected CSV file, or null when it was missing or unreadable; replaced only
    * when the selected path changes.
    */
   private ImmutableList fallbackConfig;
   /**
    * asList of the rule whose caps were last accepted (setBluetoothTxPowerCap returned 0), or null
    * when nothing has been accepted since Bluetooth last turned off.
    */
   private List matchedConfig;
   /**
    * Path of the file last selected; it starts null, so the first event's path never equals it and
    * the file gets loaded.
    */
   private String lastConfigName;

   /**
    * context may be null; resolveConfigPath then skips device protected storage and always returns
    * the vendor path.
    */
   public BluetoothSarController(Context context, GrilManager sarChecker, ConnectivityMonitorManager configStore) {
      this.context = context;
      this.sarChecker = sarChecker;
      this.configStore = configStore;
   }

   // True when the HR power caps of every chain are set (not -1).
   private static final boolean isFullyPopulated(BluetoothSarConfigParams params) {
      return params.bluetoothHRPowerSC0 != -1 && params.bluetoothHRPowerSC1 != -1
            && params.bluetoothHRPowerDC0 != -1 && params.bluetoothHRPowerDC1 != -1;
   }

   @Override
   public final void onDeviceStateChanged(DeviceStateEvent event) {
      CoexFlagsProvider flags = CoexFlagsProvider.INSTANCE;
      // With the feature off the event is ignored and every cached field keeps its value.
      if (!flags.getCoexFlags().getBluetoothSarFeatureEnabled()) {
         return;
      } else if (event.bluetoothStatus == 0) {
         this.matchedConfig = null;
         this.lastConfigName = "";
      } else {
         // The flag is decoded again on every event, so a new flag value takes effect at once and
         // an empty or unparsable one falls back to the file.
         String encodedConfig = flags.getCoexFlags().getBluetoothSarTable();
         BluetoothSarConfigParamsBuilder configFactory = BluetoothSarConfigParams.builder();
         ImmutableList parsedConfig = null;
         // The flag carries a base64 encoded, gzip compressed CSV config.
         if (!TextUtils.isEmpty(encodedConfig)) {
            byte[] compressed = null;
            try {
               // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException,
               // leaving compressed null so parsedConfig stays null.
               compressed = Base64.decode(encodedConfig, 0);
            } catch (IllegalArgumentException e) {
               LogUtil.logWithCause(SarConfigHelper.log.h(), "Failed to parse base64 config",
                     "com/google/android/apps/scone/coex/sar/SarConfigHelper",
                     "parseBase64CompressedSarConfig", 'Y', "SarConfigHelper.java", e);
            }
            if (compressed != null) {
               // parseSarConfig catches its own read errors and returns null, so this catch sees
               // failures from the GZIPInputStream constructor, which reads the gzip header and
               // throws for data that is not gzip, and from closing.
               try (BufferedReader reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(compressed))))) {
                  parsedConfig = SarConfigHelper.parseSarConfig(reader, configFactory);
               } catch (IOException e) {
                  LogUtil.logWithCause(SarConfigHelper.log.h(), "Failed to uncompressed config",
                        "com/google/android/apps/scone/coex/sar/SarConfigHelper",
                        "parseBase64CompressedSarConfig", 'b', "SarConfigHelper.java", e);
                  parsedConfig = null;
               }
            }
         }
         // Stored even when null, so a flag that stops parsing drops the earlier flag rules on
         // this very event.
         this.preloadedConfig = parsedConfig;

         // File lookup runs only when the flag gave no rules; otherwise lastConfigName and
         // fallbackConfig are left alone.
         if (parsedConfig == null) {
            String variant = event.regulatoryDomain;
            String oemKey = SystemProperties.get("ro.oem.key1", "");
            // Try the most specific file name first, then drop the variant, the OEM key, and both.
            String configPath = resolveConfigPath(oemKey, variant);
            ConnectivityMonitorManager store = this.configStore;
            // Example with key A and variant EU: bluetooth_power_limits_A_EU.csv, then _EU.csv,
            // then _A.csv, then bluetooth_power_limits.csv; the last one is kept even if it does
            // not exist.
            if (!store.hasFile(configPath)) {
               configPath = resolveConfigPath("", variant);
               if (!store.hasFile(configPath)) {
                  configPath = resolveConfigPath(oemKey, "");
                  if (!store.hasFile(configPath)) {
                     configPath = resolveConfigPath("", "");
                  }
               }
            }
            // The file is read only when the chosen path differs from the previous one. Edits to
            // the same file are not seen until Bluetooth turns off or another path is chosen, and
            // a path that was missing is not retried while it keeps being chosen.
            if (!configPath.equals(this.lastConfigName)) {
               ((kkm) ((kkm) log.f()).j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "reloadPreloadedConfig", 300, "BluetoothSarController.java")).v("Selected new bluetooth SAR config: %s", configPath);
               this.lastConfigName = configPath;
               ImmutableList loadedConfig;
               // Checked again because the last fallback path is chosen whether or not the file
               // exists.
               if (store.hasFile(configPath)) {
                  try {
                     loadedConfig = SarConfigHelper.loadSarConfig(configPath, BluetoothSarConfigParams.builder());
                  } catch (IOException e) {
                     ((kkm) ((kkm) log.h()).j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "parseConfig", 275, "BluetoothSarController.java")).v("Failed to read SarConfig: %s", e.getMessage());
                     // Read failures clear the store's caches, and fallbackConfig is cleared
                     // rather than left at the previous config.
                     this.configStore.clearCaches();
                     loadedConfig = null;
                  }
               } else {
                  loadedConfig = null;
               }
               this.fallbackConfig = loadedConfig;
            }
         }

         List preloaded = this.preloadedConfig;
         // Flag rules take precedence over file rules.
         List config = preloaded == null ? this.fallbackConfig : preloaded;
         // With no rules at all the caps sent earlier stay in effect and matchedConfig is not
         // touched.
         if (config == null) {
            ((kkm) ((kkm) log.f()).j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "onDeviceStateChanged", 250, "BluetoothSarController.java")).s("No config");
            return;
         }

         BluetoothSarConfigParams current = null;
         // stateToInt and invert throw on any status other than 0 or 1; the catch then leaves
         // current null, and null is still handed to each rule's matches below.
         try {
            BluetoothSarConfigParamsBuilder builder = BluetoothSarConfigParams.builder();
            builder.setHead(SarConverter.stateToInt(event.earpieceStatus));
            builder.setBtHotSpot(SarConverter.stateToInt(event.bluetoothTetheringStatus));
            byte wifi = event.wifiStatus;
            byte hotspot = event.wifiApStatus;
            // On when Wi-Fi or hotspot is on and either band mask has a bit of 6 set, e.g. wifi on
            // with wifiBand 2.
            builder.setWifi5g(SarConverter.stateToInt(SarConfigHelper.bothOn(SarConfigHelper.either(wifi, hotspot), SarConfigHelper.hasHotspotFlag(event))));
            // Hotspot-voice is on when the hotspot is on with Wi-Fi off, or a voice call is on
            // without Wi-Fi calling; e.g. hotspot 1 and wifi 0 give 1. Both invert calls run as
            // arguments before either combines, so an out-of-range wifiCallStatus throws even when
            // the hotspot half is already 1.
            builder.setHotspotVoice(SarConverter.stateToInt(SarConfigHelper.either(SarConfigHelper.bothOn(hotspot, SarConfigHelper.invert(wifi)), SarConfigHelper.bothOn(event.voiceStatus, SarConfigHelper.invert(event.wifiCallStatus)))));
            builder.setCell(SarConverter.stateToInt(event.radioStatus));
            builder.setImu(SarConverter.stateToInt(event.motionStatus));
            builder.setHall(SarConverter.stateToInt(event.hallSensor));
            builder.setCellActive(SarConverter.stateToInt(event.cellDataActivityStatus));
            current = builder.build();
         } catch (IllegalArgumentException e) {
            LogUtil.logWithCause(SarConverter.log.h(), "Unable to create SarConfig",
                  "com/google/android/apps/scone/coex/sar/BluetoothSarConverter", "convert", '+',
                  "BluetoothSarConverter.java", e);
         }

         // The loop stops at the first match in file order, which is sent only if it differs from
         // the last applied one.
         int size = config.size();
         for (int i = 0; i < size; i++) {
            RuleMatcher rule = (RuleMatcher) config.get(i);
            if (rule.matches(current)) {
               // Every rule is cast to BluetoothSarConfigParams, as the lists are built with
               // BluetoothSarConfigParams.builder() as factory.
               BluetoothSarConfigParams params = (BluetoothSarConfigParams) rule;
               if (!params.asList().equals(this.matchedConfig)) {
                  kkf logger = log;
                  ((kkm) ((kkm) logger.e()).j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 96, "BluetoothSarController.java")).s("Found matched config:");
                  // The log shows HR caps only when all four are set, the same test that picks the
                  // array layout below.
                  if (!isFullyPopulated(params)) {
                     ((kkm) ((kkm) logger.e()).j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 98, "BluetoothSarController.java")).L("[Single Chain 0] Power Cap: (%d %d %d)", params.bluetoothBDRPowerSC0, params.bluetoothEDRPowerSC0, params.bluetoothBLEPowerSC0);
                     ((kkm) ((kkm) logger.e()).j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 103, "BluetoothSarController.java")).L("[Single Chain 1] Power Cap: (%d %d %d)", params.bluetoothBDRPowerSC1, params.bluetoothEDRPowerSC1, params.bluetoothBLEPowerSC1);
                     ((kkm) ((kkm) logger.e()).j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 108, "BluetoothSarController.java")).O("[Dual Chain] Power Cap: (%d %d %d) (%d %d %d)", params.bluetoothBDRPowerDC0, params.bluetoothEDRPowerDC0, params.bluetoothBLEPowerDC0, params.bluetoothBDRPowerDC1, params.bluetoothEDRPowerDC1, params.bluetoothBLEPowerDC1);
                  } else {
                     ((kkm) ((kkm) logger.e()).j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 117, "BluetoothSarController.java")).M("[Single Chain 0] Power Cap: (%d %d %d %d)", params.bluetoothBDRPowerSC0, params.bluetoothEDRPowerSC0, params.bluetoothBLEPowerSC0, params.bluetoothHRPowerSC0);
                     ((kkm) ((kkm) logger.e()).j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 123, "BluetoothSarController.java")).M("[Single Chain 1] Power Cap: (%d %d %d %d)", params.bluetoothBDRPowerSC1, params.bluetoothEDRPowerSC1, params.bluetoothBLEPowerSC1, params.bluetoothHRPowerSC1);
                     ((kkm) ((kkm) logger.e()).j("com/google/android/apps/scone/coex/sar/BluetoothSarController", "logPowerCap", 129, "BluetoothSarController.java")).Q("[Dual Chain] Power Cap: (%d %d %d %d) (%d %d %d %d)", params.bluetoothBDRPowerDC0, params.bluetoothEDRPowerDC0, params.bluetoothBLEPowerDC0, params.bluetoothHRPowerDC0, params.bluetoothBDRPowerDC1, params.bluetoothEDRPowerDC1, params.bluetoothBLEPowerDC1, params.bluetoothHRPowerDC1);
                  }

                  // With every HR cap set, each single chain sends four values (BDR, EDR, BLE, HR)
                  // and the dual chain eight, chain 0 then chain 1; otherwise HR is left out,
                  // giving three and six.
                  if (isFullyPopulated(params)) {
                     byte[] singleChain0 = kox.S(new ArrayList<>(ImmutableList.of(Integer.valueOf(params.bluetoothBDRPowerSC0), Integer.valueOf(params.bluetoothEDRPowerSC0),
                           Integer.valueOf(params.bluetoothBLEPowerSC0), Integer.valueOf(params.bluetoothHRPowerSC0))));
                     byte[] singleChain1 = kox.S(new ArrayList<>(ImmutableList.of(Integer.valueOf(params.bluetoothBDRPowerSC1), Integer.valueOf(params.bluetoothEDRPowerSC1),
                           Integer.valueOf(params.bluetoothBLEPowerSC1), Integer.valueOf(params.bluetoothHRPowerSC1))));
                     byte[] dualChain = kox.S(new ArrayList<>(ImmutableList.of(Integer.valueOf(params.bluetoothBDRPowerDC0), Integer.valueOf(params.bluetoothEDRPowerDC0),
                           Integer.valueOf(params.bluetoothBLEPowerDC0), Integer.valueOf(params.bluetoothHRPowerDC0), Integer.valueOf(params.bluetoothBDRPowerDC1),
                           Integer.valueOf(params.bluetoothEDRPowerDC1), Integer.valueOf(params.bluetoothBLEPowerDC1), Integer.valueOf(params.bluetoothHRPowerDC1))));
                     // matchedConfig advances only on a 0 return; after a failure it keeps its old
                     // value, so this rule still differs from it and is sent again on the next
                     // event.
                     this.matchedConfig = this.sarChecker.setBluetoothTxPowerCap(singleChain0, singleChain1, dualChain) == 0 ? params.asList() : this.matchedConfig;
                  } else {
                     byte[] singleChain0 = kox.S(new ArrayList<>(ImmutableList.of(Integer.valueOf(params.bluetoothBDRPowerSC0), Integer.valueOf(params.bluetoothEDRPowerSC0),
                           Integer.valueOf(params.bluetoothBLEPowerSC0))));
                     byte[] singleChain1 = kox.S(new ArrayList<>(ImmutableList.of(Integer.valueOf(params.bluetoothBDRPowerSC1), Integer.valueOf(params.bluetoothEDRPowerSC1),
                           Integer.valueOf(params.bluetoothBLEPowerSC1))));
                     byte[] dualChain = kox.S(new ArrayList<>(ImmutableList.of(Integer.valueOf(params.bluetoothBDRPowerDC0), Integer.valueOf(params.bluetoothEDRPowerDC0),
                           Integer.valueOf(params.bluetoothBLEPowerDC0), Integer.valueOf(params.bluetoothBDRPowerDC1), Integer.valueOf(params.bluetoothEDRPowerDC1),
                           Integer.valueOf(params.bluetoothBLEPowerDC1))));
                     this.matchedConfig = this.sarChecker.setBluetoothTxPowerCap(singleChain0, singleChain1, dualChain) == 0 ? params.asList() : this.matchedConfig;
                  }
               }
               // Stops at the first matching rule even when its caps were already sent, so later
               // rules are never considered.
               break;
            }
         }
      }
   }

   @Override
   public final void release() {
   }

   /**
    * Builds bluetooth_power_limits[_oemKey][_variant].csv, skipping each empty part; e.g. ("",
    * "EU") gives bluetooth_power_limits_EU.csv. The vendor path is returned without an existence
    * check; callers make that check.
    */
   final String resolveConfigPath(String oemKey, String variant) {
      StringBuilder nameBuilder = new StringBuilder("bluetooth_power_limits");
      if (!TextUtils.isEmpty(oemKey)) {
         nameBuilder.append("_");
         nameBuilder.append(oemKey);
      }

      if (!TextUtils.isEmpty(variant)) {
         nameBuilder.append("_");
         nameBuilder.append(variant);
      }

      String fileName = nameBuilder.append(".csv").toString();
      Context context = this.context;
      String protectedPath;
      if (context != null) {
         // Device protected storage is readable before the user first unlocks the device.
         protectedPath = Path.of(context.createDeviceProtectedStorageContext().getFilesDir().getPath(), fileName).toString();
      } else {
         protectedPath = null;
      }

      // A file in device protected storage takes precedence over the vendor one.
      if (protectedPath != null && this.configStore.hasFile(protectedPath)) {
         return protectedPath;
      } else {
         return Path.of("/vendor/etc/", fileName).toString();
      }
   }
}
