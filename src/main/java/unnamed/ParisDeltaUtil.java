/*
 * Works on Paris deltas, which are maps from a key to a Notice. Each Notice holds an old value in
 * title_, a new value in body_ and an action code in code_. The class picks actions from deltas
 * and records, merges several deltas or an override map into one, filters entries, and builds a
 * ParisDataUpdateKey with base64 text fields. isFinalAction splits actions into final ones, equal
 * to action 3 or 4, and all others; they are ranked with isGreaterThan starting from action 0.
 */
package unnamed;

import android.util.Base64;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

/** A utility class for managing Paris deltas. */
public final class ParisDeltaUtil {

  public static final Logger6 logger =
          kko.m(
              "com/google/android/apps/scone/modem/paris/data/utils/ModemConfigUtil");
  public static final ImmutableSet modelKey =
      ImmutableSet.of("/google/model", "OEM_GCONFIG_PARIS_MODEL");
  public static final ImmutableSet parisVersionKey =
      ImmutableSet.of("/google/paris_version", "OEM_GCONFIG_PARIS_VERSION");

  /** Returns the highest non-final action among the entries whose value changed. */
  public static ConfigActionBase getPostUpdateAction(Header parisDelta) {
    // Action 0 is the floor: with no changed entries, or with only final actions, it is returned
    // as is.
    ConfigActionBase action = new LegacyConfigActionValue(0);
    for (Map.Entry<String, Notice> entry :
        DesugarCollections.unmodifiableMap((Map<String, Notice>) parisDelta.entries).entrySet()) {
      String key = entry.getKey();
      Notice value = entry.getValue();
      // Entries whose old and new values match carry no change, so their action is skipped after
      // logging.
      if (value.title_.equals(value.body_)) {
        logger
                .c()
                .j(
                    "com/google/android/apps/scone/modem/paris/data/utils/ModemConfigUtil",
                    "getPostUpdateActionBasedOnParisDelta",
                    514,
                    "ModemConfigUtil.java")
                .v("Value unchanged for key %s", key);
        continue;
      }

      ConfigActionBase newAction =
          new LegacyConfigActionValue(value.code_);
      // A final code, 3 or 4, is never chosen here however high it ranks.
      if (!isFinalAction(newAction) && newAction.isGreaterThan(action)) {
        action = new LegacyConfigActionValue(value.code_);
      }
    }
    return action;
  }

  /** Builds a modem config object based on the given model and Paris delta. */
  public static ParisDataUpdateKey buildModemConfig(
          int subId, ModemVersion modemVersion, Header parisDelta) {
    // Each delta entry becomes one feature through ProtoDispatchFunction(12), collected into an
    // ImmutableList in the map's iteration order.
    ImmutableList modemProperties =
        (ImmutableList)
            Collection$_EL.stream(DesugarCollections.unmodifiableMap(parisDelta.entries).entrySet())
                .map(new ProtoDispatchFunction(12))
                .collect(kep.a);
    ConfigMatchBuilder builder = new ConfigMatchBuilder();
    // The carrier field gets the base64 of the whole modemVersion's toString, and the model field
    // the base64 of its model alone.
    builder.setMajor(subId);
    builder.setCarrier(encodeBase64(modemVersion.toString()));
    builder.setModel(encodeBase64(modemVersion.model));
    builder.addFeatures(modemProperties);
    return builder.build();
  }

  /** Builds a modem config object from only the changed entries of the delta. */
  public static ParisDataUpdateKey buildFilteredModemConfig(
      int subId, ModemVersion modemVersion, Header parisDelta) {
    // Filtering happens first, so entries the filter drops never reach the feature list.
    return buildModemConfig(subId, modemVersion, filterChangedEntries(parisDelta));
  }

  /**
   * Merges the given deltas by looking up the initial and final value for each key and keeps the
   * final value's action.
   */
  public static Header mergeDeltas(List<Header> deltaList) {
    // The three maps are filled in the same step for each key, so every key of initValues also has
    // a final value and an action.
    Map<String, String> initValues = new HashMap<>();
    Map<String, String> finalValues = new HashMap<>();
    Map<String, Integer> finalActions = new HashMap<>();
    for (Header delta : deltaList) {
      for (Map.Entry<String, Notice> entry :
          DesugarCollections.unmodifiableMap((Map<String, Notice>) delta.entries).entrySet()) {
        // putIfAbsent keeps the first delta's old value, while put lets the last delta's new value
        // and action win, so list order decides what survives. For k: a to b with action 1, then
        // k: b to c with action 2, the merge is k: a to c with action 2.
        initValues.putIfAbsent(entry.getKey(), entry.getValue().title_);
        finalValues.put(entry.getKey(), entry.getValue().body_);
        finalActions.put(entry.getKey(), entry.getValue().code_);
      }
    }
    log builder = Header.DEFAULT_INSTANCE.p();
    // Each key of initValues becomes one entry, built by ConfigBuilderFunction from the three
    // maps; an empty list gives an empty Header.
    builder.t(
        (Map)
            Collection$_EL.stream(initValues.keySet())
                .collect(
                    kep.a(
                        new ProtoDispatchFunction(13),
                        new ConfigBuilderFunction(initValues, finalValues, finalActions))));
    return (Header) builder.j();
  }

