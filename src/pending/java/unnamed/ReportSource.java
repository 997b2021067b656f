package unnamed;

/**
 * Source of reports and summaries, each returned as a kwe.
 */
public interface ReportSource {
    kwe requestReport(ResultRequest resultRequest);

    kwe requestSummary(DataHealthRequest dataHealthRequest);
}
