/*
 * Accepts or rejects the int numbers of enum fields in the message schemas. Each shared constant
 * is one instance tagged with a selector from 0 to 20, and isValid switches on that selector to
 * choose a number set. Some sets are inline switches, some are checks in EnumNumbers, and several
 * selectors share one check. Instances are immutable and made only here, so every message's schema
 * array can reuse the constants.
 */
package unnamed;

final class EnumValidator implements IntValidator {
  /**
   * Selector, fixed at construction, that picks the branch of isValid; it is never compared with
   * the number being checked.
   */
  private final int value;

  private EnumValidator(final int value) {
    this.value = value;
  }

  /**
   * The constants' selectors run from 20 down to 0 with no gaps; 20 has no case of its own and is
   * served by the default branch.
   */
  static final IntValidator ROTATE_STATE_VALIDATOR = new EnumValidator(20);

  static final IntValidator OVERLAY_TRANSITION_REASON_VALIDATOR = new EnumValidator(19);

  static final IntValidator HEADING_ERROR_VALIDATOR = new EnumValidator(18);

  static final IntValidator FULLSCREEN_TRANSITION_REASON_VALIDATOR = new EnumValidator(17);

  static final IntValidator FOLD_STATE_VALIDATOR = new EnumValidator(16);

  static final IntValidator END_BUTTON_TYPE_VALIDATOR = new EnumValidator(15);

  static final IntValidator SIGNAL_STRENGTH_VALIDATOR = new EnumValidator(14);

  static final IntValidator COMPASS_ACCURACY_VALIDATOR = new EnumValidator(13);

  static final IntValidator COMPRESSION_LEVEL_VALIDATOR = new EnumValidator(12);

  static final IntValidator COMPRESSOR_VALIDATOR = new EnumValidator(11);

  static final IntValidator DURATION_VALIDATOR = new EnumValidator(10);

  static final IntValidator DISTANCE_VALIDATOR = new EnumValidator(9);

  static final IntValidator COORDINATE_VALIDATOR = new EnumValidator(8);

  static final IntValidator SOURCE_VALIDATOR = new EnumValidator(7);

  static final IntValidator SEVERITY_VALIDATOR = new EnumValidator(6);

  static final IntValidator CATEGORY_VALIDATOR = new EnumValidator(5);

  static final IntValidator ELEMENT_TYPE_VALIDATOR = new EnumValidator(4);

  static final IntValidator EVENT_KIND_VALIDATOR = new EnumValidator(3);

  static final IntValidator ALERT_LEVEL_VALIDATOR = new EnumValidator(2);

  static final IntValidator CAUSE_VALIDATOR = new EnumValidator(1);

  static final IntValidator CODE_VALIDATOR = new EnumValidator(0);

