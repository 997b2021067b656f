package unnamed;

public interface ProtoFlags {
  long logMaskMode();

  /** The number of experiment feature slots; negative when unset. */
  long featureCount();

  DetailList getSettings();

  /**
   * ProtoParser2 produces this type for messageType 0, and DetailList for type 2.
   */
  ModemExperimentFeatures getExperimentFeatures();

  String getName();

  boolean isEnabled();

  boolean isActive();

  boolean isDebugEnabled();

  boolean isModemConfigEnabled();
}
