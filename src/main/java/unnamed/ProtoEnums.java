package unnamed;

/**
 * A bag of static helpers: the message strings, hashes, call-state and log helpers it shares with
 * ErrorLogger (inherited from there), the strings only its callers build, and the number lookups
 * of message enums.
 */
public final class ProtoEnums extends ErrorLogger {
    /** The instance ServiceFactory kind 6 gives; the int only tells this constructor apart. */
    public ProtoEnums(int unused) {
    }

    private ProtoEnums() {
    }

    // Number helpers of the enums whose constants stand as ints: a constant is kept as its number
    // plus 2, 1 stands for UNRECOGNIZED and 0 for no constant. The enums these helpers serve are
    // not named anywhere in the code, so every number from 0 up counts as one of theirs.

    /**
     * The version the AoC crash plugin compares with 3700000 to choose between the absolute crash
     * count and its increase. Where the version comes from is not shown, so it throws.
     */
    public static int getVersion() {
        throw new UnsupportedOperationException("version read by the AoC crash plugin not known");
    }

    /** The stored int of the constant with this number, 0 when there is none. */
    static int valueOf(int number) {
        return number >= 0 ? number + 2 : 0;
    }

    /** The number of the constant stored as value; UNRECOGNIZED (1) has none and throws. */
    public static int toNumber(int value) {
        if (value == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value - 2;
    }

    /** The number of the page size constant stored as value (toNumber). */
    public static int sizeValueOf(int value) {
        return toNumber(value);
    }

    /** The number of the page total (insight level) constant stored as value (toNumber). */
    public static int totalValueOf(int value) {
        return toNumber(value);
    }

    /** The stored int of the constant with this number, 0 when there is none (valueOf). */
    public static int toKnownValue(int number) {
        return valueOf(number);
    }

    public static int fromNumber(int number) {
        return valueOf(number);
    }

    public static int codeFromNumber(int number) {
        return valueOf(number);
    }

    public static int enumOrdinal(int number) {
        return valueOf(number);
    }

    public static int stateFromNumber(int number) {
        return valueOf(number);
    }

    /** The stored int of an experiment feature's state number (valueOf). */
    public static int decodeState(int number) {
        return valueOf(number);
    }

    public static int typeFromNumber(int number) {
        return valueOf(number);
    }

    public static boolean isValidCode(int number) {
        return valueOf(number) != 0;
    }

    public static boolean isValidState(int number) {
        return valueOf(number) != 0;
    }

    public static boolean isValidKind(int number) {
        return valueOf(number) != 0;
    }

    public static String formatAudioDeviceLog(int value, String prefix) {
        return prefix + value;
    }

    /** The action goes first, then the issue source. */
    public static String formatObjectIntLog(Object first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String formatIntPairLog(int first, int second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String prefixBoolean(boolean value, String prefix) {
        return prefix + value;
    }

    public static String wrapLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatMessage(long value, String prefix) {
        return prefix + value;
    }

    public static String formatScanTime(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String first, String second, String separator) {
        return second + separator + first;
    }

    public static String formatWithId(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatBoolean(boolean value, String prefix) {
        return prefix + value;
    }

    public static String formatLong(long value, String prefix) {
        return prefix + value;
    }

    public static String formatWithSubId(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatMessage(Object first, Object second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String formatSimState(int value, String prefix) {
        return prefix + value;
    }

    public static String buildStatusMessage(boolean value, String prefix) {
        return prefix + value;
    }

    public static String formatPair(int first, int second, String prefix, String middle, String suffix) {
        return prefix + second + middle + first + suffix;
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatDisconnectCause(int first, int second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    /** The new state goes first, then the last one. */
    public static String formatDataStateChange(Object first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String joinWithPrefix(Object first, Object second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String formatFailureMessage(boolean value, String prefix) {
        return prefix + value;
    }

    public static String describeSwitch(Object first, Object second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    public static String prefixedString(Object value, String prefix) {
        return prefix + value;
    }

    public static String prefixedInt(int value, String prefix) {
        return prefix + value;
    }

    public static String appendLong(long value, String prefix) {
        return prefix + value;
    }

    public static String formatMessage(Object first, Object second, String prefix, String middle, String suffix) {
        return prefix + second + middle + first + suffix;
    }

    public static String formatMessage(int value, String prefix) {
        return prefix + value;
    }

    // The enum helpers of this bag's callers, by the rule above: "from number" ones look a number
    // up, "to number" ones give a value's number.

    public static int forNumber(int number) {
        return valueOf(number);
    }

    public static int getDomainNumber(int number) {
        return valueOf(number);
    }

    public static int limitForNumber(int number) {
        return valueOf(number);
    }

    public static int statusOf(int number) {
        return valueOf(number);
    }

    public static int toEnumCode(int number) {
        return valueOf(number);
    }

    public static int toRatCode(int number) {
        return valueOf(number);
    }

    public static int toRoamingType(int number) {
        return valueOf(number);
    }

    public static int toStateCode(int number) {
        return valueOf(number);
    }

    public static int toStatusCode(int number) {
        return valueOf(number);
    }

    public static int toNetworkTypeCode(int number) {
        return valueOf(number);
    }

    public static int toPrimaryCategory(int number) {
        return valueOf(number);
    }

    public static int toSecondaryCategory(int number) {
        return valueOf(number);
    }

    public static int toImsCategory(int number) {
        return valueOf(number);
    }

    public static int toRegistrationTechCode(int number) {
        return valueOf(number);
    }

    public static int toFailCauseCode(int number) {
        return valueOf(number);
    }

    public static int toTransportCode(int number) {
        return valueOf(number);
    }

    public static int toServiceStateCode(int number) {
        return valueOf(number);
    }

    public static int toSimStateCode(int number) {
        return valueOf(number);
    }

    public static int toThermalCode(int number) {
        return valueOf(number);
    }

    public static int profileClassForNumber(int number) {
        return valueOf(number);
    }

    public static int clientSourceNumber(int value) {
        return toNumber(value);
    }

    public static int codeToMode(int value) {
        return toNumber(value);
    }

    public static int eventTypeNumber(int value) {
        return toNumber(value);
    }

    public static int levelToNumber(int value) {
        return toNumber(value);
    }

    public static int queryTypeNumber(int value) {
        return toNumber(value);
    }

    public static int revertResultNumber(int value) {
        return toNumber(value);
    }

    public static int statusFlags(int value) {
        return toNumber(value);
    }

    public static int thresholdNumber(int value) {
        return toNumber(value);
    }

    public static int toEnumValue(int value) {
        return toNumber(value);
    }

    public static int toProtoValue(int value) {
        return toNumber(value);
    }

    public static int toRecordType(int value) {
        return toNumber(value);
    }

    public static int toSignalSource(int value) {
        return toNumber(value);
    }

    public static int getNumber(int value) {
        return toNumber(value);
    }

    public static boolean isValidMode(int number) {
        return valueOf(number) != 0;
    }

    public static boolean isValidReason(int number) {
        return valueOf(number) != 0;
    }

    public static boolean isValidSource(int number) {
        return valueOf(number) != 0;
    }

    public static boolean isValidStatus(int number) {
        return valueOf(number) != 0;
    }

    public static boolean isValidType(int number) {
        return valueOf(number) != 0;
    }

    public static int resolveEnumNumber(int number) {
        return valueOf(number);
    }

    public static int hashOf(Object first, Object second) {
        return java.util.Objects.hash(first, second);
    }

    public static int M(int number) {
        return valueOf(number);
    }

    public static int clientSourceIndex(int number) {
        return valueOf(number);
    }

    public static int dataStallTypeNumber(int number) {
        return valueOf(number);
    }

    public static int enumCode(int number) {
        return valueOf(number);
    }

    public static int enumNumber(int number) {
        return valueOf(number);
    }

    public static int enumNumberOf(int number) {
        return valueOf(number);
    }

    public static int indexNumber(int number) {
        return valueOf(number);
    }

    public static int kindNumber(int number) {
        return valueOf(number);
    }

    public static int modeNumber(int number) {
        return valueOf(number);
    }

    public static int statusNumber(int number) {
        return valueOf(number);
    }

    public static int valueNumber(int number) {
        return valueOf(number);
    }

    public static int protoValue(int number) {
        return valueOf(number);
    }

    public static int qualityLevelNumber(int number) {
        return valueOf(number);
    }

    public static int requestModeIndex(int number) {
        return valueOf(number);
    }

    public static int requestTypeForNumber(int number) {
        return valueOf(number);
    }

    public static int resolveCount(int number) {
        return valueOf(number);
    }

    public static int transportTypeNumber(int number) {
        return valueOf(number);
    }

    public static boolean isKnownStatus(int number) {
        return valueOf(number) != 0;
    }

    public static boolean isKnownMode(int number) {
        return valueOf(number) != 0;
    }

    public static boolean isKnownType(int number) {
        return valueOf(number) != 0;
    }

    public static boolean isKnownResult(int number) {
        return valueOf(number) != 0;
    }

    // The call stats summaries. Their messages carry no fields the code reads or sets, so nothing
    // shows what a summary holds, how the granularity splits records or how it prints.

    public static CallStatsSummary summarizeDrops(java.util.List records, UsageGrain granularity) {
        throw new UnsupportedOperationException("call drop summary: no caller shows its fields");
    }

    public static CallAudioSummary summarizeAudio(java.util.List records, UsageGrain granularity) {
        throw new UnsupportedOperationException("call audio summary: no caller shows its fields");
    }

    public static String dropSummaryToString(CallStatsSummary summary) {
        throw new UnsupportedOperationException("call drop summary text: no caller shows its fields");
    }

    public static String audioSummaryToString(CallAudioSummary summary) {
        throw new UnsupportedOperationException("call audio summary text: no caller shows its fields");
    }

    /** The name of a stats request's breakdown level (stored as number plus 2, 1 unrecognized). */
    public static String protocolName(int value) {
        return ErrorLogger.toRatName(value);
    }

    /** The category of a stored call for the audio stats: emergency or normal, as for failures. */
    public static CallCategory audioCategory(PersonalisedCallStatsEntity record) {
        return record.isEmergency ? CallCategory.CALL_CATEGORY_EMERGENCY : CallCategory.CALL_CATEGORY_NORMAL;
    }

    /**
     * Puts a fragment's view in the state a special effects operation ends in (the fragment
     * library copy's Operation.State.applyState, DispatchRunnable kind 0). How the stored state
     * number maps to a view change is not shown, so it throws.
     */
    public static void applyState(int finalState, android.view.View view, android.view.ViewGroup container) {
        throw new UnsupportedOperationException("special effects final state: not shown");
    }
}
