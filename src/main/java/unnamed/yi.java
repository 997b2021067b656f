/*
 * Reading this static composition local with no provider above yields a new crn from the default
 * factory.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local SwitchTask2 kind 6 reads. */
public final class yi {
  public static final ProvidableCompositionLocal<crn> b =
      CompositionLocalKt.staticCompositionLocalOf(crn::new);

  private yi() {}
}
