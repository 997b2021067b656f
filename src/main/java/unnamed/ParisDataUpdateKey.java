/*
 * Identifies a Paris data update by subscription, version, label and config actions. toProto fills
 * a ParisDataUpdateProto builder with the four fields, turning the actions into their legacy
 * numbers. toKey builds a short string from the subscription and label alone. equals and hashCode
 * use all four fields, so two values that toKey renders the same can still be unequal.
 */
package unnamed;

import j$.util.Collection$_EL;
import java.util.stream.Stream;

import java.util.Locale;
import com.google.common.collect.ImmutableList;

/** Identifies a ParisDataUpdate */
public final class ParisDataUpdateKey {
  public final int subscriptionId;
  public final String parisVersion;
  public final String label;
  public final ImmutableList configActions;

  public ParisDataUpdateKey(
      int subscriptionId, String parisVersion, String label, ImmutableList configActions) {
    this.subscriptionId = subscriptionId;
    this.parisVersion = parisVersion;
    this.label = label;
    this.configActions = configActions;
  }

  public final ParisDataUpdateProto toProto() {
    log parisDataUpdate = ParisDataUpdateProto.DEFAULT_INSTANCE.p();
    if (!parisDataUpdate.b.G()) {
      parisDataUpdate.m();
    }
    ((ParisDataUpdateProto) parisDataUpdate.b).subscriptionId_ = subscriptionId;
    if (!parisDataUpdate.b.G()) {
      parisDataUpdate.m();
    }
    ParisDataUpdateProto withVersion = (ParisDataUpdateProto) parisDataUpdate.b;
    // Proto string fields reject null.
    parisVersion.getClass();
    withVersion.parisVersion_ = parisVersion;
    if (!parisDataUpdate.b.G()) {
      parisDataUpdate.m();
    }
    ParisDataUpdateProto withLabel = (ParisDataUpdateProto) parisDataUpdate.b;
    label.getClass();
    withLabel.label_ = label;
    // Each action is stored in the proto as its getLegacyConfigAction() value, in list order.
    Stream stream =
        Collection$_EL.stream(configActions)
            .map(
                configAction ->
                    ((ConfigActionBase) configAction).getLegacyConfigAction());
    Iterable configActionNumbers = (Iterable) stream.collect(kep.a);
    if (!parisDataUpdate.b.G()) {
      parisDataUpdate.m();
    }
    ParisDataUpdateProto withActions = (ParisDataUpdateProto) parisDataUpdate.b;
    low configActionList = withActions.configActions_;
    // The list is copied before adding when it is not modifiable.
    if (!configActionList.c()) {
      withActions.configActions_ = lol.w(configActionList);
    }
    lmv.d(configActionNumbers, withActions.configActions_);

    return (ParisDataUpdateProto) parisDataUpdate.j();
  }

  public final String toKey() {
    // Subscription 3 with label "carrier" gives "3-carrier". Version and actions are left out.
    // Locale.US keeps the digits ASCII on any device locale.
    return String.format(Locale.US, "%d-%s", Integer.valueOf(subscriptionId), label);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParisDataUpdateKey) {
      ParisDataUpdateKey other = (ParisDataUpdateKey) o;
      // parisVersion and label are dereferenced here, so a key that holds null in either throws.
      if (subscriptionId == other.subscriptionId
          && parisVersion.equals(other.parisVersion)
          && label.equals(other.label)
          && jyf.z(configActions, other.configActions)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The fields are folded in equals' order (subscriptionId, parisVersion, label, configActions),
    // multiplying by 1000003 and XOR-ing in the next hash at each step.
    int h =
        ((subscriptionId ^ 0xf4243) * 1000003 ^ parisVersion.hashCode()) * 1000003
            ^ label.hashCode();
    return configActions.hashCode() ^ h * 1000003;
  }

  @Override
  public final String toString() {
    String actions = String.valueOf(configActions);
    return "{" + subscriptionId + ", " + parisVersion + ", " + label + ", " + actions + "}";
  }

  public ParisDataUpdateKey() {
    throw null;
  }
}
