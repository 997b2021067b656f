/*
 * Looks up a protobuf extension from the runtime class name of the message it extends and a field
 * number. The lookup first chooses a branch by exact class name and then by number. A listed pair
 * returns that extension's static ExtensionInfo. Any other pair, including a listed class with an
 * unlisted number, gets null. The class holds no state of its own, and its table is fixed in code,
 * so adding an extension means adding its number under its class name here.
 */
package unnamed;

final class ClassNameExtensionRegistry extends ExtensionRegistry
{
    public ClassNameExtensionRegistry()
    {
        super();
    }

    /**
     * The match is on getName of the exact runtime class, not on instanceof, so a subclass of a
     * listed message does not reach its parent's entries.
     */
    @Override
    public final ExtensionInfo findExtensionByNumber(BatchInput batchInput, int number)
    {
        // A null batchInput throws NullPointerException at getClass before any case is tried.
        switch(batchInput.getClass().getName())
        {
            case "idt":
                // When the number differs, the break below leads to the shared return null rather
                // than falling into the next class's case.
                if(number == 1000)
                {
                    return RequestExtension.extension;
                }
            break;
            case "ieh":
                if(number == 1000)
                {
                    return DataFileCheckpoint.extension;
                }
            break;
            case "ixn":
                if(number == 334728578)
                {
                    return ExtensionHolder334728578.extension;
                }
            break;
            case "kxr":
                if(number == 482076639)
                {
                    return TextPairMessage.fieldInfo;
                }
            break;
            case "ljr":
                // This branch holds the dense block 1000 to 1043, one extension per number. For
                // example, 1022 gives CollectionMetrics.extension, which CollectionMetrics builds
                // on TelephonyMetrics with that same number 1022, so each case must carry the
                // number its extension was created with.
                switch(number)
                {
                    case 1000:
                        return SessionMessage.messageExtension;
                    case 1001:
                        return CallAttributesProto.extension;
                    case 1002:
                        return CallDisconnectedProto.extension;
                    case 1003:
                        return ImsConnectionStateProto.extension;
                    case 1004:
                        return ImsReasonInfoProto.extension;
                    case 1005:
                        return ImsRegistrationAttributesProto.extension;
                    case 1006:
                        return MarginalCoverageProto.extension;
                    case 1007:
                        return MmTelCapabilitiesProto.extension;
                    case 1008:
                        return CallStateProto.extension;
                    case 1009:
                        return PreciseDataConnectionProto.extension;
                    case 1010:
                        return RadioLinkInfoProto.extension;
                    case 1011:
                        return RegistrationSnapshot.extension;
                    case 1012:
                        return ScanEvent.EXTENSION;
                    case 1013:
                        return ConnectEvent.EXTENSION;
                    case 1014:
                        return ExtensionHolder1014.extension;
                    case 1015:
                        return DataRoamingProto.extension;
                    case 1016:
                        return ExtensionHolder1016.extension;
                    case 1017:
                        return IdleStateProto.extension;
                    case 1018:
                        return SimStateProto.extension;
                    case 1019:
                        return ThermalStatusProto.extension;
                    case 1020:
                        return WifiSettingsProto.extension;
                    case 1021:
                        return ToggleState.EXTENSION;
                    case 1022:
                        return CollectionMetrics.extension;
                    case 1023:
                        return Empty.EXTENSION;
                    case 1024:
                        return ImsEventProto.extension;
                    case 1025:
                        return Logs.extension;
                    case 1026:
                        return Note.EXTENSION;
                    case 1027:
                        return Label2.EXTENSION;
                    case 1028:
                        return StatusEvent.extension;
                    case 1029:
                        return PhoneEventProto.extension;
                    case 1030:
                        return CarrierConfigProto.extension;
                    case 1031:
                        return WfcSettingsProto.extension;
                    case 1032:
                        return TelecomEventProto.extension;
                    case 1033:
                        return WfcModeSettingsProto.extension;
                    case 1034:
                        return WfcRoamingProto.extension;
                    case 1035:
                        return WfcModeRoamingProto.extension;
                    case 1036:
                        return RadioEventProto.extension;
                    case 1037:
                        return ImsStateProto.extension;
                    case 1038:
                        return DeviceStatusProto.extension;
                    case 1039:
                        return DeviceEventProto.extension;
                    case 1040:
                        return ImsServiceProto.extension;
                    case 1041:
                        return DataEventProto.extension;
                    case 1042:
                        return Payload35.extension;
                    case 1043:
                        return DataConnectionEventProto.extension;
                }
            // A number outside 1000 to 1043, such as 999 or 1044, matches no inner case and breaks
            // out to the null return.
            break;
            case "ltb":
                if(number == 284070414)
                {
                    return ExtensionHolder284070414.extension;
                }
            break;
            case "lti":
                // The numbers here are not contiguous, so each is matched exactly: 23, 274192245
                // and 329110223 each have their own extension, and anything else gives null.
                switch(number)
                {
                    case 23:
                        return ExtensionHolder23.extension;
                    case 274192245:
                        return EventBatch.eventDescriptor;
                    case 329110223:
                        return ExtensionHolder329110223.extension;
                }
            break;
            case "oaw":
                if(number == 508674538)
                {
                    return ExtensionHolder508674538.extension;
                }
            break;
        }
        // Reached for any class name not listed above, or for a listed name with an unlisted
        // number; callers get null, not an exception.
        return null;
    }
}