  /**
   * True when number belongs to the set this instance's selector names. The inline branches return
   * false for any number outside their cases, negative ones included, rather than throwing.
   */
  @Override
  public final boolean isValid(int number) {
    Object result;
    switch (value) {
      // Reached only by ROTATE_STATE_VALIDATOR, the one constant whose selector (20) has no case.
      // It accepts 0 to 4, so isValid(4) is true and isValid(5) is false.
      default:
        switch (number) {
          case 4:
            result = RotateState.ROTATE_STATE_LANDSCAPE_LEFT;
            break;
          case 3:
            result = RotateState.ROTATE_STATE_REVERSE_PORTRAIT;
            break;
          case 2:
            result = RotateState.ROTATE_STATE_LANDSCAPE_RIGHT;
            break;
          case 1:
            result = RotateState.ROTATE_STATE_PORTRAIT;
            break;
          case 0:
            result = RotateState.ROTATE_STATE_UNKNOWN;
            break;
          default:
            result = null;
            break;
        }
        // The enum constant is looked up only to test it for null, so the result is simply whether
        // number fell on one of the cases above.
        return result != null;
      case 0:
        // A zero from forNumberCode counts as unknown, so this selector rejects whatever number
        // that lookup maps to 0.
        return EnumNumbers.forNumberCode(number) != 0;
      case 1:
        // Accepts 0 to 11, 100 to 104 and 199. Because of the gaps, 12 and 99 are rejected while
        // 101 passes.
        switch (number) {
          case 199:
          case 104:
          case 103:
          case 102:
          case 101:
          case 100:
          case 11:
          case 10:
          case 9:
          case 8:
          case 7:
          case 6:
          case 5:
          case 4:
          case 3:
          case 2:
          case 1:
          case 0:
            return true;
          default:
            return false;
        }
      // Selectors 2 and 5 both defer to isAlertLevel, so ALERT_LEVEL_VALIDATOR and
      // CATEGORY_VALIDATOR accept the same numbers.
      case 2:
        return EnumNumbers.isAlertLevel(number);
      // Selectors 3, 6 and 10 share isEventMetadataKind, so the EVENT_KIND, SEVERITY and DURATION
      // validators accept identical sets.
      case 3:
        return EnumNumbers.isEventMetadataKind(number);
      case 4:
        // A contiguous range: accepts exactly 0 through 21, so 21 passes while 22 and -1 fail.
        switch (number) {
          case 21:
          case 20:
          case 19:
          case 18:
          case 17:
          case 16:
          case 15:
          case 14:
          case 13:
          case 12:
          case 11:
          case 10:
          case 9:
          case 8:
          case 7:
          case 6:
          case 5:
          case 4:
          case 3:
          case 2:
          case 1:
          case 0:
            return true;
          default:
            return false;
        }
      case 5:
        return EnumNumbers.isAlertLevel(number);
      case 6:
        return EnumNumbers.isEventMetadataKind(number);
      // Selector 7 alone uses isNormKind.
      case 7:
        return EnumNumbers.isNormKind(number);
      // Selectors 8, 9, 11 and 12 share isCompressorKind, giving the coordinate, distance,
      // compressor and compression-level validators one accepted set.
      case 8:
        return EnumNumbers.isCompressorKind(number);
      case 9:
        return EnumNumbers.isCompressorKind(number);
      case 10:
        return EnumNumbers.isEventMetadataKind(number);
      case 11:
        return EnumNumbers.isCompressorKind(number);
      case 12:
        return EnumNumbers.isCompressorKind(number);
      case 13:
        // Accepts 0 to 3; any other number leaves result null and so returns false.
        switch (number) {
          case 3:
            result = ContinuousCompassAccuracy.CONTINUOUS_COMPASS_ACCURACY_HIGH;
            break;
          case 2:
            result = ContinuousCompassAccuracy.CONTINUOUS_COMPASS_ACCURACY_MEDIUM;
            break;
          case 1:
            result = ContinuousCompassAccuracy.CONTINUOUS_COMPASS_ACCURACY_LOW;
            break;
          case 0:
            result = ContinuousCompassAccuracy.CONTINUOUS_COMPASS_ACCURACY_UNKNOWN;
            break;
          default:
            result = null;
            break;
        }
        return result != null;
      case 14:
        // Accepts 0 to 5, one value wider than the compass set above.
        switch (number) {
          case 5:
            result = ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_GREAT;
            break;
          case 4:
            result = ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_GOOD;
            break;
          case 3:
            result = ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_MODERATE;
            break;
          case 2:
            result = ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_POOR;
            break;
          case 1:
            result = ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_NONE;
            break;
          case 0:
            result = ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_UNKNOWN;
            break;
          default:
            result = null;
            break;
        }
        return result != null;
      case 15:
        // Accepts 0 to 3, the same range as selector 13 but over a different enum.
        switch (number) {
          case 3:
            result = EndButtonType.END_BUTTON_TYPE_NOTIFICATION;
            break;
          case 2:
            result = EndButtonType.END_BUTTON_TYPE_OVERLAY;
            break;
          case 1:
            result = EndButtonType.END_BUTTON_TYPE_FULLSCREEN;
            break;
          case 0:
            result = EndButtonType.END_BUTTON_TYPE_UNKNOWN;
            break;
          default:
            result = null;
            break;
        }
        return result != null;
      case 16:
        // Only 0, 1 and 2 pass; 3 falls to the default and gives false.
        switch (number) {
          case 2:
            result = DeviceFoldState.DEVICE_FOLD_STATE_UNFOLDED;
            break;
          case 1:
            result = DeviceFoldState.DEVICE_FOLD_STATE_FOLDED;
            break;
          case 0:
            result = DeviceFoldState.DEVICE_FOLD_STATE_UNKNOWN;
            break;
          default:
            result = null;
            break;
        }
        return result != null;
      case 17:
        // The narrowest set: only 0 and 1 pass.
        switch (number) {
          case 1:
            result = FullscreenTransitionReason.FULLSCREEN_TRANSITION_REASON_FULLSCREEN_BUTTON;
            break;
          case 0:
            result = FullscreenTransitionReason.FULLSCREEN_TRANSITION_REASON_UNKNOWN;
            break;
          default:
            result = null;
            break;
        }
        return result != null;
      case 18:
        // Accepts 0 to 9; for example, 9 passes and 10 returns false.
        switch (number) {
          case 9:
            result = HeadingRange.GREATER_THAN_ONE_EIGHTY;
            break;
          case 8:
            result = HeadingRange.ONE_FIFTY_TO_ONE_EIGHTY;
            break;
          case 7:
            result = HeadingRange.ONE_TWENTY_TO_ONE_FIFTY;
            break;
          case 6:
            result = HeadingRange.NINETY_TO_ONE_TWENTY;
            break;
          case 5:
            result = HeadingRange.SIXTY_TO_NINETY;
            break;
          case 4:
            result = HeadingRange.FORTY_FIVE_TO_SIXTY;
            break;
          case 3:
            result = HeadingRange.THIRTY_TO_FORTY_FIVE;
            break;
          case 2:
            result = HeadingRange.FIFTEEN_TO_THIRTY;
            break;
          case 1:
            result = HeadingRange.ZERO_TO_FIFTEEN;
            break;
          case 0:
            result = HeadingRange.HEADING_ERROR_UNKNOWN;
            break;
          default:
            result = null;
            break;
        }
        return result != null;
      case 19:
        // Accepts 0 to 4, the same span as the default branch but over a different enum.
        switch (number) {
          case 4:
            result = OverlayTransitionReason.OVERLAY_TRANSITION_REASON_MODEM_CONNECTED;
            break;
          case 3:
            result = OverlayTransitionReason.OVERLAY_TRANSITION_REASON_ON_STOP;
            break;
          case 2:
            result = OverlayTransitionReason.OVERLAY_TRANSITION_REASON_MESSAGE_SENT;
            break;
          case 1:
            result = OverlayTransitionReason.OVERLAY_TRANSITION_REASON_OVERLAY_BUTTON;
            break;
          case 0:
            result = OverlayTransitionReason.OVERLAY_TRANSITION_REASON_UNKNOWN;
            break;
          default:
            result = null;
            break;
        }
        return result != null;
    }
  }
}
