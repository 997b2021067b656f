/*
 * Builds one rule from a row's column names and values.
 */
package unnamed;

import java.util.List;

public interface RuleFactory {
   RuleMatcher buildRule(List columns, List values);
}
