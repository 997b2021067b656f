/*
 * Reads a SAR configuration CSV. The first line gives the column names, and each later line
 * becomes one matcher through a SarRowFactory; the matchers are collected in file order into an
 * immutable list. An empty file, a read error or any IllegalArgumentException from a row discards
 * the whole file and returns null. It also holds byte helpers that combine 0/1 device states for
 * ThreadSarController.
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

final class SarConfigParser {

  // Device states are encoded as 1 (on) and 0 (off).
  static byte and(byte p0, byte p1) {
    return (byte) ((p0 == 1 && p1 == 1) ? 1 : 0);
  }

  static byte or(byte p0, byte p1) {
    return (byte) ((p0 == 1 || p1 == 1) ? 1 : 0);
  }

  /**
   * Unlike and and or, which count any value other than 1 as off, values other than 0 or 1 throw
   * here.
   */
  static byte not(byte p0) {
    switch (p0) {
        case 1 -> {
            return 0;
        }
        case 0 -> {
            return 1;
        }
    }
    throw new IllegalArgumentException("Device state must be ON or OFF");
  }

  static byte isAnyRadioActive(DeviceState2 p0) {
    // Mask 6 tests bits 1 and 2 of either band field; for example wifiBand 4 gives 1, while
    // wifiBand 1 with wifiApBand 0 gives 0.
    return (byte) (((p0.wifiBand & 6) != 0 || (p0.wifiApBand & 6) != 0) ? 1 : 0);
  }

  public static final hyo LOGGER = hyo.m("com/google/android/apps/scone/coex/sar/SarConfigHelper");


  SarConfigParser() {} 

  static ImmutableList loadSarConfig(String path, SarRowFactory factory) throws IOException {
    // An IOException from opening the file reaches the caller; try-with-resources closes the
    // reader once parsing ends.
    try (BufferedReader br = Files.newBufferedReader(Path.of(path), StandardCharsets.UTF_8)) {
      return parseSarConfig(br, factory);
    }
  }

  static ImmutableList parseSarConfig(BufferedReader br, SarRowFactory factory) {
    String line;
    try {
        ArrayList<SarConfigMatcher> configs = new ArrayList();

        line = br.readLine();
        if (line == null) {
            SarConfigParser.LOGGER.b().j("com/google/android/apps/scone/coex/sar/SarConfigHelper", "parseSarConfig", 50, "SarConfigHelper.java").r("Unable to get column info");
            return null;
        }

        List column_info = (List) DesugarArrays.stream(line.split(",", -1)).map(new IndexedMapper(6)).collect(Collectors.toList());

        for (line = br.readLine(); line != null; line = br.readLine()) {
            // Split with a limit of -1 so trailing empty fields are kept and "on,off," yields three
            // values.
            List fields = (List) DesugarArrays.stream(line.split(",", -1)).map(new IndexedMapper(6)).collect(Collectors.toList());

            // Each row is passed together with the header list, so factories pair values with
            // columns by index.
            SarConfigMatcher config = factory.buildParams(column_info, fields);
            configs.add(config);
        }
        return ImmutableList.copyOf(configs);
    } catch (IllegalArgumentException | IOException e) {
        SarConfigParser.LOGGER.h().j("com/google/android/apps/scone/coex/sar/SarConfigHelper", "parseSarConfig", 67, "SarConfigHelper.java").u("Failed to parse SarConfig: %s", e.getMessage());
    }
        return null;
  }

}
