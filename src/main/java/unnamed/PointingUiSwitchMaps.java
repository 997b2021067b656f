/*
 * Builds two lookup tables, one indexed by PromptType ordinal and one by DialogStatus ordinal,
 * each holding a 1-based case number per listed constant so code can branch on a constant without
 * depending on its ordinal.
 */
package unnamed;

public final class PointingUiSwitchMaps
{
    static final int[] $SwitchMap$unnamed$PromptType = new int[PromptType.values().length];
    public static final int[] $SwitchMap$unnamed$DialogVisibility;
    
    static {
        // Each entry sits in its own try: if a constant is missing from the enum at run time,
        // NoSuchFieldError skips only that entry, and every other constant still gets its number;
        // unfilled slots stay 0.
        try {
            $SwitchMap$unnamed$PromptType[PromptType.UNFOLD.ordinal()] = 1;
        }
        catch (final NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PromptType[PromptType.ROTATE.ordinal()] = 2;
        }
        catch (final NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PromptType[PromptType.NO_TOUCH_AREA.ordinal()] = 3;
        }
        catch (final NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PromptType[PromptType.COMPASS_CALIBRATION.ordinal()] = 4;
        }
        catch (final NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PromptType[PromptType.USER_INACTIVITY.ordinal()] = 5;
        }
        catch (final NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PromptType[PromptType.SEND_FAILED.ordinal()] = 6;
        }
        catch (final NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PromptType[PromptType.NONE.ordinal()] = 7;
        }
        catch (final NoSuchFieldError e) {}
        // Index this table with DialogStatus ordinals, the enum it is sized by.
        $SwitchMap$unnamed$DialogVisibility = new int[DialogStatus.values().length];
        try {
            $SwitchMap$unnamed$DialogVisibility[DialogStatus.SHOULD_SHOW.ordinal()] = 1;
        }
        catch (final NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DialogVisibility[DialogStatus.USER_DISMISSED.ordinal()] = 2;
        }
        catch (final NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DialogVisibility[DialogStatus.NO_NEED_TO_SHOW.ordinal()] = 3;
        }
        catch (final NoSuchFieldError e) {}
    }
}