  public static Header filterChangedEntries(Header parisDelta) {
    log builder = Header.DEFAULT_INSTANCE.p();
    // Only entries accepted by ConditionPredicate(3) are copied into the new Header.
    builder.t(
        (Map)
            Collection$_EL.stream(DesugarCollections.unmodifiableMap(parisDelta.entries).entrySet())
                .filter(new ConditionPredicate(3))
                .collect(
                    kep.a(
                        new ProtoDispatchFunction(8),
                        new ProtoDispatchFunction(9))));
    return (Header) builder.j();
  }

  /** Returns the highest final action and the highest non-final action of the records. */
  public static ActionPair selectActionPair(ParisDataUpdateKey parisDataKey) {
    // Both maxima start at action 0, so a kind with no higher action in the records stays at 0.
    ConfigActionBase previousAction = new LegacyConfigActionValue(0);
    ConfigActionBase action = new LegacyConfigActionValue(0);
    for (ParisRecordKey key : (List<ParisRecordKey>) parisDataKey.configActions) {
      ConfigActionBase code = key.type;
      // A final code that does not beat previousAction falls to the else branch and is dropped
      // there, because that branch only takes non-final codes.
      if (isFinalAction(code) && code.isGreaterThan(previousAction)) {
        previousAction = code;
      } else if (!isFinalAction(code) && code.isGreaterThan(action)) {
        action = code;
      }
    }
    ActionPairBuilder builder = new ActionPairBuilder();
    builder.setLegacyAction(previousAction);
    builder.setFallbackAction(action);
    return builder.build();
  }

  public static ImmutableMap mergeOverrides(Map<String, Notice> primary, Map<String, Notice> overrides) {
    Map<String, Notice> mergedDelta = new HashMap<>();
    // Only keys of overrides are visited, so keys present only in primary are left out of the
    // result.
    for (Map.Entry<String, Notice> override : overrides.entrySet()) {
      if (primary.containsKey(override.getKey())) {
        String key = override.getKey();
        // The builder's instance is made mutable before each field write.
        log builder = Notice.DEFAULT_INSTANCE.p();
        // The merged Notice takes primary's new value as its old value, plus the override's new
        // value and code. For primary k: x to y and override k: y to z with action 2, the result
        // is k: y to z with action 2.
        String first = primary.get(override.getKey()).body_;
        if (!builder.b.G()) {
          builder.m();
        }
        Notice pair = (Notice) builder.b;
        // getClass() throws NullPointerException on a null value before the field is set.
        first.getClass();
        pair.title_ = first;
        String second = override.getValue().body_;
        if (!builder.b.G()) {
          builder.m();
        }
        Notice pair1 = (Notice) builder.b;
        second.getClass();
        pair1.body_ = second;
        int action = override.getValue().code_;
        if (!builder.b.G()) {
          builder.m();
        }
        ((Notice) builder.b).code_ = action;
        mergedDelta.put(key, (Notice) builder.j());
      } else {
        // An override key that is not in primary is copied unchanged.
        mergedDelta.put(override.getKey(), override.getValue());
      }
    }
    return ImmutableMap.copyOf(mergedDelta);
  }

  public static String decodeBase64(String str) {
    String decoded = new String(Base64.decode(str, Base64.DEFAULT), StandardCharsets.UTF_8);
    // Everything outside printable ASCII, space through tilde, is removed, so decoded text "ab\n"
    // gives "ab". Invalid base64 input makes Base64.decode throw IllegalArgumentException.
    return decoded.replaceAll("[^\\x20-\\x7e]", "");
  }

  public static String encodeBase64(String decoded) {
    // NO_WRAP keeps the output on one line with no trailing newline.
    return Base64.encodeToString(decoded.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
  }

  public static String decodeFirstField(ParisDataUpdateKey parisDataUpdateKey) {
    return decodeBase64(parisDataUpdateKey.parisVersion);
  }

  public static String decodeSecondField(ParisDataUpdateKey parisDataUpdateKey) {
    return decodeBase64(parisDataUpdateKey.label);
  }

  public static boolean isFinalAction(ConfigActionBase action) {
    // Codes 3 and 4 are final; the check compares against freshly built values, so it relies on
    // LegacyConfigActionValue equals comparing by value.
    return action.equals(new LegacyConfigActionValue(3)) || action.equals(new LegacyConfigActionValue(4));
  }
}
