/*
 * Turns a flag's raw bytes into a typed value chosen by the integer passed at construction. The
 * message cases parse the whole array against a default instance with ExtensionRegistry.DEFAULT,
 * then call checkInitialized before casting. The other cases hand the bytes to CloseHelper. An lpc
 * raised inside the switch surfaces as IllegalArgumentException.
 */
package unnamed;

/** Decodes a flag's raw bytes into the value type selected by {@code messageType}. */
public final class ProtoParser2 implements BytesParser {
  /**
   * Fixed for the parser's lifetime; EuiccFlagsDefaults passes 1 for its registry lists.
   */
  private final int messageType;

  public ProtoParser2(int messageType) {
    this.messageType = messageType;
  }

  @Override
  public final Object parse(byte[] bytes) {
    try {
    // Cases 1 and 4 both call parseValueList. Cases 3 and 7 and any unlisted number, negatives
    // included, go to CloseHelper.decode, so an unknown number is decoded rather than rejected.
    switch(this.messageType) {
      case 0: {
        ModemExperimentFeatures defaultInstance = ModemExperimentFeatures.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistry extensionRegistry = ExtensionRegistry.DEFAULT;
        MessageSchemaLite schema = MessageSchemaLite.INSTANCE;
        // Parses from offset 0 through bytes.length, so the entire array is read as one message.
        ProtoMessage message = ProtoMessage.parseFrom(defaultInstance, bytes, 0, length, ExtensionRegistry.DEFAULT);
        // This runs on each message case before the cast; anything it throws other than lpc
        // escapes without being wrapped.
        ProtoMessage.checkInitialized(message);
        return (ModemExperimentFeatures) message;
      }
      case 1:
        // The same call as case 4; its ValueList result is what the Euicc list getters cast to.
        return CloseHelper.parseValueList(bytes);
      case 2: {
        DetailList defaultInstance = DetailList.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistry extensionRegistry = ExtensionRegistry.DEFAULT;
        MessageSchemaLite schema = MessageSchemaLite.INSTANCE;
        ProtoMessage message = ProtoMessage.parseFrom(defaultInstance, bytes, 0, length, ExtensionRegistry.DEFAULT);
        ProtoMessage.checkInitialized(message);
        return (DetailList) message;
      }
      case 3:
        return CloseHelper.decode(bytes);
      case 4:
        return CloseHelper.parseValueList(bytes);
      case 5: {
        NimbusLogLimitsConfig defaultInstance = NimbusLogLimitsConfig.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistry extensionRegistry = ExtensionRegistry.DEFAULT;
        MessageSchemaLite schema = MessageSchemaLite.INSTANCE;
        ProtoMessage message = ProtoMessage.parseFrom(defaultInstance, bytes, 0, length, ExtensionRegistry.DEFAULT);
        ProtoMessage.checkInitialized(message);
        return (NimbusLogLimitsConfig) message;
      }
      case 6: {
        NimbusWriteAllowlist defaultInstance = NimbusWriteAllowlist.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistry extensionRegistry = ExtensionRegistry.DEFAULT;
        MessageSchemaLite schema = MessageSchemaLite.INSTANCE;
        ProtoMessage message = ProtoMessage.parseFrom(defaultInstance, bytes, 0, length, ExtensionRegistry.DEFAULT);
        ProtoMessage.checkInitialized(message);
        return (NimbusWriteAllowlist) message;
      }
      case 7:
        return CloseHelper.decode(bytes);
      case 8: {
        SarConfig defaultInstance = SarConfig.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistry extensionRegistry = ExtensionRegistry.DEFAULT;
        MessageSchemaLite schema = MessageSchemaLite.INSTANCE;
        ProtoMessage message = ProtoMessage.parseFrom(defaultInstance, bytes, 0, length, ExtensionRegistry.DEFAULT);
        ProtoMessage.checkInitialized(message);
        return (SarConfig) message;
      }
      case 9: {
        ModemStatusSettings defaultInstance = ModemStatusSettings.DEFAULT_INSTANCE;
        int length = bytes.length;
        ExtensionRegistry extensionRegistry = ExtensionRegistry.DEFAULT;
        MessageSchemaLite schema = MessageSchemaLite.INSTANCE;
        ProtoMessage message = ProtoMessage.parseFrom(defaultInstance, bytes, 0, length, ExtensionRegistry.DEFAULT);
        ProtoMessage.checkInitialized(message);
        return (ModemStatusSettings) message;
      }
      default:
        return CloseHelper.decode(bytes);
    }
    } catch (lpc e) {
      // The lpc is kept as the cause, so its details stay visible in the stack trace.
      throw new IllegalArgumentException("Flag value does not parse", e);
    }
  }
}
