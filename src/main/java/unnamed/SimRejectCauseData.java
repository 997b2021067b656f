/*
 * Per-subscription store of voice and data reject causes, each held in an ArrayMap keyed by cause.
 * It sits alongside rule sets parsed from settings for the subscription's carrier. The constructor
 * loads at most one rule set for DEACTIVATED_SIM and one for DEACTIVATED_SUBSCRIPTION, then builds
 * the ignored cause set. The two reason getters return ESIM_TRANSFER while bit value 1 of flags is
 * set. Otherwise they pass their cause map to getState, which derives an Integer per loaded reason
 * and picks a reason from those values.
 */
package unnamed;

import androidx.collection.ArrayMap;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.DesugarArrays;
import j$.util.Map$_EL;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Splitter;

/** Contains class with reject causes and their relation to voice and data. */
public final class SimRejectCauseData {
  public final int subscriptionId;
  public final int carrierId;
  public final ListenerSet ignoredCauses;
  public final ArrayMap rulesByState;
  public int flags;
  public ArrayMap voiceRejectCauses;
  public ArrayMap dataRejectCauses;

  /**
   * Both cause maps and rulesByState must exist before loadRules runs, because loadRules writes
   * into rulesByState.
   */
  public SimRejectCauseData(int carrierId, int subscriptionId) {
    flags = 0;
    voiceRejectCauses = new ArrayMap();
    dataRejectCauses = new ArrayMap();
    rulesByState = new ArrayMap();
    this.subscriptionId = subscriptionId;
    this.carrierId = carrierId;
    loadRules(
        SimDeactivationReason.DEACTIVATED_SIM,
        CallStatsFacade.INSTANCE.getSettings()
            .getDeactivatedSimSettings().values,
        carrierId);
    loadRules(
        SimDeactivationReason.DEACTIVATED_SUBSCRIPTION,
        CallStatsFacade.INSTANCE.getSettings()
            .getDeactivatedSubscriptionSettings().values,
        carrierId);
    ignoredCauses =
        new ListenerSet(
            CallStatsFacade.INSTANCE.getSettings()
                .getIgnoredCausesSettings().values);
  }

  /**
   * Updates the entry for this cause in place through Map.compute, so the map passed in is changed
   * directly. Callers pass the voice or data map of a stored instance.
   */
  public static final void addRejectCause(int rejectCause, ArrayMap causes) {
    Map$_EL.compute(causes, rejectCause, new BiFunctionDispatcher(6));
  }

  private SimDeactivationReason getState(ArrayMap causes) {
    // An empty cause map returns UNKNOWN at once, without computing anything from the rules.
    if (causes.isEmpty()) {
      return SimDeactivationReason.UNKNOWN;
    }
    ImmutableMap totals =
        (ImmutableMap)
            Collection$_EL.stream(rulesByState.entrySet())
                .collect(
                    kep.a(
                        new TimestampKeyFunction(0),
                        new SwitchingFunction(causes, 7)));
    // A positive DEACTIVATED_SIM value wins regardless of the others; for example, totals of
    // DEACTIVATED_SIM=1 and DEACTIVATED_SUBSCRIPTION=5 still return DEACTIVATED_SIM.
    SimDeactivationReason simState = SimDeactivationReason.DEACTIVATED_SIM;
    if (totals.containsKey(simState)
        && (Integer) totals.get(simState) > 0) {
      return simState;
    }
    // Otherwise the highest-ranking entry under the comparator is chosen, and on a tie Stream.max
    // keeps the earlier entry. An empty totals map yields UNKNOWN.
    Optional<Map.Entry<SimDeactivationReason, Integer>> state =
        Collection$_EL.stream(totals.entrySet())
            .max(Comparator$_CC.comparingInt(new ToIntDispatcher(6)));
    return state.map(Map.Entry::getKey).orElse(SimDeactivationReason.UNKNOWN);
  }

  private void loadRules(
      SimDeactivationReason reason, List settings, int carrierId) {
    // Each setting has the form "carrier ids:states", with comma-separated lists on both sides.
    // The id list is compared as exact strings, so for carrier 42 an entry listing "42" matches
    // but "042" or " 42" does not.
    String carrierIdStr = String.valueOf(carrierId);
    for (String setting : (List<String>) settings) {
      List parsed = Splitter.on(':').splitToList(setting);
      String carrierIdStrInner = (String) parsed.get(0);
      ListenerSet carrierIds =
          new ListenerSet(carrierIdStrInner.split(","));
      if (carrierIds.contains(carrierIdStr)) {
        Stream stream =
            DesugarArrays.stream(((String) parsed.get(1)).split(","))
                .map(new MappingFunction(15));
        ImmutableList states =
            (ImmutableList)
                stream.collect(kep.a);
        // The first matching entry wins and stops the search, so later entries for the same
        // carrier are never read.
        rulesByState.put(reason, new ListenerSet(states));
        return;
      }
    }
    // No rule for this carrier; fall back to the default rule.
    for (String setting : (List<String>) settings) {
      List parsed = Splitter.on(':').splitToList(setting);
      String carrierIdStrInner = (String) parsed.get(0);
      // The fallback pass looks only for an entry whose id part is exactly "default". If none
      // exists, no rule is stored for this reason, and getState then has nothing for it.
      if (!carrierIdStrInner.equals("default")) {
        continue;
      }
      Stream stream =
          DesugarArrays.stream(((String) parsed.get(1)).split(","))
              .map(new MappingFunction(15));
      ImmutableList states =
          (ImmutableList)
              stream.collect(kep.a);
      rulesByState.put(reason, new ListenerSet(states));
      return;
    }
  }

  public SimDeactivationReason getDataDeactivationReason() {
    // While bit value 1 of flags is set, ESIM_TRANSFER overrides any cause-based result.
    // clearSubscription resets flags to 0.
    if ((flags & 1) != 0) {
      return SimDeactivationReason.ESIM_TRANSFER;
    }
    return getState(dataRejectCauses);
  }

  public SimDeactivationReason getVoiceDeactivationReason() {
    if ((flags & 1) != 0) {
      return SimDeactivationReason.ESIM_TRANSFER;
    }
    return getState(voiceRejectCauses);
  }

  /**
   * Returns a new ArrayList of the keys, so the caller may keep or modify it independently of the
   * map.
   */
  public ArrayList getDataRejectCauseKeys() {
    return new ArrayList(dataRejectCauses.keySet());
  }

  public ArrayList getVoiceRejectCauseKeys() {
    return new ArrayList(voiceRejectCauses.keySet());
  }
}
