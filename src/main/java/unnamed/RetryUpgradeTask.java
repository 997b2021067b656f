/*
 * Schedules the next retry of a PARIS modem config update. When applied, it scales
 * ParisUpdateHandler.CONFIG_TIMEOUT by two to the power of exponent. It then builds an update
 * intent with false as its first flag, carrying the same expedite flag, the same carrier id, the
 * parsed host and target versions and exponent + 1, and arms the handler's alarm with that delay
 * and intent.
 */
package unnamed;

import android.content.Intent;

import java.time.Duration;

/** Schedules another PARIS update attempt after a delay that doubles with each exponent step. */
public final class RetryUpgradeTask implements Function2 {
  public final ParisUpdateHandler paris;
  public final int exponent;
  public final boolean expedited;
  public final int carrierId;
  public final String hostMatch;
  public final String pariseVersion;

  public RetryUpgradeTask(
      ParisUpdateHandler paris,
      int exponent,
      boolean expedited,
      int carrierId,
      String hostMatch,
      String pariseVersion) {
    this.paris = paris;
    this.exponent = exponent;
    this.expedited = expedited;
    this.carrierId = carrierId;
    this.hostMatch = hostMatch;
    this.pariseVersion = pariseVersion;
  }

  @Override
  public final Object apply(Object o) {
    Duration next = ParisUpdateHandler.CONFIG_TIMEOUT;
    int e = exponent;
    // A negative exponent is rejected before it reaches the shift below, with its value in the
    // message.
    if (e < 0) {
      throw new IllegalArgumentException(StringConcat.concat(e, "exponent (", ") must be >= 0"));
    }

    ParisUpdateHandler paris = this.paris;
    String targetVersion = pariseVersion;
    String hostVersion = hostMatch;
    int carrierId = this.carrierId;
    boolean shouldExpedite = expedited;

    // For exponent 3 the delay is 8 × CONFIG_TIMEOUT and the intent carries 4, so each rescheduled
    // attempt waits twice as long as the one before.
    next = next.multipliedBy(1 << e);
    Intent attempt = paris.buildUpdateParisModemConfigIntent(false, shouldExpedite,
        carrierId, ModemVersion.parse(hostVersion), ModemVersion.parse(targetVersion), e + 1);

    paris.parisVersions.startAlarm(next, attempt);
    return null;
  }
}
