/*
 * Represents a config action that is either a plain value (getKind 1) or a legacy value (getKind
 * 2). Only the getter that matches the kind holds a meaningful number. getActionCode turns legacy
 * values into action codes. isGreaterThan orders two actions of the same kind by their raw
 * numbers.
 */
package unnamed;

public abstract class ConfigActionBase {
    public static final int DEFAULT_ACTION;
    /** The default action under the name the PARIS key builders read it by. */
    public static final int NONE = 0;

    public abstract int getConfigAction();
    public abstract int getKind();
    public abstract int getLegacyConfigAction();

    /**
     * Non-legacy actions always give 0. For legacy values, 10 maps to 1, 3 to 5, 4 to 6, and both
     * 1 and 5 to 4. Any other legacy value, such as 2, falls through to 0.
     */
    public final int getActionCode() {
        if (!this.isLegacy()) {
            return 0;
        }
        switch (this.getLegacyConfigAction()) {
            case 10:
                return 1;
            case 3:
                return 5;
            case 4:
                return 6;
            case 1:
            case 5:
                return 4;
        }
        return 0;
    }

    public final boolean isLegacy() {
        return this.getKind() == 2;
    }

    /**
     * Both sides must be the same kind, because plain and legacy numbers do not share a scale; a
     * mixed pair throws IllegalArgumentException. The comparison is strict, so equal values give
     * false.
     */
    public final boolean isGreaterThan(ConfigActionBase otherConfigAction) {
        boolean b0 = this.isLegacy();
        boolean b1 = otherConfigAction.isLegacy();
        if (b0 != b1) {
            throw new IllegalArgumentException("Comparison between legacy config actions and config actions not supported!");
        }
        if (b0) {
            int i = this.getLegacyConfigAction();
            int i0 = otherConfigAction.getLegacyConfigAction();
            return i > i0;
        }
        int i1 = this.getConfigAction();
        int i2 = otherConfigAction.getConfigAction();
        return i1 > i2;
    }

    static {
        DEFAULT_ACTION = 0;
        kgm builder = new kgm();
        builder.e(DEFAULT_ACTION, DEFAULT_ACTION);
        builder.e(1, 1);
        builder.e(2, 2);
        builder.e(3, 2);
        builder.e(4, 5);
        builder.e(5, 4);
        builder.b();
        kgm builder2 = new kgm();
        builder2.e(DEFAULT_ACTION, DEFAULT_ACTION);
        builder2.e(1, 2);
        builder2.e(5, 4);
        builder2.e(2, 2);
        builder2.e(3, 4);
        builder2.e(4, 5);
        builder2.e(10, 1);
        builder2.b();
    }
}
