/*
 * Builds an updated proto from two version numbers, with kind choosing the target. Kinds 0 and 1
 * build an UpdatedWifiConfig with the artifact directory name, the group version as the timestamp
 * and the local version, then return a snapshot built from the input with that record put under
 * wifi_config in the extras map (kind 0) or the entries map (kind 1). Any other kind ignores its
 * input and returns a new ProtoCounters holding the local version in secondValue and the group
 * version in thirdValue.
 */
package unnamed;

public final class WifiConfigUpdateFunction implements Function2 {
  final int groupVersion;
  final int localVersion;
  private final int kind;

  public WifiConfigUpdateFunction(int groupVersion, int localVersion, int kind) {
    this.kind = kind;
    this.groupVersion = groupVersion;
    this.localVersion = localVersion;
  }

  /**
   * Takes the versions in the reverse order; the char array only tells this constructor apart from
   * the other and is never read.
   */
  public WifiConfigUpdateFunction(int localVersion, int groupVersion, int kind, char[] overloadMarker) {
    this.kind = kind;
    this.localVersion = localVersion;
    this.groupVersion = groupVersion;
  }

  @Override
  public final Object apply(Object obj) {
    UpdatedWifiConfig updatedConfig;
    int i = this.kind;
    if (i == 0) {
      WifiConfigSnapshot snapshot = (WifiConfigSnapshot) obj;
      ProtoBuilder builder = UpdatedWifiConfig.DEFAULT_INSTANCE.createBuilder();
      String configName = WifiConfigUpdater.artifactDirName;
      // The builder's message may be immutable, and fields can only be written on a mutable one,
      // so the check comes before every write.
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      UpdatedWifiConfig nameConfig = (UpdatedWifiConfig) builder.message;
      // getClass() throws NullPointerException when the directory name is null, before any field
      // is set.
      configName.getClass();
      // Bits 1, 2 and 4 go with configName, timestamp and version, so setting all three on a new
      // builder leaves flags at 7.
      nameConfig.flags |= 1;
      nameConfig.configName = configName;
      int newGroupVersion = this.groupVersion;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      UpdatedWifiConfig timestampConfig = (UpdatedWifiConfig) builder.message;
      timestampConfig.flags |= 2;
      timestampConfig.timestamp = newGroupVersion;
      int newLocalVersion = this.localVersion;
      if (!builder.message.isMutable()) {
        builder.ensureMutable();
      }
      UpdatedWifiConfig versionConfig = (UpdatedWifiConfig) builder.message;
      versionConfig.flags |= 4;
      versionConfig.version = newLocalVersion;
      updatedConfig = (UpdatedWifiConfig) builder.build();

      ProtoBuilder builderFrom = WifiConfigSnapshot.DEFAULT_INSTANCE.createBuilderFrom(snapshot);
      if (updatedConfig != null) {
        if (!builderFrom.message.isMutable()) {
          builderFrom.ensureMutable();
        }
        WifiConfigSnapshot defaultInstance = (WifiConfigSnapshot) builderFrom.message;
        if (!defaultInstance.extras.mutable) {
          defaultInstance.extras = defaultInstance.extras.mutableCopy();
        }
        // WifiConfigFinder with kind 0 reads this extras record back under the same key.
        defaultInstance.extras.put("wifi_config", updatedConfig);
        return (WifiConfigSnapshot) builderFrom.build();
      } else {
        throw new NullPointerException();
      }
    } else if (i == 1) {
      WifiConfigSnapshot wifiConfigSnapshot = (WifiConfigSnapshot) obj;
      ProtoBuilder createBuilder = UpdatedWifiConfig.DEFAULT_INSTANCE.createBuilder();
      String str = WifiConfigUpdater.artifactDirName;
      if (!createBuilder.message.isMutable()) {
        createBuilder.ensureMutable();
      }
      UpdatedWifiConfig updatedWifiConfig = (UpdatedWifiConfig) createBuilder.message;
      str.getClass();
      updatedWifiConfig.flags |= 1;
      updatedWifiConfig.configName = str;
      int newGroupVersion = this.groupVersion;
      if (!createBuilder.message.isMutable()) {
        createBuilder.ensureMutable();
      }
      UpdatedWifiConfig updatedWifiConfig2 = (UpdatedWifiConfig) createBuilder.message;
      updatedWifiConfig2.flags |= 2;
      updatedWifiConfig2.timestamp = newGroupVersion;
      int newLocalVersion = this.localVersion;
      if (!createBuilder.message.isMutable()) {
        createBuilder.ensureMutable();
      }
      UpdatedWifiConfig updatedWifiConfig3 = (UpdatedWifiConfig) createBuilder.message;
      updatedWifiConfig3.flags |= 4;
      updatedWifiConfig3.version = newLocalVersion;
      updatedConfig = (UpdatedWifiConfig) createBuilder.build();

      ProtoBuilder builderFrom2 = WifiConfigSnapshot.DEFAULT_INSTANCE.createBuilderFrom(wifiConfigSnapshot);
      if (updatedConfig != null) {
        if (!builderFrom2.message.isMutable()) {
          builderFrom2.ensureMutable();
        }
        WifiConfigSnapshot defaultInstance2 = (WifiConfigSnapshot) builderFrom2.message;
        if (!defaultInstance2.entries.mutable) {
          defaultInstance2.entries = defaultInstance2.entries.mutableCopy();
        }
        // MddDownloadCallback writes through this kind and reads the record back with
        // WifiConfigFinder kind 1 from the same entries map.
        defaultInstance2.entries.put("wifi_config", updatedConfig);
        return (WifiConfigSnapshot) builderFrom2.build();
      } else {
        throw new NullPointerException();
      }
    } else {
      // The input counters are never read. Example: local 9 and group 5 give secondValue 9,
      // thirdValue 5, and firstValue 6 when it starts from 0.
      ProtoCounters protoCounters = (ProtoCounters) obj;
      ProtoBuilder createBuilder2 = ProtoCounters.DEFAULT_INSTANCE.createBuilder();
      if (!createBuilder2.message.isMutable()) {
        createBuilder2.ensureMutable();
      }
      int newLocalVersion = this.localVersion;
      ProtoCounters counters = (ProtoCounters) createBuilder2.message;
      counters.firstValue |= 2;
      counters.secondValue = newLocalVersion;
      int newGroupVersion = this.groupVersion;
      if (!createBuilder2.message.isMutable()) {
        createBuilder2.ensureMutable();
      }
      ProtoCounters counters2 = (ProtoCounters) createBuilder2.message;
      counters2.firstValue |= 4;
      counters2.thirdValue = newGroupVersion;
      return (ProtoCounters) createBuilder2.build();
    }
  }
}
