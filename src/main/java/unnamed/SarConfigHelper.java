/*
 * Helpers for SAR rules: byte logic on device statuses, where 1 is on and 0 is off, and a band
 * test on Wi-Fi and hotspot band masks. It also parses CSV rule files into immutable rule lists
 * through a RuleFactory. loadSarConfig opens a file and hands the reader to parseSarConfig, which
 * returns null for any bad input.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;
import j$.util.DesugarArrays;
import java.util.stream.Collectors;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;

final class SarConfigHelper {
   public static final kko log = kko.m("com/google/android/apps/scone/coex/sar/SarConfigHelper");
   public static final kko logger = log;

   /**
    * Any value other than 1 counts as off here and in either, unlike invert, which throws.
    */
   static byte bothOn(byte first, byte second) {
      return first == 1 && second == 1 ? (byte)1 : 0;
   }

   static byte invert(byte state) {
      switch (state) {
         case 0:
            return 1;
         case 1:
            return 0;
         default:
            throw new IllegalArgumentException("Device state must be ON or OFF");
      }
   }

   static byte either(byte first, byte second) {
      return first != 1 && second != 1 ? (byte)0 : 1;
   }

   static byte hasHotspotFlag(DeviceStateEvent event) {
      byte result;
      // Mask 6 tests bits 1 and 2 (values 2 and 4): e.g. wifiBand 1 with wifiApBand 4 gives 1,
      // while both equal to 1 give 0.
      if ((event.wifiBand & 6) == 0) {
         if ((event.wifiApBand & 6) != 0) {
            result = 1;
         } else {
            result = 0;
         }
      } else {
         result = 1;
      }

      return result;
   }

   /** The same band test for the older DeviceState2 snapshot (SarConfigController). */
   static byte hasHotspotFlag(DeviceState2 state) {
      return (state.wifiBand & 6) != 0 || (state.wifiApBand & 6) != 0 ? (byte)1 : 0;
   }

   // The first line holds the column names, each further line one rule.
   static ImmutableList parseSarConfig(BufferedReader reader, RuleFactory factory) {
      try {
         List rules = new ArrayList<>();
         String header = reader.readLine();
         // Empty input has no header and yields null; a header with no rows yields an empty list,
         // which matches nothing.
         if (header == null) {
            ((kkm) ((kkm) log.b()).j("com/google/android/apps/scone/coex/sar/SarConfigHelper", "parseSarConfig", 53, "SarConfigHelper.java")).s("Unable to get column info");
            return null;
         }

         // Lines are split on plain commas with no quoting. A limit of -1 keeps trailing empty
         // fields, so a row ending in commas still lines up with the header.
         List columns = (List) DesugarArrays.stream(header.split(",", -1)).map(new IndexedMapper(6)).collect(Collectors.toList());
         for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            rules.add(factory.buildRule(columns, (List) DesugarArrays.stream(line.split(",", -1)).map(new IndexedMapper(6)).collect(Collectors.toList())));
         }

         return ImmutableList.copyOf(rules);
      } catch (IllegalArgumentException | IOException e) {
         ((kkm) ((kkm) log.h()).j("com/google/android/apps/scone/coex/sar/SarConfigHelper", "parseSarConfig", 70, "SarConfigHelper.java")).v("Failed to parse SarConfig: %s", e.getMessage());
         return null;
      }
   }

   /**
    * A failure to open the file, such as a missing file, propagates as IOException; read and parse
    * errors are caught inside parseSarConfig and give null.
    */
   static ImmutableList loadSarConfig(String path, RuleFactory factory) throws IOException {
      try (BufferedReader reader = Files.newBufferedReader(Path.of(path), StandardCharsets.UTF_8)) {
         return parseSarConfig(reader, factory);
      }
   }
}
