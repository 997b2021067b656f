/*
 * Decides whether an int is an accepted number for a given enum kind. Each of the 21 shared
 * constants stores the integer it was built with, and a switches on that integer to pick a rule.
 * Some rules map the number to an enum constant and accept it when one exists, one lists its
 * accepted numbers, and others defer to EnumNumberChecks or ProtoEnums. Several message classes in
 * this package place these constants in the object arrays their a method returns.
 */
package unnamed;

// Each instance checks the numbers of one enum type.
final class EnumValueChecker implements EnumNumberVerifier {

   /**
    * The constructor is private, so these 21 constants are the only instances. The number passed
    * in selects a branch of a, and VALID_20 matches no case label, so it reaches the default
    * branch and the status rule.
    */
   final static EnumNumberVerifier VALID_20 = new EnumValueChecker(20);
   final static EnumNumberVerifier VALID_19 = new EnumValueChecker(19);
   final static EnumNumberVerifier VALID_18 = new EnumValueChecker(18);
   final static EnumNumberVerifier VALID_17 = new EnumValueChecker(17);
   final static EnumNumberVerifier VALID_16 = new EnumValueChecker(16);
   final static EnumNumberVerifier VALID_15 = new EnumValueChecker(15);
   final static EnumNumberVerifier VALID_14 = new EnumValueChecker(14);
   final static EnumNumberVerifier VALID_13 = new EnumValueChecker(13);
   final static EnumNumberVerifier VALID_12 = new EnumValueChecker(12);
   final static EnumNumberVerifier VALID_11 = new EnumValueChecker(11);
   final static EnumNumberVerifier VALID_10 = new EnumValueChecker(10);
   final static EnumNumberVerifier VALID_9 = new EnumValueChecker(9);
   final static EnumNumberVerifier VALID_8 = new EnumValueChecker(8);
   final static EnumNumberVerifier VALID_7 = new EnumValueChecker(7);
   final static EnumNumberVerifier VALID_6 = new EnumValueChecker(6);
   final static EnumNumberVerifier VALID_5 = new EnumValueChecker(5);
   final static EnumNumberVerifier VALID_4 = new EnumValueChecker(4);
   final static EnumNumberVerifier VALID_3 = new EnumValueChecker(3);
   final static EnumNumberVerifier VALID_2 = new EnumValueChecker(2);
   final static EnumNumberVerifier VALID_1 = new EnumValueChecker(1);
   final static EnumNumberVerifier VALID_0 = new EnumValueChecker(0);

   /**
    * Set once at construction and used only to steer the switch in a.
    */
   private final int value;

   private EnumValueChecker(int i) {
      this.value = i;
   }

