package unnamed;

import android.os.SystemClock;

import java.time.Duration;

/**
 * One request to move opportunistic data to a subscription, as CbrsDataSwitchHandler issues and
 * retries it. A retry is a copy with one more attempt; the request time stays that of the first
 * request, so the time a switch takes counts its retries.
 */
public final class DataSwitch {
  public final int subscriptionId;
  /** 1 for the primary subscription, 2 for CBRS (see SconeSettings.isPrimary and isCbrs). */
  public final int kind;
  public final boolean retryable;
  public final boolean autoRevert;
  /** Handed on as setPreferredOpportunisticDataSubscription's needValidation. */
  public final boolean enabled;
  /** How long a retry waits. */
  public final Duration delay;
  public final int attempts;
  public final long requestedAtMillis;

  private DataSwitch(Builder builder) {
    this.subscriptionId = builder.subscriptionId;
    this.kind = builder.kind;
    this.retryable = builder.retryable;
    this.autoRevert = builder.autoRevert;
    this.enabled = builder.enabled;
    this.delay = builder.delay;
    this.attempts = builder.attempts;
    this.requestedAtMillis = builder.requestedAtMillis;
  }

  /** A builder for a new request, stamped with the current elapsed realtime. */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String toString() {
    return "DataSwitch{subscriptionId=" + subscriptionId + ", kind=" + kind + ", retryable="
        + retryable + ", autoRevert=" + autoRevert + ", enabled=" + enabled + ", delay=" + delay
        + ", attempts=" + attempts + ", requestedAtMillis=" + requestedAtMillis + "}";
  }

  /** Builds a DataSwitch; a builder made from a switch starts as a copy of it. */
  public static final class Builder {
    private int subscriptionId = -1;
    public int kind;
    private boolean retryable;
    private boolean autoRevert;
    private boolean enabled;
    private Duration delay = Duration.ZERO;
    private int attempts;
    private final long requestedAtMillis;

    Builder() {
      this.requestedAtMillis = SystemClock.elapsedRealtime();
    }

    public Builder(DataSwitch dataSwitch) {
      this.subscriptionId = dataSwitch.subscriptionId;
      this.kind = dataSwitch.kind;
      this.retryable = dataSwitch.retryable;
      this.autoRevert = dataSwitch.autoRevert;
      this.enabled = dataSwitch.enabled;
      this.delay = dataSwitch.delay;
      this.attempts = dataSwitch.attempts;
      this.requestedAtMillis = dataSwitch.requestedAtMillis;
    }

    public Builder setSubscriptionId(int subscriptionId) {
      this.subscriptionId = subscriptionId;
      return this;
    }

    public Builder setRetryable(boolean retryable) {
      this.retryable = retryable;
      return this;
    }

    public Builder setAutoRevert(boolean autoRevert) {
      this.autoRevert = autoRevert;
      return this;
    }

    public Builder setDelay(Duration delay) {
      this.delay = delay;
      return this;
    }

    public Builder setAttempts(int attempts) {
      this.attempts = attempts;
      return this;
    }

    public DataSwitch build() {
      return new DataSwitch(this);
    }
  }
}
