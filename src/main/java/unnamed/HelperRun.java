package unnamed;

/** The run of a helper widget (a barrier or a guideline); a size walk stops at it. */
public abstract class HelperRun extends LayoutRun {
}
