package unnamed;

public interface ProtoFlags {
  long getLongValue();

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
