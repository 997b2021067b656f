package unnamed;

/**
 * Resolves extensions by the containing message's runtime class name plus the field number, with
 * no map or table behind it.
 */
final class ExtensionRegistry2 extends ExtensionRegistry
{
    public ExtensionRegistry2()
    {
        super(null);
    }

    @Override
    public final ExtensionInfo findExtensionByNumber(BatchInput batchInput, int number)
    {
        // The match is on the exact string from getClass().getName(). If a class named here is
        // renamed or moved, its case stops matching and its lookups quietly return null.
        switch(batchInput.getClass().getName())
        {
            // Both "idt" and "ieh" use number 1000 but resolve to different extensions. A number
            // is unique only within one containing class, so it must always be checked after the
            // class name.
            case "idt":
                if(number == 1000)
                {
                    return ExtensionHolder1000.extension;
                }
            // Each break leads to the final return null, so a known class with an unknown number
            // gets the same result as an unknown class.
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
                    return ExtensionHolder482076639.extension;
                }
            break;
            case "ljr":
                // "ljr" owns the unbroken range 1000 to 1043, one extension per number. A new
                // number in this range needs its own case here, or lookups for it return null.
                switch(number)
                {
                    case 1000:
                        return SessionMessage.messageExtension;
                    case 1001:
                        return ExtensionHolder1001.extension;
                    case 1002:
                        return ExtensionHolder1002.extension;
                    case 1003:
                        return ExtensionHolder1003.extension;
                    case 1004:
                        return ExtensionHolder1004.extension;
                    case 1005:
                        return ExtensionHolder1005.extension;
                    case 1006:
                        return ExtensionHolder1006.extension;
                    case 1007:
                        return ExtensionHolder1007.extension;
                    case 1008:
                        return CallStateProto.extension;
                    case 1009:
                        return ExtensionHolder1009.extension;
                    case 1010:
                        return ExtensionHolder1010.extension;
                    case 1011:
                        return RegistrationSnapshot.extension;
                    case 1012:
                        return ExtensionHolder1012.extension;
                    case 1013:
                        return ExtensionHolder1013.extension;
                    case 1014:
                        return ExtensionHolder1014.extension;
                    case 1015:
                        return ExtensionHolder1015.extension;
                    case 1016:
                        return ExtensionHolder1016.extension;
                    case 1017:
                        return ExtensionHolder1017.extension;
                    case 1018:
                        return ExtensionHolder1018.extension;
                    case 1019:
                        return ExtensionHolder1019.extension;
                    case 1020:
                        return ExtensionHolder1020.extension;
                    case 1021:
                        return ExtensionHolder1021.extension;
                    case 1022:
                        return CollectionMetrics.extension;
                    case 1023:
                        return ExtensionHolder1023.extension;
                    case 1024:
                        return ExtensionHolder1024.extension;
                    case 1025:
                        return Logs.extension;
                    case 1026:
                        return ExtensionHolder1026.extension;
                    case 1027:
                        return ExtensionHolder1027.extension;
                    case 1028:
                        return ExtensionHolder1028.extension;
                    case 1029:
                        return ExtensionHolder1029.extension;
                    case 1030:
                        return ExtensionHolder1030.extension;
                    case 1031:
                        return ExtensionHolder1031.extension;
                    case 1032:
                        return TelecomEventProto.extension;
                    case 1033:
                        return ExtensionHolder1033.extension;
                    case 1034:
                        return ExtensionHolder1034.extension;
                    case 1035:
                        return ExtensionHolder1035.extension;
                    case 1036:
                        return ExtensionHolder1036.extension;
                    case 1037:
                        return ExtensionHolder1037.extension;
                    case 1038:
                        return ExtensionHolder1038.extension;
                    case 1039:
                        return ExtensionHolder1039.extension;
                    case 1040:
                        return ExtensionHolder1040.extension;
                    case 1041:
                        return ExtensionHolder1041.extension;
                    case 1042:
                        return ExtensionHolder1042.extension;
                    case 1043:
                        return ExtensionHolder1043.extension;
                }
            break;
            case "ltb":
                if(number == 284070414)
                {
                    return ExtensionHolder284070414.extension;
                }
            break;
            case "lti":
                // "lti" mixes a small number with two large ones, so a switch is used rather than
                // a single comparison.
                switch(number)
                {
                    case 23:
                        return ExtensionHolder23.extension;
                    case 274192245:
                        return ExtensionHolder274192245.extension;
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
        // Reached for unknown class names, for unknown numbers and for a class whose inner switch
        // found no match.
        return null;
    }
}
