/*
 * Builds the five Cqe flags in a static initializer and returns them through CqeFlagsConfig
 * getters. Each getter calls get() and casts to Long, String or Boolean on every read. Fields are
 * assigned in key order rather than declaration order.
 */
package unnamed;

public final class CqeFlagsDefaults implements CqeFlagsConfig {
  public static final Flag2 cqeEnabled;
  public static final Flag2 cqeMode;
  public static final Flag2 cqeApnHelperEnabled;
  public static final Flag2 durationShort;
  public static final Flag2 durationsDefault;

  static {
    FlagBuilder builder = new FlagBuilder().withDefaults().configured();
    cqeMode = builder.createLongFlag("Cqe__cqe_mode", 0L);
    // Durations are string flags, so both duration getters return raw text. The durations_default
    // list has five comma-separated entries ending in 0, and nothing here splits it.
    durationShort = builder.createStringFlag("Cqe__duration_short", "10000");
    durationsDefault = builder.createStringFlag("Cqe__durations_default", "27000,39000,180000,20000,0");
    cqeApnHelperEnabled = builder.createBooleanFlag("Cqe__is_cqe_apn_helper_enabled", false);
    cqeEnabled = builder.createBooleanFlag("Cqe__is_cqe_enabled", true);
  }

  @Override
  public final long getCqeMode() {
    return ((Long) cqeMode.get()).longValue();
  }

  @Override
  public final String getDurationShort() {
    return (String) durationShort.get();
  }

  @Override
  public final String getDurationsDefault() {
    return (String) durationsDefault.get();
  }

  @Override
  public final boolean isCqeApnHelperEnabled() {
    return ((Boolean) cqeApnHelperEnabled.get()).booleanValue();
  }

  @Override
  public final boolean isCqeEnabled() {
    return ((Boolean) cqeEnabled.get()).booleanValue();
  }
}
