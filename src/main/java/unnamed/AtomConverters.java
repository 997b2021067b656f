/*
 * Holds one shared instance of each relay metrics enum converter. Each is created once when the
 * class initializes and is exposed as a package-visible raw Function, so callers reuse these
 * objects instead of constructing converters themselves.
 */
package unnamed;

import java.util.function.Function;

public final class AtomConverters {
  static final Function ratConverter = new RatConverter();
  static final Function bandClassConverter = new BandClassConverter();
  static final Function rrcStateConverter = new RrcStateConverter();
  static final Function cellGroupConverter = new CellGroupConverter();
  static final Function duplexingConverter = new DuplexingConverter();
  static final Function collectionReasonConverter = new CollectionReasonConverter();
  static final Function dataStallReasonConverter = new DataStallReasonConverter();
  static final Function dataStallRecoveredMethodConverter = new DataStallRecoveredMethodConverter();
}
