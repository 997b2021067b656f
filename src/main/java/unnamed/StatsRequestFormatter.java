package unnamed;

/**
 * The log text of a call audio or drop stats request: the request's name and subId come as prefix
 * and subId, then its time window in seconds, its category and type names, its granularity name
 * and its breakdown level name. (The failure request's text is CallInputValidator's
 * appendEventDetails, the first commit's RequestFormatter there.)
 */
public final class StatsRequestFormatter {
    private StatsRequestFormatter() {
    }

    public static String formatRequest(String levelName, String granularityName, String typeName,
            String categoryName, long endSeconds, StringBuilder builder, long startSeconds,
            int subId, String prefix) {
        builder.append(prefix);
        builder.append(subId);
        builder.append(", startTime=");
        builder.append(startSeconds);
        builder.append(", endTime=");
        builder.append(endSeconds);
        builder.append(", category=");
        builder.append(categoryName);
        builder.append(", callType=");
        builder.append(typeName);
        builder.append(", granularity=");
        builder.append(granularityName);
        builder.append(", breakdownLevel=");
        builder.append(levelName);
        builder.append("}");
        return builder.toString();
    }
}
