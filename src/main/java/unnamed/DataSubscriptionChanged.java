/*
 * Immutable value wrapping one subscription id, equal to another instance exactly when the ids
 * match.
 */
package unnamed;

public final class DataSubscriptionChanged {
  public final int subscriptionId;

  public DataSubscriptionChanged(int subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DataSubscriptionChanged) {
      DataSubscriptionChanged that = (DataSubscriptionChanged) o;
      if (subscriptionId == that.subscriptionId) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XOR with a fixed constant is one-to-one, so distinct ids never share a hash; for example, id
    // 0 hashes to 1000003.
    return subscriptionId ^ 1000003;
  }

  @Override
  public String toString() {
    return "DataSubscriptionChanged{subscriptionId=" + subscriptionId + "}";
  }
}
