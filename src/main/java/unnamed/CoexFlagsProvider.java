/*
 * Gives static access to part of the Coex flag set through one shared instance. The constructor
 * wraps a fresh CoexFlagsImpl in a FlagsHolder2, and getFlags reads that holder's flags field back
 * as CoexFlagsApi. getCoexFlags and the eight static is-methods all go through getFlags, so each
 * read ends in the matching CoexFlagsImpl getter.
 */
package unnamed;

/** Set of flags controlling features used by the Coex (coexistence) module. */
public final class CoexFlagsProvider implements ConfigProvider {
  public static final CoexFlagsProvider INSTANCE = new CoexFlagsProvider();
  public final CoexFlagsApi getCoexFlags() { return getFlags(); }
  private final ConfigProvider delegate;

  public CoexFlagsProvider() {
    CoexFlagsImpl coexFlagsImpl = new CoexFlagsImpl();
    delegate = new FlagsHolder2(coexFlagsImpl);
  }

  public static boolean isBandAvoidanceRepeatedMipiInDiffSets() {
    return INSTANCE.getFlags().getBandAvoidanceRepeatedMipiInDiffSets();
  }

  public static boolean isBluetoothSarFeatureForWearEnabled() {
    return INSTANCE.getFlags().getBluetoothSarFeatureForWearEnabled();
  }

  public static boolean isCapSensorsFixRegisterUnregister() {
    return INSTANCE.getFlags().getCapSensorsFixRegisterUnregister();
  }

  public static boolean isDeviceState() {
    return INSTANCE.getFlags().getDeviceState();
  }

  public static boolean isEnableCapSensorsUnfoldedFolded() {
    return INSTANCE.getFlags().getEnableCapSensorsUnfoldedFolded();
  }

  public static boolean isHallSensorVersionTwoEnabled() {
    return INSTANCE.getFlags().getHallSensorVersionTwoEnabled();
  }

  public static boolean isSscConfigEnabled() {
    return INSTANCE.getFlags().getSscConfigEnabled();
  }

  public static boolean isThreadSarFeatureEnabled() {
    return INSTANCE.getFlags().getThreadSarFeatureEnabled();
  }

  @Override
  public final CoexFlagsApi getFlags() {
    // The cast to FlagsHolder2 holds because delegate is final and the constructor, its only
    // assignment, stores a FlagsHolder2 there.
    return (CoexFlagsApi) ((FlagsHolder2) delegate).flags;
  }
}
