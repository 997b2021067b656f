/*
 * Maps one proto message to another, with the branch chosen by kind. Kinds 0 and 1 take a
 * FirmwareConfigBundle, build an UpdatedWifiConfig from WifiConfigUpdater.artifactDirName, value1
 * and value2, and return a rebuilt bundle whose map holds that config under "wifi_config". Kind 0
 * writes to secondBlob and kind 1 to firstBlob. Any other kind checks only the input's type and
 * returns a new ScorerConfig that holds value2 and value1.
 */
package unnamed;

public final class ConfigProtoMapper implements ApplyFunction {
    /**
     * Only 0 and 1 are matched in apply; every other value takes the ScorerConfig branch.
     */
    private final int kind;
    final int value1;
    final int value2;

    /**
     * The third argument is kind. Example: new ConfigProtoMapper(5, 7, 0) gives a config with
     * timestamp 5 and version 7, stored in secondBlob.
     */
    public ConfigProtoMapper(int i, int i2, int i3) {
        this.kind = i3;
        this.value1 = i;
        this.value2 = i2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Builds UpdatedWifiConfig with configName (bit 1), timestamp = value1 (bit 2)
                // and version = value2 (bit 4), so bitField ends at 7.
                FirmwareConfigBundle firmwareConfigBundle = (FirmwareConfigBundle) obj;
                MessageBuilder configBuilder = UpdatedWifiConfig.DEFAULT_INSTANCE.newBuilder();
                String configName = WifiConfigUpdater.artifactDirName;
                // Each write starts with a mutability check, so copyOnWrite leaves the builder
                // with a writable instance. The instance is read again afterwards because the copy
                // replaces it.
                if (!configBuilder.instance.isMutable()) {
                    configBuilder.copyOnWrite();
                }
                ProtoMessage protoMessage = configBuilder.instance;
                UpdatedWifiConfig updatedWifiConfig = (UpdatedWifiConfig) protoMessage;
                // Throws NullPointerException if artifactDirName is null, before any field is
                // set.
                configName.getClass();
                updatedWifiConfig.flags |= 1;
                updatedWifiConfig.configName = configName;
                int i = this.value1;
                if (!protoMessage.isMutable()) {
                    configBuilder.copyOnWrite();
                }
                ProtoMessage protoMessage2 = configBuilder.instance;
                UpdatedWifiConfig updatedWifiConfig2 = (UpdatedWifiConfig) protoMessage2;
                updatedWifiConfig2.flags |= 2;
                updatedWifiConfig2.timestamp = i;
                int i2 = this.value2;
                if (!protoMessage2.isMutable()) {
                    configBuilder.copyOnWrite();
                }
                UpdatedWifiConfig updatedWifiConfig3 = (UpdatedWifiConfig) configBuilder.instance;
                updatedWifiConfig3.flags |= 4;
                updatedWifiConfig3.version = i2;
                UpdatedWifiConfig updatedWifiConfig4 = (UpdatedWifiConfig) configBuilder.build();
                // Seeding the builder from the input bundle carries its other fields over, so only
                // the map entry changes.
                MessageBuilder bundleBuilder = FirmwareConfigBundle.DEFAULT_INSTANCE.createBuilderFrom(firmwareConfigBundle);
                updatedWifiConfig4.getClass();
                if (!bundleBuilder.instance.isMutable()) {
                    bundleBuilder.copyOnWrite();
                }
                FirmwareConfigBundle firmwareConfigBundle2 = (FirmwareConfigBundle) bundleBuilder.instance;
                ProtoMap protoMap = firmwareConfigBundle2.secondBlob;
                // A map that is not mutable is swapped for a mutable copy before put.
                if (!protoMap.mutable) {
                    firmwareConfigBundle2.secondBlob = protoMap.mutableCopy();
                }
                firmwareConfigBundle2.secondBlob.put("wifi_config", updatedWifiConfig4);
                return (FirmwareConfigBundle) bundleBuilder.build();
            // Same steps as case 0, except that the entry goes into firstBlob instead of
            // secondBlob.
            case 1:
                FirmwareConfigBundle firmwareConfigBundle3 = (FirmwareConfigBundle) obj;
                MessageBuilder configBuilder2 = UpdatedWifiConfig.DEFAULT_INSTANCE.newBuilder();
                String configName2 = WifiConfigUpdater.artifactDirName;
                if (!configBuilder2.instance.isMutable()) {
                    configBuilder2.copyOnWrite();
                }
                ProtoMessage protoMessage3 = configBuilder2.instance;
                UpdatedWifiConfig updatedWifiConfig5 = (UpdatedWifiConfig) protoMessage3;
                configName2.getClass();
                updatedWifiConfig5.flags |= 1;
                updatedWifiConfig5.configName = configName2;
                int i3 = this.value1;
                if (!protoMessage3.isMutable()) {
                    configBuilder2.copyOnWrite();
                }
                ProtoMessage protoMessage4 = configBuilder2.instance;
                UpdatedWifiConfig updatedWifiConfig6 = (UpdatedWifiConfig) protoMessage4;
                updatedWifiConfig6.flags |= 2;
                updatedWifiConfig6.timestamp = i3;
                int i4 = this.value2;
                if (!protoMessage4.isMutable()) {
                    configBuilder2.copyOnWrite();
                }
                UpdatedWifiConfig updatedWifiConfig7 = (UpdatedWifiConfig) configBuilder2.instance;
                updatedWifiConfig7.flags |= 4;
                updatedWifiConfig7.version = i4;
                UpdatedWifiConfig updatedWifiConfig8 = (UpdatedWifiConfig) configBuilder2.build();
                MessageBuilder bundleBuilder2 = FirmwareConfigBundle.DEFAULT_INSTANCE.createBuilderFrom(firmwareConfigBundle3);
                updatedWifiConfig8.getClass();
                if (!bundleBuilder2.instance.isMutable()) {
                    bundleBuilder2.copyOnWrite();
                }
                FirmwareConfigBundle firmwareConfigBundle4 = (FirmwareConfigBundle) bundleBuilder2.instance;
                ProtoMap protoMap2 = firmwareConfigBundle4.firstBlob;
                if (!protoMap2.mutable) {
                    firmwareConfigBundle4.firstBlob = protoMap2.mutableCopy();
                }
                firmwareConfigBundle4.firstBlob.put("wifi_config", updatedWifiConfig8);
                return (FirmwareConfigBundle) bundleBuilder2.build();
            default:
                // The cast throws ClassCastException for any input that is not a ScorerConfig;
                // otherwise the input's contents are never read.
                ScorerConfig scorerConfig = (ScorerConfig) obj;
                MessageBuilder scorerBuilder = ScorerConfig.defaultInstance.newBuilder();
                if (!scorerBuilder.instance.isMutable()) {
                    scorerBuilder.copyOnWrite();
                }
                // Here value2 goes to flags with bit 2 set in version, and value1 goes to value
                // with bit 4. Example: new ConfigProtoMapper(5, 7, 2, cs) sets value2 = 5 and
                // value1 = 7, so flags = 5 and value = 7.
                int i5 = this.value2;
                ProtoMessage protoMessage5 = scorerBuilder.instance;
                ScorerConfig scorerConfig2 = (ScorerConfig) protoMessage5;
                scorerConfig2.version |= 2;
                scorerConfig2.flags = i5;
                int i6 = this.value1;
                if (!protoMessage5.isMutable()) {
                    scorerBuilder.copyOnWrite();
                }
                ScorerConfig scorerConfig3 = (ScorerConfig) scorerBuilder.instance;
                scorerConfig3.version |= 4;
                scorerConfig3.value = i6;
                return (ScorerConfig) scorerBuilder.build();
        }
    }

    // Takes the two values in swapped order; the char array only selects this overload.
    public ConfigProtoMapper(int i, int i2, int i3, char[] cs) {
        this.kind = i3;
        this.value2 = i;
        this.value1 = i2;
    }
}
