package unnamed;

/**
 * Declares only requestReport, with the same signature as in ReportSource.
 */
public interface SingleReportSource {
    kwe requestReport(ResultRequest resultRequest);
}
