/*
 * Reading this static composition local with no provider above yields a new xv from the default
 * factory.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local SwitchTask2 kind 6 reads. */
public final class xw {
  public static final ProvidableCompositionLocal<xv> a =
      CompositionLocalKt.staticCompositionLocalOf(xv::new);

  private xw() {}
}
