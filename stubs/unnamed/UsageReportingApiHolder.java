/*
 * Stand-in for Play services' usage reporting API constant (the API that says whether the user
 * opted in to usage reporting); no registry serves it. a names
 * the API; a GoogleApi here only holds it.
 */
package unnamed;

public final class UsageReportingApiHolder {
    public static final String a = "UsageReporting.API";

    private UsageReportingApiHolder() {
    }
}
