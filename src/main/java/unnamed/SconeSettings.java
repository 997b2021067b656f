package unnamed;

/**
 * The CBRS data switch's targets as the switcher and its handler number them: 1 is the primary
 * subscription and 2 the CBRS one (NetworkRole's PRIMARY and CBRS).
 */
public final class SconeSettings {
    private SconeSettings() {}

    public static boolean isPrimaryTarget(int target) {
        return target == 1;
    }

    public static boolean isCbrsTarget(int target) {
        return target == 2;
    }

    public static boolean isPrimary(int kind) {
        return isPrimaryTarget(kind);
    }

    public static boolean isCbrs(int kind) {
        return isCbrsTarget(kind);
    }

    public static String targetName(int target) {
        switch (target) {
            case 1:
                return "PRIMARY";
            case 2:
                return "CBRS";
            default:
                return "null";
        }
    }
}
