/*
 * Holds the six values of a DataSwitchRequest in setters that return the builder for chaining, and
 * copies them into a new request in build.
 */
package unnamed;

import java.time.Duration;

/** Builds a DataSwitchRequest; a builder made from a request starts as a copy of it. */
public final class DataSwitchRequestBuilder {
  /**
   * Defaults are subId -1, role PRIMARY, no forced switch, no retry, zero retries and a zero
   * timeout.
   */
  private int subId = -1;
  private NetworkRole role = NetworkRole.PRIMARY;
  private boolean forceSwitch;
  private boolean retryable;
  private int retryCount;
  private Duration timeout = Duration.ZERO;

  public DataSwitchRequestBuilder() {}

  /**
   * A retry is built as new DataSwitchRequestBuilder(r).setRetryCount(r.retryCount() + 1).build(),
   * so a request with retryCount 2 yields one that is equal in every other field and has
   * retryCount 3.
   */
  public DataSwitchRequestBuilder(DataSwitchRequest request) {
    this.subId = request.subId();
    this.role = request.role();
    this.forceSwitch = request.forceSwitch();
    this.retryable = request.retryable();
    this.retryCount = request.retryCount();
    this.timeout = request.timeout();
  }

  public DataSwitchRequestBuilder setSubId(int subId) {
    this.subId = subId;
    return this;
  }

  public DataSwitchRequestBuilder setRole(NetworkRole role) {
    this.role = role;
    return this;
  }

  public DataSwitchRequestBuilder setForceSwitch(boolean forceSwitch) {
    this.forceSwitch = forceSwitch;
    return this;
  }

  public DataSwitchRequestBuilder setRetryable(boolean retryable) {
    this.retryable = retryable;
    return this;
  }

  public DataSwitchRequestBuilder setRetryCount(int retryCount) {
    this.retryCount = retryCount;
    return this;
  }

  public DataSwitchRequestBuilder setTimeout(Duration timeout) {
    this.timeout = timeout;
    return this;
  }

  /**
   * The builder stays usable after build; later setters do not touch requests already made,
   * because the values are copied into the request's final fields.
   */
  public DataSwitchRequest build() {
    return new DataSwitchRequest(subId, role, forceSwitch, retryable, retryCount, timeout);
  }
}
