/*
 * Stand-in for a part of the DataStore copy the first commit bundles from another version than the served androidx.datastore: the extra settings its update message
 * carries (DiagnosticCoroutine kind 1 passes them on as it got them). Nothing reads them.
 */
package unnamed;

public final class CallConfig {
}
