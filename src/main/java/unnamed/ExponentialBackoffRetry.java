/*
 * Schedules a delayed retry of a PARIS modem config update when run as a callback. It checks the
 * attempt number, computes a delay that doubles with each attempt, and builds the update intent
 * with the next attempt number. It then hands the delay and the intent to the alarm helper.
 */
package unnamed;

import android.content.Intent;

import java.time.Duration;

public final class ExponentialBackoffRetry implements ApplyFunction {
  public final ParisUpdateHandler handler;
  public final int attempt;
  public final boolean expedited;
  public final int subId;
  public final String fromVersion;
  public final String toVersion;

  public ExponentialBackoffRetry(ParisUpdateHandler handler, int attempt, boolean expedited, int subId, String fromVersion, String toVersion) {
    this.handler = handler;
    this.attempt = attempt;
    this.expedited = expedited;
    this.subId = subId;
    this.fromVersion = fromVersion;
    this.toVersion = toVersion;
  }

  @Override
  public final Object apply(Object callback) {
    int retryCount = this.attempt;
    Duration baseDelay = ParisUpdateHandler.CONFIG_TIMEOUT;
    // A negative attempt is rejected before the shift, so the callback throws
    // IllegalArgumentException and no alarm is set.
    if (retryCount < 0) {
      throw new IllegalArgumentException(SupportUtils.wrapInt(retryCount, "exponent (", ") must be >= 0"));
    }
    // The delay is CONFIG_TIMEOUT times 2^attempt; for example, attempt 3 gives 8 × base. attempt
    // must stay below 31, because at 31 the int shift turns negative and at 32 it wraps back to 1.
    long multiplier = 1 << retryCount;
    // The intent carries attempt + 1, so the count moves forward with each scheduled retry; for
    // attempt 0 the delay is 1 × base and the intent says 1.
    int nextAttempt = retryCount + 1;
    ParisUpdateHandler self = this.handler;
    String updateTo = this.toVersion;
    String updateFrom = this.fromVersion;
    int slot = this.subId;
    boolean expedited = this.expedited;
    Duration delay = baseDelay.multipliedBy(multiplier);
    ModemVersion from = ModemVersion.fromString(updateFrom);
    // isUpgrade is false on this path, and both stored version strings are parsed back into
    // ModemVersion before the intent is built.
    Intent intent = self.buildUpdateParisModemConfigIntent(/* isUpgrade= */ false, expedited, slot,/* oldVersion= */ from,/* newVersion= */ ModemVersion.fromString(updateTo), nextAttempt);
    self.parisVersions.startAlarm(delay, intent);
    // The result is null because the work is the side effect of setting the alarm.
    return null;
  }
}
