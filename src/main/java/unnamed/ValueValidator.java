/*
 * Checks whether an int is an accepted value for one of twenty-one fixed validators, numbered 0 to
 * 20 by the type passed to the private constructor. validate switches on that type and either asks
 * an enum's lookup whether the value resolves, delegates to a ProtoEnums check, or tests a fixed
 * range inline. Type 20 has no case of its own and ends at the final ProtoEnums.isValidCode call.
 * The instances hold no state beyond their final type, so the static fields can be shared by all
 * callers.
 */
package unnamed;

public final class ValueValidator implements IntValidator {
  
  /**
   * Selects the branch in validate; set once, so a validator's rule never changes.
   */
  private final int type;

  /**
   * Private, so the static fields below are the only instances.
   */
  private ValueValidator(int type) {
    this.type = type;
  }

  @Override
  public final boolean validate(int value) {
    switch (type) {
      // Example for type 0: 2 resolves to SOURCE_PARTNER_LOOP_BACK_MODE and passes, while 3 gives
      // null and fails.
      case 0:
        return LoopbackSource.fromCode(value) != null;
      case 1:
        return PointingState4.fromCode(value) != null;
      case 2:
        return TbmUlTputLevel.forNumber(value) != null;
      case 3:
        return ProtoEnums.isValidCode(value);
      case 4:
        return ProtoEnums.isValidState(value);
      // Accepts 0 through 26 inclusive, so 26 passes and 27 or -1 fail; every inner branch
      // returns, so control never falls into case 6.
      case 5:
        switch (value) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
          case 18:
          case 19:
          case 20:
          case 21:
          case 22:
          case 23:
          case 24:
          case 25:
          case 26:
            return true;
          default:
            return false;
        }
      case 6:
        // Here and in types 7 to 10, 12, 13 and 18 a value passes only when the ProtoEnums lookup
        // returns nonzero.
        return ProtoEnums.codeFromNumber(value) != 0;
      case 7:
        return ProtoEnums.fromNumber(value) != 0;
      case 8:
        return ProtoEnums.stateFromNumber(value) != 0;
      case 9:
        return ProtoEnums.codeFromNumber(value) != 0;
      case 10:
        return ProtoEnums.stateFromNumber(value) != 0;
      // Accepts 0 through 22 inclusive; like type 5 it returns on every path.
      case 11:
        switch (value) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
          case 18:
          case 19:
          case 20:
          case 21:
          case 22:
            return true;
          default:
            return false;
        }
      case 12:
        return ProtoEnums.typeFromNumber(value) != 0;
      case 13:
        return ProtoEnums.stateFromNumber(value) != 0;
      // Maps 0 to 12 onto a GroupDiffReason and passes when one was found, so 12 passes and 13
      // fails; the braces keep the local reason scoped to this case.
      case 14:
        {
          GroupDiffReason reason;
          switch (value) {
            case 0: reason = GroupDiffReason.UNKNOWN; break;
            case 1: reason = GroupDiffReason.GROUP_NOT_FOUND; break;
            case 2: reason = GroupDiffReason.NEW_BUILD_ID; break;
            case 3: reason = GroupDiffReason.NEW_VARIANT_ID; break;
            case 4: reason = GroupDiffReason.NEW_VERSION_NUMBER; break;
            case 5: reason = GroupDiffReason.DIFFERENT_FILES; break;
            case 6: reason = GroupDiffReason.DIFFERENT_STALE_LIFETIME; break;
            case 7: reason = GroupDiffReason.DIFFERENT_EXPIRATION_DATE; break;
            case 8: reason = GroupDiffReason.DIFFERENT_DOWNLOAD_CONDITIONS; break;
            case 9: reason = GroupDiffReason.DIFFERENT_ALLOWED_READERS; break;
            case 10: reason = GroupDiffReason.DIFFERENT_DOWNLOAD_POLICY; break;
            case 11: reason = GroupDiffReason.DIFFERENT_EXPERIMENT_INFO; break;
            case 12: reason = GroupDiffReason.DIFFERENT_CUSTOM_METADATA; break;
            default: reason = null; break;
          }
          return reason != null;
        }
      case 15:
        return EnumLookup.fromCode(value) != null;
      case 16:
        return ProtoEnums.isValidKind(value);
      case 17:
        return ProtoEnums.isValidCode(value);
      case 18:
        return ProtoEnums.fromNumber(value) != 0;
      case 19:
        return ProtoEnums.isValidKind(value);
      // Empty default: type 20 and any unlisted type leave the switch here and reach the check
      // below.
      default:
    }
    
    // Same check as types 3 and 17.
    return ProtoEnums.isValidCode(value);
  }
  
  public static final IntValidator validator20 = new ValueValidator(20);
  public static final IntValidator validator19 = new ValueValidator(19);
  public static final IntValidator validator18 = new ValueValidator(18);
  public static final IntValidator validator17 = new ValueValidator(17);
  public static final IntValidator validator16 = new ValueValidator(16);
  public static final IntValidator validator15 = new ValueValidator(15);
  public static final IntValidator validator14 = new ValueValidator(14);
  public static final IntValidator validator13 = new ValueValidator(13);
  public static final IntValidator validator12 = new ValueValidator(12);
  public static final IntValidator validator11 = new ValueValidator(11);
  public static final IntValidator validator10 = new ValueValidator(10);
  public static final IntValidator validator9 = new ValueValidator(9);
  public static final IntValidator validator8 = new ValueValidator(8);
  public static final IntValidator validator7 = new ValueValidator(7);
  public static final IntValidator validator6 = new ValueValidator(6);
  public static final IntValidator validator5 = new ValueValidator(5);
  public static final IntValidator validator4 = new ValueValidator(4);
  public static final IntValidator validator3 = new ValueValidator(3);
  /**
   * Types 2, 1 and 0 are visible only within the package, unlike the public ones above.
   */
  static final IntValidator validator2 = new ValueValidator(2);
  static final IntValidator validator1 = new ValueValidator(1);
  static final IntValidator validator0 = new ValueValidator(0);
}
