/*
 * Answers whether an int is acceptable for one of 21 fixed validator slots, each fixed by the kind
 * passed to the private constructor. isInRange switches on that kind. It then does one of four
 * things: asks a SupportUtils mapping check, tests a forNumber-style lookup for non-null, tests a
 * ProtoEnums or SupportUtils code for non-zero, or checks a fixed 0–26 range. Message classes
 * place these instances in their field tables; StatsMessage uses kinds 0, 2 and 3, and
 * EndpointMessage uses kind 1.
 */
package unnamed;

public final class EnumValidator2 implements IntValidator {
    /**
     * Kinds 0 through 4 are package-private and kinds 5 through 20 are public, but all share the
     * same isInRange dispatch.
     */
    static final IntValidator validator1 = new EnumValidator2(1);
    static final IntValidator validator3 = new EnumValidator2(3);
    static final IntValidator validator0 = new EnumValidator2(0);
    static final IntValidator validator2 = new EnumValidator2(2);
    static final IntValidator validator4 = new EnumValidator2(4);
    public static final IntValidator validator5 = new EnumValidator2(5);
    public static final IntValidator validator6 = new EnumValidator2(6);
    public static final IntValidator validator7 = new EnumValidator2(7);
    public static final IntValidator validator8 = new EnumValidator2(8);
    public static final IntValidator validator9 = new EnumValidator2(9);
    public static final IntValidator validator10 = new EnumValidator2(10);
    public static final IntValidator validator11 = new EnumValidator2(11);
    public static final IntValidator validator12 = new EnumValidator2(12);
    public static final IntValidator validator13 = new EnumValidator2(13);
    public static final IntValidator validator14 = new EnumValidator2(14);
    public static final IntValidator validator15 = new EnumValidator2(15);
    public static final IntValidator validator16 = new EnumValidator2(16);
    public static final IntValidator validator17 = new EnumValidator2(17);
    public static final IntValidator validator18 = new EnumValidator2(18);
    public static final IntValidator validator19 = new EnumValidator2(19);
    public static final IntValidator validator20 = new EnumValidator2(20);

    /**
     * Set once at construction and only ever 0 through 20, since the constructor is private and
     * called once per constant above.
     */
    private final int kind;

    private EnumValidator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isInRange(int number) {
        boolean inRange;
        boolean mapped;
        // Kinds 0, 1, 2, 3, 16 and 17 only set mapped and break to the shared return at the end;
        // every other kind returns from inside its own case.
        switch(this.kind) {
            case 0:
                // Kinds 0, 1 and 17 all call hasMappedCodeO, so they accept exactly the same
                // numbers.
                mapped = SupportUtils.hasMappedCodeO(number);
                break;
            case 1:
                mapped = SupportUtils.hasMappedCodeO(number);
                break;
            case 2:
                // Kinds 2 and 3 both use hasMappedCodeH and therefore agree on every input.
                mapped = SupportUtils.hasMappedCodeH(number);
                break;
            case 3:
                mapped = SupportUtils.hasMappedCodeH(number);
                break;
            case 4:
                // Object lookups like this one count a number as valid only when the lookup
                // returns an entry; an unknown number gives null and so false.
                if (FileStatus.forNumber(number) != null) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
            case 5:
                // Int-returning lookups treat 0 as not found, so a number whose code comes back as
                // 0 is rejected exactly like an unknown number.
                if (ProtoEnums.codeFromNumber(number) != 0) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
            case 6:
                if (ProtoEnums.fromNumber(number) != 0) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
            case 7:
                if (SupportUtils.convertIndexToCodeEight(number) != 0) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
            case 8:
                if (CellInfoUpdateReason.fromValue(number) != null) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
            case 9:
                if (ApModemState.forNumber(number) != null) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
            case 10:
                if (ModemState3.forNumber(number) != null) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
            case 11:
                if (SessionType.forNumber(number) != null) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
            case 12:
                if (CompassAccuracy3.forNumber(number) != null) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
            case 13:
                if (PointingState2.forNumber(number) != null) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
            case 14:
                if (LoopbackSource.forNumber(number) != null) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
            case 15:
                if (TbmUlTputLevel.forNumber(number) != null) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
            case 16:
                // Kind 16 is the only kind that uses hasMappedCodeI.
                mapped = SupportUtils.hasMappedCodeI(number);
                break;
            case 17:
                mapped = SupportUtils.hasMappedCodeO(number);
                break;
            case 18:
                // Kind 18 needs no lookup: 0 through 26 pass, so 26 gives true while 27 and -1
                // give false.
                switch(number) {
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
                        inRange = true;
                        break;
                    default:
                        inRange = false;
                }

                return inRange;
            case 19:
                // Kind 19 accepts a number only when typeFromNumber gives a non-zero result.
                if (ProtoEnums.typeFromNumber(number) != 0) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
            default:
                // Only kind 20 reaches this default, because the constructor is only ever called
                // with 0 through 20.
                if (ProtoEnums.toStateCode(number) != 0) {
                    inRange = true;
                } else {
                    inRange = false;
                }

                return inRange;
        }

        // Reached only by the six kinds that break above, and returns the SupportUtils answer
        // unchanged.
        return mapped;
    }
}
