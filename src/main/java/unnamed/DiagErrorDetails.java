package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

/**
 * The diagnostic client's custom error detail parsers, by detail type, and the log their parse
 * failures go to (TypedSwitchFunction 19). No detail type is registered in the first commit, so a
 * detail of any type parses to nothing.
 */
public final class DiagErrorDetails {
    public static final LoggerFactory LOGGER = LoggerFactory.getLogger("com/google/android/apps/scone/connectivitymonitor/diagnostic/diagclient/DiagErrorDetailParser");
    public static final Map<String, MessageParser> PARSERS = ImmutableMap.of();

    private DiagErrorDetails() {}
}
