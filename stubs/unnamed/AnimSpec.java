/*
 * Stand-in for Compose's AnimationSpec (androidx.compose.animation.core.AnimationSpec) as the
 * bundled Material button copy names the elevation animation specs (ElevationSpecs). Only handed
 * to AnimatedValue.animateTo.
 */
package unnamed;

public interface AnimSpec {
}
