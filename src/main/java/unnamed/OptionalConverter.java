/*
 * Casts its input to ScorerConfig and wraps it in an Optional, which is empty for null.
 */
package unnamed;

import java.util.Optional;

final class OptionalConverter implements ApplyFunction {

   public OptionalConverter() {
   }

   @Override
   public final Object apply(Object input) {   
      return Optional.ofNullable ((ScorerConfig)input);
   }
}
