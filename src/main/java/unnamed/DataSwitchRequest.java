package unnamed;

import java.time.Duration;
import java.util.Objects;

/**
 * One preferred-data switch that DataSwitchHandler issues and retries: the subscription and its
 * role, whether the switch is forced (handed on as needValidation), whether a failure is retried,
 * how many retries came before it and the request timeout, which is also the retry delay. A retry
 * is a copy with retryCount one higher.
 */
public final class DataSwitchRequest {
  private final int subId;
  private final NetworkRole role;
  private final boolean forceSwitch;
  private final boolean retryable;
  private final int retryCount;
  private final Duration timeout;

  DataSwitchRequest(
      int subId,
      NetworkRole role,
      boolean forceSwitch,
      boolean retryable,
      int retryCount,
      Duration timeout) {
    this.subId = subId;
    this.role = role;
    this.forceSwitch = forceSwitch;
    this.retryable = retryable;
    this.retryCount = retryCount;
    this.timeout = timeout;
  }

  public static DataSwitchRequestBuilder builder() {
    return new DataSwitchRequestBuilder();
  }

  public int subId() {
    return subId;
  }

  public NetworkRole role() {
    return role;
  }

  public boolean forceSwitch() {
    return forceSwitch;
  }

  public boolean retryable() {
    return retryable;
  }

  public int retryCount() {
    return retryCount;
  }

  public Duration timeout() {
    return timeout;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DataSwitchRequest)) {
      return false;
    }
    DataSwitchRequest other = (DataSwitchRequest) obj;
    return subId == other.subId
        && role == other.role
        && forceSwitch == other.forceSwitch
        && retryable == other.retryable
        && retryCount == other.retryCount
        && Objects.equals(timeout, other.timeout);
  }

  @Override
  public int hashCode() {
    return Objects.hash(subId, role, forceSwitch, retryable, retryCount, timeout);
  }

  @Override
  public String toString() {
    return "DataSwitchRequest{subId=" + subId + ", role=" + role + ", forceSwitch=" + forceSwitch
        + ", retryable=" + retryable + ", retryCount=" + retryCount + ", timeout=" + timeout + "}";
  }
}
