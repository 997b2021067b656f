/*
 * Builds one matcher from a header's column names and one row's values.
 */
package unnamed;

import java.util.List;

public interface SarRowFactory {
    SarConfigMatcher buildParams(List<String> columns, List<String> values);
}
