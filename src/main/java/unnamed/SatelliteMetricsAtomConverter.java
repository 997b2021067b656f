/*
 * Maps satellite modem metrics into an atom message and offers two helpers for preparing values.
 * toFloat narrows a double to float and saturates at the float range instead of overflowing to
 * infinity. valuesForKeys turns a sparse map into a dense list ordered by a caller-given key list,
 * filling gaps with a default and logging a warning for any map key outside that list.
 * copyModemMetrics walks the presence bits of a ModemMetrics2 and, for each set bit, writes the
 * matching value into the TbmConfig held by a MessageBuilder and sets that field's presence bit.
 * The only shared state is the static logger and the builder's message, which each block makes
 * mutable before writing.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

/**
 * Final class with only static members; callers use it as a set of stateless conversion functions,
 * and the one shared object is the logger.
 */
public final class SatelliteMetricsAtomConverter {
  /**
   * Shared by every call of valuesForKeys; the warning there attaches an explicit source location
   * rather than relying on stack inspection.
   */
  public static final Logger6 logger =
      Logger6.forClassName("com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter");

  /**
   * Fixed, ordered code lists. pointingStateKeys is contained in signalStrengthKeys, and both are contained in
   * messageKeys.
   */
  public static final ImmutableList<Integer> messageKeys = ImmutableList.of(0, 1, 2, 3, 4, 5, 6, 7);

  /**
   * Starts at 1 rather than 0, so it is the only list here that leaves out code 0.
   */
  public static final ImmutableList<Integer> pointingStateKeys = ImmutableList.of(1, 2, 3);
  /**
   * These lists are immutable, so they can be handed to valuesForKeys as the ordered key list
   * without a defensive copy.
   */
  public static final ImmutableList<Integer> signalStrengthKeys = ImmutableList.of(0, 1, 2, 3, 4);



  /**
   * Doubles at or beyond ±Float.MAX_VALUE saturate, so 1e39 becomes Float.MAX_VALUE and negative
   * infinity becomes -Float.MAX_VALUE, where a plain cast would give infinity. NaN fails both
   * comparisons and reaches the cast, which yields NaN.
   */
  public static float toFloat(double d) {
    // Uses >= rather than >, so a value exactly equal to the widened Float.MAX_VALUE also takes
    // this branch; the result is the same either way.
    if (d >= (double) Float.MAX_VALUE) {
      return Float.MAX_VALUE;
    } else if (d <= -(double) Float.MAX_VALUE) {
      return -Float.MAX_VALUE;
    } else {
      // Values inside the range lose precision in the cast but keep their sign and rough size, so
      // 0.1 becomes the nearest float, about 0.100000001.
      return (float) d;
    }
  }

  /** Looks up each expected key in the map, logging map keys that are not expected. */
  public static ImmutableList valuesForKeys(
      Map students,
      List studentTypes,
      Object educationLevels,
    String definitions) {
    // An empty map returns an empty list rather than one default per expected key, so callers can
    // see a result whose size differs from studentTypes.size(). No warning is logged in this case.
    if (students.isEmpty()) {
      return ImmutableList.of();
    }

    // Copying into a set gives hash lookups for the difference below and collapses duplicate
    // expected keys. The list itself, duplicates and all, still drives the output order.
    ImmutableSet expectedKeys = ImmutableSet.copyOf(studentTypes);
    // Sets.difference returns a live view, computed when it is read by isEmpty and again when it
    // is formatted into the log message. The map must therefore not change between those reads.
    Set unexpectedKeys = Sets.difference(students.keySet(), expectedKeys);
    // Extra keys only produce a warning; their values are dropped from the result rather than
    // rejected.
    if (!unexpectedKeys.isEmpty()) {
      // Logs at warning level with `definitions` as the label, so the message names which
      // collection held the stray keys, for example "Unexpected item(s) in X: [9]".
      logger
          .atWarning()
          .withSourceLocation(
              "com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter",
              "checkAndLogUnexpectedKeys",
              704,
              "SatelliteMetricsAtomConverter.java")
          .log("Unexpected item(s) in %s: %s", definitions, unexpectedKeys);
    }

    // Produces one element per entry of studentTypes, in that order, with educationLevels for keys
    // absent from the map. For example, map {1:"a", 9:"b"}, keys [0, 1, 2] and default "x" log [9]
    // and return ["x", "a", "x"]. ImmutableList rejects null elements, so a null default used for
    // a missing key, or a key mapped to null, makes the collect step throw NullPointerException.
    return (ImmutableList) studentTypes.stream()
        .map(kType -> students.getOrDefault(kType, educationLevels))
        .collect(ImmutableList.toImmutableList());
  }