   /**
    * Returns true when this checker's rule accepts i. In the branches that map or list numbers, an
    * unlisted number yields false rather than an exception, as with VALID_2.a(7).
    */
   @Override
   public final boolean a(int i) {
      Enum e;
      switch (this.value) {
         // Covers OverlayTransitionReason numbers 0 to 4: each maps to its constant and anything
         // else maps to null, so a(3) gives ON_STOP and returns true, while a(5) gives null and
         // returns false.
         case 0:
            if (i != 0) {
               if (i != 1) {
                  if (i != 2) {
                     if (i != 3) {
                        e = i == 4 ? OverlayTransitionReason.OVERLAY_TRANSITION_REASON_MODEM_CONNECTED : null;
                     } else {
                        e = OverlayTransitionReason.OVERLAY_TRANSITION_REASON_ON_STOP;
                     }
                  } else {
                     e = OverlayTransitionReason.OVERLAY_TRANSITION_REASON_MESSAGE_SENT;
                  }
               } else {
                  e = OverlayTransitionReason.OVERLAY_TRANSITION_REASON_OVERLAY_BUTTON;
               }
            } else {
               e = OverlayTransitionReason.OVERLAY_TRANSITION_REASON_UNKNOWN;
            }
            return e != null;
         // Covers HeadingRange numbers 0 to 9; negative inputs and 10 and above fall to the null
         // default.
         case 1:
            switch (i) {
               case 0:
                  e = HeadingRange.HEADING_ERROR_UNKNOWN;
                  break;
               case 1:
                  e = HeadingRange.ZERO_TO_FIFTEEN;
                  break;
               case 2:
                  e = HeadingRange.FIFTEEN_TO_THIRTY;
                  break;
               case 3:
                  e = HeadingRange.THIRTY_TO_FORTY_FIVE;
                  break;
               case 4:
                  e = HeadingRange.FORTY_FIVE_TO_SIXTY;
                  break;
               case 5:
                  e = HeadingRange.SIXTY_TO_NINETY;
                  break;
               case 6:
                  e = HeadingRange.NINETY_TO_ONE_TWENTY;
                  break;
               case 7:
                  e = HeadingRange.ONE_TWENTY_TO_ONE_FIFTY;
                  break;
               case 8:
                  e = HeadingRange.ONE_FIFTY_TO_ONE_EIGHTY;
                  break;
               case 9:
                  e = HeadingRange.GREATER_THAN_ONE_EIGHTY;
                  break;
               default:
                  e = null;
            }
            return e != null;
         // Covers RotateState numbers 0 to 4, checked the same way as case 0.
         case 2:
            if (i != 0) {
               if (i != 1) {
                  if (i != 2) {
                     if (i != 3) {
                        e = i == 4 ? RotateState.ROTATE_STATE_LANDSCAPE_LEFT : null;
                     } else {
                        e = RotateState.ROTATE_STATE_REVERSE_PORTRAIT;
                     }
                  } else {
                     e = RotateState.ROTATE_STATE_LANDSCAPE_RIGHT;
                  }
               } else {
                  e = RotateState.ROTATE_STATE_PORTRAIT;
               }
            } else {
               e = RotateState.ROTATE_STATE_UNKNOWN;
            }
            return e != null;
         // Cases 3, 11 and 15 and the default all defer to isValidStatus, so they accept the same
         // numbers.
         case 3:
            return EnumNumberChecks.isValidStatus(i);
         // Cases 4, 5, 9, 12, 13, 16, 17 and 19 share isValidCode and so accept the same set.
         case 4:
            return EnumNumberChecks.isValidCode(i);
         case 5:
            return EnumNumberChecks.isValidCode(i);
         // A plain range check with no enum lookup: 0 through 17 pass, while 18 and every negative
         // number fail.
         case 6:
            switch (i) {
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
                  return true;
               default:
                  return false;
            }
         // Accepts i only when ProtoEnums.fromNumber gives a nonzero result for it.
         case 7:
            return ProtoEnums.fromNumber(i) != 0;
         // Covers ThrottleSource numbers 0 to 4, mapped as in case 0.
         case 8:
            if (i != 0) {
               if (i != 1) {
                  if (i != 2) {
                     if (i != 3) {
                        e = i == 4 ? ThrottleSource.SCREEN : null;
                     } else {
                        e = ThrottleSource.THERMAL;
                     }
                  } else {
                     e = ThrottleSource.BATTERY;
                  }
               } else {
                  e = ThrottleSource.MOBILITY;
               }
            } else {
               e = ThrottleSource.UNKNOWN_VALUE_TYPE;
            }
            return e != null;
         case 9:
            return EnumNumberChecks.isValidCode(i);
         // An explicit set of 29 numbers: 0, 101 through 111, 113 through 121, 199, 208, 214
         // through 218 and 301. Gaps are rejected, so 112, 122 and 200 return false.
         case 10:
            return (i == 101 || i == 117) ? true : (i == 102 || i == 118) ? true : (i == 103 || i == 119) ? true : (i == 104 || i == 120) ? true : (i == 105 || i == 121) ? true : (i == 108 || i == 214) ? true : (i == 109 || i == 215) ? true : (i == 106 || i == 216) ? true : (i == 107 || i == 217) ? true : (i == 110 || i == 218) ? true : (i == 111 || i == 199) ? true : (i == 113 || i == 208) ? true : i == 114 || i == 115 || i == 116 || i == 301 || i == 0;
         case 11:
            return EnumNumberChecks.isValidStatus(i);
         case 12:
            return EnumNumberChecks.isValidCode(i);
         case 13:
            return EnumNumberChecks.isValidCode(i);
         // This is the only constant that uses isValidLevel.
         case 14:
            return EnumNumberChecks.isValidLevel(i);
         case 15:
            return EnumNumberChecks.isValidStatus(i);
         case 16:
            return EnumNumberChecks.isValidCode(i);
         case 17:
            return EnumNumberChecks.isValidCode(i);
         // This is the only constant that uses isValidType.
         case 18:
            return EnumNumberChecks.isValidType(i);
         case 19:
            return EnumNumberChecks.isValidCode(i);
         // Reached by VALID_20 and by no other constant, since 0 to 19 each have their own case
         // label.
         default:
            return EnumNumberChecks.isValidStatus(i);
      }
   }
}
