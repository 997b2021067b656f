/*
 * An int predicate whose check depends on a category number fixed at construction. The constructor
 * is private, so the 21 static CATEGORY_ constants, categories 0 through 20, are the only
 * instances. test sends the number to one lookup per category. Helpers that return an int count as
 * a match when the result is nonzero, and forNumber lookups count when the result is non-null. The
 * SupportUtils checks return their answer directly.
 */
package unnamed;

final class EventCodeCheck implements IntValidator {
  private final int category;

  private EventCodeCheck(int category) {
    this.category = category;
  }

  @Override
  public final boolean test(int number) {
    // Several categories share a check: 4 and 7 both use hasMappedCodeI, and 19, 20 and default
    // all use hasMappedCodeG. For example, CATEGORY_13.test(n) is true only when
    // LinkEvent.forNumber(n) returns a constant.
    switch (category) {
      case 0: return ProtoEnumUtils.category0Code(number) != 0;
      case 1: return ProtoEnumUtils.category1Code(number) != 0;
      case 2: return ProtoEnumUtils.category2Code(number) != 0;
      case 3: return ProtoEnumUtils.category3Code(number) != 0;
      case 4: return SupportUtils.hasMappedCodeI(number);
      case 5: return ProtoEnumUtils.category5Code(number) != 0;
      case 6: return SupportUtils.hasMappedCodeK(number);
      case 7: return SupportUtils.hasMappedCodeI(number);
      case 8: return ProtoEnumUtils.category8Code(number) != 0;
      case 9: return ProtoEnumUtils.category9Code(number) != 0;
      case 10: return ProtoEnumUtils.category10Code(number) != 0;
      case 11: return ProtoEnumUtils.category11Code(number) != 0;
      case 12: return SupportUtils.hasMappedCodeH(number);
      case 13: return LinkEvent.forNumber(number) != null;
      case 14: return SessionType2.forNumber(number) != null;
      case 15: return ModemState4.forNumber(number) != null;
      case 16: return StatusCode.forNumber(number) != null;
      case 17: return ProtoEnumUtils.category17Code(number) != 0;
      case 18: return ProtoEnumUtils.category18Code(number) != 0;
      case 19: return SupportUtils.hasMappedCodeG(number);
      case 20: return SupportUtils.hasMappedCodeG(number);
      // Default would catch a category outside 0 through 20, but every shown constant has an
      // explicit case.
      default: return SupportUtils.hasMappedCodeG(number);
    }
  }

  /**
   * Each constant is built once during class initialization and holds no state beyond its final
   * category. One instance can therefore serve every caller.
   */
  static final IntValidator CATEGORY_20 = new EventCodeCheck(20);
  static final IntValidator CATEGORY_19 = new EventCodeCheck(19);
  static final IntValidator CATEGORY_18 = new EventCodeCheck(18);
  static final IntValidator CATEGORY_17 = new EventCodeCheck(17);
  static final IntValidator CATEGORY_16 = new EventCodeCheck(16);
  static final IntValidator CATEGORY_15 = new EventCodeCheck(15);
  static final IntValidator CATEGORY_14 = new EventCodeCheck(14);
  static final IntValidator CATEGORY_13 = new EventCodeCheck(13);
  static final IntValidator CATEGORY_12 = new EventCodeCheck(12);
  static final IntValidator CATEGORY_11 = new EventCodeCheck(11);
  static final IntValidator CATEGORY_10 = new EventCodeCheck(10);
  static final IntValidator CATEGORY_9 = new EventCodeCheck(9);
  static final IntValidator CATEGORY_8 = new EventCodeCheck(8);
  static final IntValidator CATEGORY_7 = new EventCodeCheck(7);
  static final IntValidator CATEGORY_6 = new EventCodeCheck(6);
  static final IntValidator CATEGORY_5 = new EventCodeCheck(5);
  static final IntValidator CATEGORY_4 = new EventCodeCheck(4);
  static final IntValidator CATEGORY_3 = new EventCodeCheck(3);
  static final IntValidator CATEGORY_2 = new EventCodeCheck(2);
  static final IntValidator CATEGORY_1 = new EventCodeCheck(1);
  static final IntValidator CATEGORY_0 = new EventCodeCheck(0);
}