  /** Copies every field that is set on the metrics into the atom being built. */
  public static void copyModemMetrics(ModemMetrics2 from, MessageBuilder to) {
    // Each block tests one presence bit of the source and copies only that field. Fields whose bit
    // is clear are left as they already are in the target, so copying a sparse metrics object over
    // a filled builder keeps the older values.
    if ((from.presence1 & 1) != 0) {
      int metric1 = from.metric1;
      // The mutability check sits in every block rather than once at the top, so whichever subset
      // of bits is set, ensureMutable runs before the first write into the message.
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      // The message is read again after ensureMutable rather than before, so the cast and the
      // writes use whatever message the builder holds once that call returns.
      TbmConfig instance1 = (TbmConfig) to.message;
      TbmConfig defaultInstance1 = TbmConfig.DEFAULT_INSTANCE;
      // The target presence bit is set together with the value. Bits 0 through 31 of the source's
      // presence1 map to the same bit positions in the target's presence1, so 1 becomes 1 and 2
      // becomes 2.
      instance1.presence1 |= 1;
      instance1.slotLf = metric1;
    }
    if ((from.presence1 & 2) != 0) {
      int metric2 = from.metric2;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance3 = (TbmConfig) to.message;
      TbmConfig defaultInstance3 = TbmConfig.DEFAULT_INSTANCE;
      instance3.presence1 |= 2;
      instance3.slotLg = metric2;
    }
    if ((from.presence1 & 4) != 0) {
      int metric3 = from.metric3;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance5 = (TbmConfig) to.message;
      TbmConfig defaultInstance5 = TbmConfig.DEFAULT_INSTANCE;
      instance5.presence1 |= 4;
      instance5.slotLh = metric3;
    }
    if ((from.presence1 & 8) != 0) {
      int metric4 = from.metric4;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance7 = (TbmConfig) to.message;
      TbmConfig defaultInstance7 = TbmConfig.DEFAULT_INSTANCE;
      instance7.presence1 |= 8;
      instance7.slotLi = metric4;
    }
    if ((from.presence1 & 16) != 0) {
      int metric5 = from.metric5;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance9 = (TbmConfig) to.message;
      TbmConfig defaultInstance9 = TbmConfig.DEFAULT_INSTANCE;
      instance9.presence1 |= 16;
      instance9.slotLj = metric5;
    }
    if ((from.presence1 & 32) != 0) {
      int metric6 = from.metric6;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance11 = (TbmConfig) to.message;
      TbmConfig defaultInstance11 = TbmConfig.DEFAULT_INSTANCE;
      instance11.presence1 |= 32;
      instance11.slotLk = metric6;
    }
    if ((from.presence1 & 64) != 0) {
      int metric7 = from.metric7;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance13 = (TbmConfig) to.message;
      TbmConfig defaultInstance13 = TbmConfig.DEFAULT_INSTANCE;
      instance13.presence1 |= 64;
      instance13.slotLl = metric7;
    }
    if ((from.presence1 & 128) != 0) {
      int metric8 = from.metric8;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance15 = (TbmConfig) to.message;
      TbmConfig defaultInstance15 = TbmConfig.DEFAULT_INSTANCE;
      instance15.presence1 |= 128;
      instance15.slotLm = metric8;
    }
    if ((from.presence1 & 256) != 0) {
      // forNumber gives null for a stored code with no matching constant, and the ternary below
      // then substitutes MODEM_STATE_OOS. An unknown state is therefore reported as that state
      // rather than dropped or left unset.
      ModemStateInput state = ModemStateInput.forNumber(from.modemState);

      // The converter maps the input enum to the output enum, and only its numeric code is stored,
      // so the target field holds the converted code, not the raw source number.
      ModemState3 modemState5 = (ModemState3) SatelliteConverters.modemStateConverter.apply(
          state == null ? ModemStateInput.MODEM_STATE_OOS : state);
      int num = modemState5.code;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance16 = (TbmConfig) to.message;
      TbmConfig defaultInstance16 = TbmConfig.DEFAULT_INSTANCE;
      // Here the value is written before the presence bit, unlike the other blocks. Both writes
      // complete before the method returns, so the end state is the same.
      instance16.slotLn = num;
      instance16.presence1 |= 256;
    }
    if ((from.presence1 & 512) != 0) {
      int metric9 = from.counter13;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance17 = (TbmConfig) to.message;
      TbmConfig defaultInstance17 = TbmConfig.DEFAULT_INSTANCE;
      instance17.presence1 |= 512;
      instance17.slotLo = metric9;
    }
    // From bit 9 onward the source fields carry counter names while the target slots continue in
    // letter order; the pairing is fixed only by these blocks.
    if ((from.presence1 & 1024) != 0) {
      int metric10 = from.counter14;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance19 = (TbmConfig) to.message;
      TbmConfig defaultInstance19 = TbmConfig.DEFAULT_INSTANCE;
      instance19.presence1 |= 1024;
      instance19.slotLp = metric10;
    }
    if ((from.presence1 & 2048) != 0) {
      int metric11 = from.counter15;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance21 = (TbmConfig) to.message;
      TbmConfig defaultInstance21 = TbmConfig.DEFAULT_INSTANCE;
      instance21.presence1 |= 2048;
      instance21.slotLq = metric11;
    }
    if ((from.presence1 & 4096) != 0) {
      int metric12 = from.counter16;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance23 = (TbmConfig) to.message;
      TbmConfig defaultInstance23 = TbmConfig.DEFAULT_INSTANCE;
      instance23.presence1 |= 4096;
      instance23.slotLr = metric12;
    }
    if ((from.presence1 & 8192) != 0) {
      int metric13 = from.counter17;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance25 = (TbmConfig) to.message;
      TbmConfig defaultInstance25 = TbmConfig.DEFAULT_INSTANCE;
      instance25.presence1 |= 8192;
      instance25.slotLs = metric13;
    }
    if ((from.presence1 & 16384) != 0) {
      int metric14 = from.counter18;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance27 = (TbmConfig) to.message;
      TbmConfig defaultInstance27 = TbmConfig.DEFAULT_INSTANCE;
      instance27.presence1 |= 16384;
      instance27.slotLt = metric14;
    }
    if ((from.presence1 & 32768) != 0) {
      int metric15 = from.counter19;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance29 = (TbmConfig) to.message;
      TbmConfig defaultInstance29 = TbmConfig.DEFAULT_INSTANCE;
      instance29.presence1 |= 32768;
      instance29.slotLu = metric15;
    }
    if ((from.presence1 & 65536) != 0) {
      int metric16 = from.counter20;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance31 = (TbmConfig) to.message;
      TbmConfig defaultInstance31 = TbmConfig.DEFAULT_INSTANCE;
      instance31.presence1 |= 65536;
      instance31.slotLv = metric16;
    }
    if ((from.presence1 & 131072) != 0) {
      int metric17 = from.counter21;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance33 = (TbmConfig) to.message;
      TbmConfig defaultInstance33 = TbmConfig.DEFAULT_INSTANCE;
      instance33.presence1 |= 131072;
      instance33.slotLw = metric17;
    }
    if ((from.presence1 & 262144) != 0) {
      int metric18 = from.counter22;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance35 = (TbmConfig) to.message;
      TbmConfig defaultInstance35 = TbmConfig.DEFAULT_INSTANCE;
      instance35.presence1 |= 262144;
      instance35.slotLx = metric18;
    }
    if ((from.presence1 & 524288) != 0) {
      int metric19 = from.counter23;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance37 = (TbmConfig) to.message;
      TbmConfig defaultInstance37 = TbmConfig.DEFAULT_INSTANCE;
      instance37.presence1 |= 524288;
      instance37.slotLy = metric19;
    }
    if ((from.presence1 & 1048576) != 0) {
      int metric20 = from.counter24;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance39 = (TbmConfig) to.message;
      TbmConfig defaultInstance39 = TbmConfig.DEFAULT_INSTANCE;
      instance39.presence1 |= 1048576;
      instance39.slotLz = metric20;
    }
    if ((from.presence1 & 2097152) != 0) {
      int metric21 = from.counter25;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance41 = (TbmConfig) to.message;
      TbmConfig defaultInstance41 = TbmConfig.DEFAULT_INSTANCE;
      instance41.presence1 |= 2097152;
      instance41.slotA = metric21;
    }
    if ((from.presence1 & 4194304) != 0) {
      int metric22 = from.counter26;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance43 = (TbmConfig) to.message;
      TbmConfig defaultInstance43 = TbmConfig.DEFAULT_INSTANCE;
      instance43.presence1 |= 4194304;
      instance43.slotB = metric22;
    }
    if ((from.presence1 & 8388608) != 0) {
      int metric23 = from.counter27;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance45 = (TbmConfig) to.message;
      TbmConfig defaultInstance45 = TbmConfig.DEFAULT_INSTANCE;
      instance45.presence1 |= 8388608;
      instance45.slotC = metric23;
    }
    if ((from.presence1 & 16777216) != 0) {
      // Bits 24 through 26 copy the failure, request and success counts into separate slots, with
      // no check that the counts are consistent with each other.
      int metric24 = from.failureCount;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance47 = (TbmConfig) to.message;
      TbmConfig defaultInstance47 = TbmConfig.DEFAULT_INSTANCE;
      instance47.presence1 |= 16777216;
      instance47.slotD = metric24;
    }
    if ((from.presence1 & 33554432) != 0) {
      int metric25 = from.requestCount;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance49 = (TbmConfig) to.message;
      TbmConfig defaultInstance49 = TbmConfig.DEFAULT_INSTANCE;
      instance49.presence1 |= 33554432;
      instance49.slotE = metric25;
    }
    if ((from.presence1 & 67108864) != 0) {
      int metric26 = from.successCount;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance51 = (TbmConfig) to.message;
      TbmConfig defaultInstance51 = TbmConfig.DEFAULT_INSTANCE;
      instance51.presence1 |= 67108864;
      instance51.slotF = metric26;
    }
    if ((from.presence1 & 134217728) != 0) {
      int metric27 = from.thirdStat;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance53 = (TbmConfig) to.message;
      TbmConfig defaultInstance53 = TbmConfig.DEFAULT_INSTANCE;
      instance53.presence1 |= 134217728;
      instance53.slotG = metric27;
    }
    if ((from.presence1 & 268435456) != 0) {
      int metric28 = from.secondStat;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance55 = (TbmConfig) to.message;
      TbmConfig defaultInstance55 = TbmConfig.DEFAULT_INSTANCE;
      instance55.presence1 |= 268435456;
      instance55.slotH = metric28;
    }
    if ((from.presence1 & 536870912) != 0) {
      int metric29 = from.firstStat;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance57 = (TbmConfig) to.message;
      TbmConfig defaultInstance57 = TbmConfig.DEFAULT_INSTANCE;
      instance57.presence1 |= 536870912;
      instance57.slotI = metric29;
    }
    if ((from.presence1 & 1073741824) != 0) {
      int metric30 = from.fifthStat;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance59 = (TbmConfig) to.message;
      TbmConfig defaultInstance59 = TbmConfig.DEFAULT_INSTANCE;
      instance59.presence1 |= 1073741824;
      instance59.slotJ = metric30;
    }
    // The literal -2147483648 is bit 31, the sign bit, which the int mask needs because 2147483648
    // does not fit in an int. It matches the Integer.MIN_VALUE written to the target below.
    if ((from.presence1 & -2147483648) != 0) {
      int metric31 = from.counter35;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance61 = (TbmConfig) to.message;
      TbmConfig defaultInstance61 = TbmConfig.DEFAULT_INSTANCE;
      instance61.presence1 |= Integer.MIN_VALUE;
      instance61.slotK = metric31;
    }
    // Presence bits 0 through 14 of presence2 go to the same positions in the target's bitField2,
    // so 4 maps to 4. This holds only up to 16384.
    if ((from.presence2 & 1) != 0) {
      int metric32 = from.counter36;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance63 = (TbmConfig) to.message;
      TbmConfig defaultInstance63 = TbmConfig.DEFAULT_INSTANCE;
      instance63.bitField2 |= 1;
      instance63.slotL = metric32;
    }
    if ((from.presence2 & 2) != 0) {
      int metric33 = from.counter37;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance65 = (TbmConfig) to.message;
      TbmConfig defaultInstance65 = TbmConfig.DEFAULT_INSTANCE;
      instance65.bitField2 |= 2;
      instance65.slotM = metric33;
    }
    if ((from.presence2 & 4) != 0) {
      int metric34 = from.counter38;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance67 = (TbmConfig) to.message;
      TbmConfig defaultInstance67 = TbmConfig.DEFAULT_INSTANCE;
      instance67.bitField2 |= 4;
      instance67.slotN = metric34;
    }
    if ((from.presence2 & 8) != 0) {
      int metric35 = from.counter39;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance69 = (TbmConfig) to.message;
      TbmConfig defaultInstance69 = TbmConfig.DEFAULT_INSTANCE;
      instance69.bitField2 |= 8;
      instance69.slotO = metric35;
    }
    if ((from.presence2 & 16) != 0) {
      int metric36 = from.counter40;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance71 = (TbmConfig) to.message;
      TbmConfig defaultInstance71 = TbmConfig.DEFAULT_INSTANCE;
      instance71.bitField2 |= 16;
      instance71.slotP = metric36;
    }
    if ((from.presence2 & 32) != 0) {
      int metric37 = from.counter41;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance73 = (TbmConfig) to.message;
      TbmConfig defaultInstance73 = TbmConfig.DEFAULT_INSTANCE;
      instance73.bitField2 |= 32;
      instance73.slotQ = metric37;
    }
    if ((from.presence2 & 64) != 0) {
      int metric38 = from.counter42;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance75 = (TbmConfig) to.message;
      TbmConfig defaultInstance75 = TbmConfig.DEFAULT_INSTANCE;
      instance75.bitField2 |= 64;
      instance75.slotR = metric38;
    }
    if ((from.presence2 & 128) != 0) {
      int metric39 = from.counter43;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance77 = (TbmConfig) to.message;
      TbmConfig defaultInstance77 = TbmConfig.DEFAULT_INSTANCE;
      instance77.bitField2 |= 128;
      instance77.slotS = metric39;
    }
    if ((from.presence2 & 256) != 0) {
      int metric40 = from.counter44;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance79 = (TbmConfig) to.message;
      TbmConfig defaultInstance79 = TbmConfig.DEFAULT_INSTANCE;
      instance79.bitField2 |= 256;
      instance79.slotT = metric40;
    }
    if ((from.presence2 & 512) != 0) {
      int metric41 = from.counter45;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance81 = (TbmConfig) to.message;
      TbmConfig defaultInstance81 = TbmConfig.DEFAULT_INSTANCE;
      instance81.bitField2 |= 512;
      instance81.slotU = metric41;
    }
    if ((from.presence2 & 1024) != 0) {
      int metric42 = from.counter46;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance83 = (TbmConfig) to.message;
      TbmConfig defaultInstance83 = TbmConfig.DEFAULT_INSTANCE;
      instance83.bitField2 |= 1024;
      instance83.slotV = metric42;
    }
    // Bit 11 carries a stat-named field in the middle of the counter run and lands in bitField2
    // bit 11 like its neighbours.
    if ((from.presence2 & 2048) != 0) {
      int metric43 = from.fourthStat;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance85 = (TbmConfig) to.message;
      TbmConfig defaultInstance85 = TbmConfig.DEFAULT_INSTANCE;
      instance85.bitField2 |= 2048;
      instance85.slotW = metric43;
    }
    if ((from.presence2 & 4096) != 0) {
      int metric44 = from.counter48;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance87 = (TbmConfig) to.message;
      TbmConfig defaultInstance87 = TbmConfig.DEFAULT_INSTANCE;
      instance87.bitField2 |= 4096;
      instance87.slotX = metric44;
    }
    if ((from.presence2 & 8192) != 0) {
      int metric45 = from.counter49;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance89 = (TbmConfig) to.message;
      TbmConfig defaultInstance89 = TbmConfig.DEFAULT_INSTANCE;
      instance89.bitField2 |= 8192;
      instance89.slotY = metric45;
    }
    if ((from.presence2 & 16384) != 0) {
      int metric46 = from.counter50;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance91 = (TbmConfig) to.message;
      TbmConfig defaultInstance91 = TbmConfig.DEFAULT_INSTANCE;
      instance91.bitField2 |= 16384;
      instance91.slotZ = metric46;
    }
    // From presence2 bit 15 onward the target is presence3, and each position drops by two: 32768
    // (bit 15) maps to 8192 (bit 13), and 65536 (bit 16) maps to 16384 (bit 14). Bits 0 through 12
    // of the target's presence3 are not touched by this method.
    if ((from.presence2 & 32768) != 0) {
      int metric47 = from.sixthStat;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance93 = (TbmConfig) to.message;
      TbmConfig defaultInstance93 = TbmConfig.DEFAULT_INSTANCE;
      instance93.presence3 |= 8192;
      instance93.slotAk = metric47;
    }
    if ((from.presence2 & 65536) != 0) {
      int metric48 = from.seventhStat;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance95 = (TbmConfig) to.message;
      TbmConfig defaultInstance95 = TbmConfig.DEFAULT_INSTANCE;
      instance95.presence3 |= 16384;
      instance95.slotAl = metric48;
    }
    if ((from.presence2 & 131072) != 0) {
      int metric49 = from.eighthStat;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance97 = (TbmConfig) to.message;
      TbmConfig defaultInstance97 = TbmConfig.DEFAULT_INSTANCE;
      instance97.presence3 |= 32768;
      instance97.slotAm = metric49;
    }
    // Bit 18 maps to presence3 bit 16, so 262144 becomes 65536, keeping the shift of two.
    if ((from.presence2 & 262144) != 0) {
      int metric50 = from.rlcWaitingAckPduNum;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance99 = (TbmConfig) to.message;
      TbmConfig defaultInstance99 = TbmConfig.DEFAULT_INSTANCE;
      instance99.presence3 |= 65536;
      instance99.slotAn = metric50;
    }
    if ((from.presence2 & 524288) != 0) {
      int metric51 = from.ninthStat;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance101 = (TbmConfig) to.message;
      TbmConfig defaultInstance101 = TbmConfig.DEFAULT_INSTANCE;
      instance101.presence3 |= 131072;
      instance101.slotAo = metric51;
    }
    if ((from.presence2 & 1048576) != 0) {
      int metric52 = from.eleventhStat;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance103 = (TbmConfig) to.message;
      TbmConfig defaultInstance103 = TbmConfig.DEFAULT_INSTANCE;
      instance103.presence3 |= 262144;
      instance103.slotAp = metric52;
    }
    // Bits 21 and 22 copy the receive and transmit antenna ids into adjacent slots, at presence3
    // bits 19 and 20.
    if ((from.presence2 & 2097152) != 0) {
      int metric53 = from.rxAntennaId;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance105 = (TbmConfig) to.message;
      TbmConfig defaultInstance105 = TbmConfig.DEFAULT_INSTANCE;
      instance105.presence3 |= 524288;
      instance105.slotAq = metric53;
    }
    if ((from.presence2 & 4194304) != 0) {
      int metric54 = from.txAntennaId;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance107 = (TbmConfig) to.message;
      TbmConfig defaultInstance107 = TbmConfig.DEFAULT_INSTANCE;
      instance107.presence3 |= 1048576;
      instance107.slotAr = metric54;
    }
    // Bit 23 maps to presence3 bit 21, so 8388608 becomes 2097152. The timing offset is copied as
    // a raw int with no range check, so negative values pass through.
    if ((from.presence2 & 8388608) != 0) {
      int metric55 = from.timingOffset;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance109 = (TbmConfig) to.message;
      TbmConfig defaultInstance109 = TbmConfig.DEFAULT_INSTANCE;
      instance109.presence3 |= 2097152;
      instance109.slotAs = metric55;
    }
    if ((from.presence2 & 16777216) != 0) {
      int metric56 = from.twelfthStat;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance111 = (TbmConfig) to.message;
      TbmConfig defaultInstance111 = TbmConfig.DEFAULT_INSTANCE;
      instance111.presence3 |= 4194304;
      instance111.slotAt = metric56;
    }
    if ((from.presence2 & 33554432) != 0) {
      int metric57 = from.highRarTaCnt;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance113 = (TbmConfig) to.message;
      TbmConfig defaultInstance113 = TbmConfig.DEFAULT_INSTANCE;
      instance113.presence3 |= 8388608;
      instance113.slotAu = metric57;
    }
    // Bits 26 and 27 map to presence3 bits 24 and 25; the levels are copied unchanged and not
    // scaled.
    if ((from.presence2 & 67108864) != 0) {
      int metric58 = from.tdPowerLevel;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance115 = (TbmConfig) to.message;
      TbmConfig defaultInstance115 = TbmConfig.DEFAULT_INSTANCE;
      instance115.presence3 |= 16777216;
      instance115.slotAv = metric58;
    }
    if ((from.presence2 & 134217728) != 0) {
      int metric59 = from.dcQLevel;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance117 = (TbmConfig) to.message;
      TbmConfig defaultInstance117 = TbmConfig.DEFAULT_INSTANCE;
      instance117.presence3 |= 33554432;
      instance117.slotAw = metric59;
    }
    if ((from.presence2 & 268435456) != 0) {
      int metric60 = from.thirteenthStat;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance119 = (TbmConfig) to.message;
      TbmConfig defaultInstance119 = TbmConfig.DEFAULT_INSTANCE;
      instance119.presence3 |= 67108864;
      instance119.slotAx = metric60;
    }
    if ((from.presence2 & 536870912) != 0) {
      int metric61 = from.counter65;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance121 = (TbmConfig) to.message;
      TbmConfig defaultInstance121 = TbmConfig.DEFAULT_INSTANCE;
      instance121.presence3 |= 134217728;
      instance121.slotAy = metric61;
    }
    // Source bit 31 of presence2 maps to presence3 bit 28, so 268435456 is set here rather than a
    // position two below 31 as in the earlier run.
    if ((from.presence2 & -2147483648) != 0) {
      int metric62 = from.retryCount;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance123 = (TbmConfig) to.message;
      TbmConfig defaultInstance123 = TbmConfig.DEFAULT_INSTANCE;
      instance123.presence3 |= 268435456;
      instance123.slotAz = metric62;
    }
    // The first three bits of the source's presence3 fill the top of the target's presence3: 1
    // maps to bit 29, 2 to bit 30 and 4 to bit 31.
    if ((from.presence3 & 1) != 0) {
      int metric63 = from.tenthStat;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance125 = (TbmConfig) to.message;
      TbmConfig defaultInstance125 = TbmConfig.DEFAULT_INSTANCE;
      instance125.presence3 |= 536870912;
      instance125.slotBa = metric63;
    }
    if ((from.presence3 & 2) != 0) {
      int metric64 = from.pagingDuration;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance127 = (TbmConfig) to.message;
      TbmConfig defaultInstance127 = TbmConfig.DEFAULT_INSTANCE;
      instance127.presence3 |= 1073741824;
      instance127.slotBb = metric64;
    }
    if ((from.presence3 & 4) != 0) {
      int metric65 = from.counter70;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance129 = (TbmConfig) to.message;
      TbmConfig defaultInstance129 = TbmConfig.DEFAULT_INSTANCE;
      // Integer.MIN_VALUE is bit 31, the last free position of the target's presence3; the
      // following fields therefore use presence4.
      instance129.presence3 |= Integer.MIN_VALUE;
      instance129.slotBc = metric65;
    }
    // Source presence3 bits 3 through 6 move down three places into presence4 bits 0 through 3, so
    // 8 becomes 1 and 64 becomes 8.
    if ((from.presence3 & 8) != 0) {
      int metric66 = from.counter71;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance131 = (TbmConfig) to.message;
      TbmConfig defaultInstance131 = TbmConfig.DEFAULT_INSTANCE;
      instance131.presence4 |= 1;
      instance131.slotBd = metric66;
    }
    if ((from.presence3 & 16) != 0) {
      int metric67 = from.counter72;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance133 = (TbmConfig) to.message;
      TbmConfig defaultInstance133 = TbmConfig.DEFAULT_INSTANCE;
      instance133.presence4 |= 2;
      instance133.slotBe = metric67;
    }
    if ((from.presence3 & 32) != 0) {
      int metric68 = from.counter73;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance135 = (TbmConfig) to.message;
      TbmConfig defaultInstance135 = TbmConfig.DEFAULT_INSTANCE;
      instance135.presence4 |= 4;
      instance135.slotBf = metric68;
    }
    // This is the last block, so presence3 bits above 64 are not read by this method and presence4
    // bits above 8 are never set here.
    if ((from.presence3 & 64) != 0) {
      int metric69 = from.counter74;
      if (!to.message.isMutable()) {
        to.ensureMutable();
      }
      TbmConfig instance137 = (TbmConfig) to.message;
      TbmConfig defaultInstance137 = TbmConfig.DEFAULT_INSTANCE;
      instance137.presence4 |= 8;
      instance137.slotBg = metric69;
    }
  }
}
